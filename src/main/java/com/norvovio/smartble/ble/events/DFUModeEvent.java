/*
 * Asks a connected peripheral to switch to its firmware update mode. The constructor sends 5C88; a
 * successful 5C89 reply derives the update mac through Utils.dfuMac, posts a DebutRechercheDFU
 * with it and releases the event. Any failure, including a peripheral that is not connected,
 * zeroes the shared timeout so the next Tick releases the event.
 */
package com.norvovio.smartble.ble.events;

import android.util.Log;

import com.norvovio.smartble.ble.BLE_functions;
import com.norvovio.smartble.ble.protocfdi.ble.fdiPAP_5C88;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DebutRechercheDFU;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeDFUMode;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.ui.utils.Utils;

public class DFUModeEvent extends BleEvents
{
	private final static String TAG = DFUModeEvent.class.getSimpleName();
	/**
	 * Number of Tick calls allowed before the event gives up.
	 */
	private static final int DFU_MODE_TIMEOUT = 10;

	/**
	 * Static, so each constructor resets it for all instances and abortDFUMode affects whichever
	 * instance is live.
	 */
	private static int timeout;
	private DemandeDFUMode mDemandeDFUMode;
	private PeriphBLE periphBLE;
	private String dfuMac;
	private static final Object mMutex = new Object();

	public static void abortDFUMode()
	{
		LOGService.d(TAG,"ask for abortDFUMode !");
		timeout = 0;
	}

	public DFUModeEvent(DemandeDFUMode demandeDFUMode)
	{
		timeout = DFU_MODE_TIMEOUT;
		mDemandeDFUMode = demandeDFUMode;

		periphBLE = mDemandeDFUMode.periphBLE;
		// Without a connected peripheral nothing is sent, and the zeroed timeout ends the event on
		// its first Tick.
		if(periphBLE.connecte)
		{
			Log.d("Flo","Envoi du 5C88 - Sync. Boot");
			BLE_functions.getInstance(null).send(fdiPAP_5C88.createMessage(), periphBLE.getMac());
		}
		else
		{
			abortDFUMode();
		}
	}

	@Override
	public void receive_MSG_5C89(String mac, fdiPAP_5C88.ResponseContent mess)
	{
		if (mac.equals(periphBLE.mac))
		{
			// An error reply only logs the code and aborts; no result is posted.
			if(!mess.isOK())
			{
				Log.d(TAG,"msg 5C89 nok for mac " + mac + "errorCode=" +mess.errCode());
				abortDFUMode();
				return;
			}
			else if(mess.isOK())
			{
				Log.d(TAG,"msg 5C89 OK for mac " + mac);
				dfuMac = Utils.dfuMac(periphBLE.getMac());
				new PeriphBLE().setMac(dfuMac);
				//Lance directement le debutRechercheDFU

				DataManager.getInstance().post(new DebutRechercheDFU(255 , dfuMac));
				super.release();
			}

			// abort seulement si on recoit une erreur !

		}
	}

	@Override
	public void Tick()
	{
		if (timeout > 0) timeout--;
		// Reached 10 Ticks after the constructor, or on the first Tick after an abort. Clearing
		// the request under the mutex ends the event.
		if (timeout == 0)
		{
			// abort
			LOGService.d(TAG,"end of DFUModeEvent");
			synchronized (mMutex)
			{
				LOGService.d(TAG, "tick timeout " + getClass().getName());
				mDemandeDFUMode = null;

				// fin
				super.release();
			}
		}
	}
}
