/*
 * Acts as the app-wide event hub: a lazily created singleton that, on first use, starts the
 * logging, BLE, database and sync services in that order. It then passes register, unregister and
 * post calls on to one RxBus instance. Each post is logged with the caller's class and method
 * before it is dispatched.
 */
package com.norvovio.smartble.datamanager;

import com.norvovio.smartble.FDIApplication;
import com.norvovio.smartble.bdd.BDDService;
import com.norvovio.smartble.ble.BLEService;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.vsw.VSWService;
import com.hwangjr.rxbus.Bus;
import com.hwangjr.rxbus.thread.ThreadEnforcer;

public class DataManager {

	private static final String TAG = DataManager.class.getSimpleName();

	private static DataManager sInstance;
	private Bus mBus;

	/**
	 * Synchronized so that concurrent first calls build only one instance and start the services
	 * only once.
	 */
	public static final synchronized DataManager getInstance() {
		if (sInstance == null) {
			sInstance = new DataManager();
		}
		return sInstance;
	}

	private DataManager() {

		// ThreadEnforcer.ANY lets subscribers register, and events be posted, from any thread
		// rather than only the main one.
		mBus = new Bus(ThreadEnforcer.ANY, "DATAMANAGER_BUS_IDENTIFIER");

		//démarrage du service de logs
		LOGService.startLogFdi(FDIApplication.getInstance().getApplicationContext());
		// Logging starts first so that the BLE, database and sync services started below can
		// already log, and getInstance creates the logger object that every enqueuing call goes
		// through.
		LOGService.getInstance();
		LOGService.setCpyFile(FDIApplication.getInstance().getApplicationContext(), true);

		LOGService.i(TAG, "LOGService started");

		BLEService.startServiceBLE(FDIApplication.getInstance().getApplicationContext());

		//démarrage du service Data
		BDDService.startBDDService(FDIApplication.getInstance().getApplicationContext());

		//démarrage du service de synchronisation
		VSWService.startVSWService(FDIApplication.getInstance().getApplicationContext());

	}

	/**
	 * Any bus error is logged and swallowed, so callers never see it.
	 */
	public void register(Object subscriber) {
		try {
			mBus.register(subscriber);
			LOGService.d(TAG, "register " + subscriber.getClass().getSimpleName());
		} catch (Exception e) {
			LOGService.e(TAG, "unregister()", e);
		}
	}

	public void unregister(Object subscriber) {
		try {
			mBus.unregister(subscriber);
			LOGService.d(TAG, "unregister " + subscriber.getClass().getSimpleName());
		} catch (Exception e) {
			LOGService.e(TAG, "unregister()", e);
		}
	}

	public void post(final Object event) {
		try {
			StackTraceElement[] tr = Thread.currentThread().getStackTrace();
			// Frame 3 is taken as the caller of post; if the stack is shorter or building the
			// message throws, the catch falls back to logging only the event's class name.
			StackTraceElement stackTrace = tr[3];
			String c = stackTrace.getClassName() + "." + stackTrace.getMethodName();
			LOGService.d(TAG, "Post " + event.getClass().getSimpleName() + " from=" + c + "\n | msg=" + event.toString());
		}catch (Exception e){
			LOGService.d(TAG, "Post " + event.getClass().getSimpleName());
		}
		// The event's simple class name is used as the bus tag, so an event of class SyncDone goes
		// out under the tag "SyncDone".
		mBus.post(event.getClass().getSimpleName(), event);
	}


}
