/*
 * Bridges the app's event bus and the BLE link layer. Bus requests arrive in onEvent, are queued
 * as (class simple name, object) pairs, and are handled one at a time on the IntentService worker
 * thread in onHandleIntent, which starts discovery, connection, sync, firmware or DFU event
 * objects. In the other direction, startServiceBLE installs a BLE_functions callback that
 * reassembles incoming frames through the shared FdiPAP, answers each finished message, decodes it
 * by type and fans it out to every registered notificationReceive. Listener registration is gated
 * by a one-permit semaphore, and a daemon timer pushes a Tick to every listener once per second.
 */
package com.norvovio.smartble.ble;

import android.app.IntentService;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.util.Pair;
import android.util.Log;

import com.norvovio.smartble.FDIApplication;
import com.norvovio.smartble.ble.events.Connect2VoiceEvent;
import com.norvovio.smartble.ble.events.DFUModeEvent;
import com.norvovio.smartble.ble.events.DfuDiscoverEvent;
import com.norvovio.smartble.ble.events.Disconnect2VoiceEvent;
import com.norvovio.smartble.ble.events.DiscoverEvent;
import com.norvovio.smartble.ble.events.ModifPlatine;
import com.norvovio.smartble.ble.events.ModifRes;
import com.norvovio.smartble.ble.events.RemoveRes;
import com.norvovio.smartble.ble.events.Sync2voiceSmartPhoneEvent;
import com.norvovio.smartble.ble.events.SyncSmartPhone2voiceEvent;
import com.norvovio.smartble.ble.events.UpgradeFirmwareEvent;
import com.norvovio.smartble.ble.protocfdi.FdiPAP;
import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.ble.fdiPAP_5C70;
import com.norvovio.smartble.ble.protocfdi.ble.fdiPAP_5C88;
import com.norvovio.smartble.ble.protocfdi.enums.MessageState;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5764;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5766;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5768;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_576A;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_576C;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_576E;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5780;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5782;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5786;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5792;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5796;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DebutRechercheBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DebutRechercheDFU;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeAssociationBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeConnexionBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeDFUMode;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeMAJFirmware;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeSynchroPeriphSmartphone;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeSynchroSmartphonePeriph;
import com.norvovio.smartble.datamanager.models.PeriphBLE.IdentificationBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseDFUMode;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseInfosBLE;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponseModificationPlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponseSuppressionPlatine;
import com.norvovio.smartble.datamanager.models.Resident.ReponseModificationResident;
import com.norvovio.smartble.datamanager.models.Resident.ReponseSuppressionResident;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class BLEService extends IntentService
{
	private static final String TAG = "BLEService";
	/**
	 * Read by the onHandleIntent loop before each poll; once set to true the worker leaves its
	 * loop within about one poll timeout (one second) and unregisters from DataManager.
	 */
	public static Boolean	b_stopService = false;
	
	/**
	 * A single static decoder shared by every device; receive and the
	 * getCurrentMsg/getCurrentResponse calls are keyed by the device address, so frames from
	 * several peripherals go through this one instance.
	 */
	private static FdiPAP				pap     = new FdiPAP();
	
	/**
	 * Created at the start of onHandleIntent, not in the constructor, so it exists only once the
	 * worker thread is running.
	 */
	private LinkedBlockingQueue<Pair<String, Object>> queue;
	/**
	 * One permit: appendListener takes it and removeListener gives it back, so while one listener
	 * is registered, a second appendListener blocks until the first is removed.
	 */
	private static final Semaphore mMutexQueue = new Semaphore( 1 );
	/**
	 * Gives back the single queue permit; called from removeListener.
	 */
	public static void unlockQueue( )
	{
		mMutexQueue.release();
	}
	
	/**
	 * Blocks until the single permit is free; if interrupted while waiting, it only logs and
	 * returns without holding the permit.
	 */
	public static void lockQueue( )
	{
		try
		{
			mMutexQueue.acquire();
		} catch( InterruptedException e )
		{
			LOGService.d(TAG,"mMutexQueue.acquire() "+ e.getLocalizedMessage());
			
		}
	}
	
	//----- permet de dire aux receveurs que l'onevent a ete receptionne dans le service ----
	private static Map<UUID, notificationReceive> mListener = new ConcurrentHashMap< UUID, notificationReceive >( );
	/**
	 * Held around every add, remove and iteration of mListener so that a fan-out never runs while
	 * the set of listeners changes.
	 */
	private final static Object mutexListener = new Object( );
	/**
	 * Callbacks that UI components implement to follow discovery, per-message-type replies decoded
	 * in receive, disconnections and the once-per-second Tick; ToString is used only to label log
	 * lines.
	 */
	public interface notificationReceive
	{
		void newDevice( PeriphBLE dev );
		void discoverFinish( );
		void Tick( );
		void receive_MSG_5C70(String mac, fdiPAP_5C70.MessageContent rm);
		void receive_MSG_5C71(String mac, fdiPAP_5C70.ResponseContent rm);
		void receive_MSG_5C89(String mac, fdiPAP_5C88.ResponseContent rm);
		void receive_MSG_5765(String mac, fdiPAP_5764.ResponseContent rm);
		void receive_MSG_5767(String mac, fdiPAP_5766.ResponseContent rm);
		void receive_MSG_5769(String mac, fdiPAP_5768.ResponseContent rm);

		void receive_MSG_576B(String mac, fdiPAP_576A.ResponseContent rm);
		void receive_MSG_576D(String mac, fdiPAP_576C.ResponseContent rm);
        void receive_MSG_576F(String mac, fdiPAP_576E.ResponseContent rm);

		void receive_MSG_5781(String mac, fdiPAP_5780.ResponseContent rm);
		void receive_MSG_5783(String mac, fdiPAP_5782.ResponseContent rm);
		void receive_MSG_5787(String mac, fdiPAP_5786.ResponseContent rm);
		void receive_MSG_5793(String mac, fdiPAP_5792.ResponseContent rm);
		void receive_MSG_5797(String mac, fdiPAP_5796.ResponseContent rm);
		void deviceDisconnected(String mac, int status );
		void devicesInfoReceive(ReponseInfosBLE rm);
		String ToString();
	}

	/**
	 * Registers rx under a fresh random UUID and registers context with DataManager. Null rx or
	 * context returns null before the semaphore is touched; otherwise the call may block in
	 * lockQueue until the previous listener is removed, and the returned UUID must be passed to
	 * removeListener later.
	 */
	public static UUID appendListener( notificationReceive rx, Object context )
	{
		UUID uuid;
		if( rx == null )
			return null;
		if( context == null )
			return null;
		lockQueue();
		synchronized( mutexListener )
		{
			// Draws again in the rare case that the random UUID is already a key, so an existing
			// listener is never overwritten.
			do
			{
				uuid = UUID.randomUUID();
			} while( mListener.get( uuid ) != null );
			mListener.put( uuid, rx );
			DataManager.getInstance().register( context );
		}
		return uuid;
	}

	/**
	 * Releases the semaphore, then drops the listener and unregisters context. It returns null in
	 * every case, so callers can assign the result back to their stored id; a null id or context
	 * returns before the release, leaving the permit held.
	 */
	public static UUID removeListener( UUID id, Object context )
	{
		if( id == null )
			return null;
		if( context == null )
			return null;
		unlockQueue();
		synchronized( mutexListener )
		{
			mListener.remove(id);
			DataManager.getInstance().unregister(context);
		}
		return null;
	}

	/**
	 * Called from the BLE callback after DiscoverEvent.addPeriph, so listeners are told about a
	 * device only once it is in the discovery list.
	 */
	private static void sendNewDevice( PeriphBLE bluetoothDevice )
	{
		synchronized( mutexListener )
		{
			for(notificationReceive r : mListener.values() )
			{
				LOGService.d(TAG,"sendNewDevice "+r.ToString()+" ");
				r.newDevice( bluetoothDevice );
			}
		}
	}

	private static void sendDiscoverFinish( )
	{
		synchronized( mutexListener )
		{
			for(notificationReceive r : mListener.values() )
			{
				LOGService.d(TAG,"connectDevice "+r.ToString()+" ");
				r.discoverFinish();
			}
		}
	}

	private static void sendDevicesInfoReceive( ReponseInfosBLE rm )
	{
		synchronized( mutexListener )
		{
			for(notificationReceive r : mListener.values() )
			{
				LOGService.d(TAG,"sendDevicesInfoReceive "+r.ToString());
				r.devicesInfoReceive( rm );
			}
		}
	}

	/**
	 * With no listener registered, nobody else would reset the device, so the entry in the
	 * discovery list is marked not connected, visible, not identifying and error-free, and an
	 * IdentificationBLE is posted. With listeners present, they alone handle the disconnect and
	 * the list is left as is.
	 */
	private static void sendDeviceDisconnected( String mac, int status )
	{
		synchronized( mutexListener )
		{
			if( mListener.isEmpty() )
			{   // aucun receveur : on remet directement le peripherique a l'etat deconnecte
				LOGService.d(TAG,"send "+mac+" event device disconnected ");
				PeriphBLE periphBLE = DiscoverEvent.getListDevicesFromBLE().get( mac );
				if( periphBLE !=null )
				{
					periphBLE.connecte = false;
					periphBLE.visible = true;
					periphBLE.identificationEnCours = false;
					periphBLE.erreur = false;
					DataManager.getInstance().post(  new IdentificationBLE(periphBLE) );
				}
			} else
			{
				for( notificationReceive r : mListener.values() )
				{
					LOGService.d(TAG, "sendDeviceDisconnected " + mac + " : " + r.ToString());
					r.deviceDisconnected(mac, status);
				}
			}
		}
	}

	/**
	 * Like the other sendReceive_ helpers, it calls each listener in turn under mutexListener; an
	 * exception thrown by one listener leaves the loop, and the listeners after it are not called.
	 */
	private static void sendReceive_MSG_5C70(String mac, fdiPAP_5C70.MessageContent rm )
	{
		synchronized( mutexListener )
		{
			for(notificationReceive r : mListener.values() )
			{
				LOGService.d(TAG,"sendReceive_MSG_5C70 "+r.ToString());
				r.receive_MSG_5C70(mac, rm);
			}
		}
	}

	private static void sendReceive_MSG_5C71(String mac, fdiPAP_5C70.ResponseContent rm )
	{
		synchronized( mutexListener )
		{
			for(notificationReceive r : mListener.values() )
			{
				LOGService.d(TAG,"sendReceive_MSG_5C71 "+r.ToString());
				r.receive_MSG_5C71(mac, rm);
			}
		}
	}

	private static void sendReceive_MSG_5C89(String mac, fdiPAP_5C88.ResponseContent rm )
	{
		synchronized( mutexListener )
		{
			for(notificationReceive r : mListener.values() )
			{
				r.receive_MSG_5C89(mac, rm);
			}
		}
	}

	private static void sendReceive_MSG_5781(String mac, fdiPAP_5780.ResponseContent rm )
	{
		synchronized( mutexListener )
		{
			for(notificationReceive r : mListener.values() )
			{
				LOGService.d(TAG,"sendReceive_MSG_5781 "+r.ToString());
				r.receive_MSG_5781(mac, rm);
			}
		}
	}

	private static void sendReceive_MSG_5783( String mac, fdiPAP_5782.ResponseContent rm)
	{
		synchronized( mutexListener )
		{
			for(notificationReceive r : mListener.values() )
			{
				LOGService.d(TAG,"sendReceive_MSG_5783 "+r.ToString());
				r.receive_MSG_5783(mac, rm);
			}
		}
	}

	private static void sendReceive_MSG_576B( String mac, fdiPAP_576A.ResponseContent rm)
	{
	    synchronized( mutexListener )
	    {
	        for(notificationReceive r : mListener.values() )
	        {
	            LOGService.d(TAG,"sendReceive_MSG_576B "+r.ToString());
	            r.receive_MSG_576B(mac, rm);
	        }
	    }
	}

	private static void sendReceive_MSG_576D( String mac, fdiPAP_576C.ResponseContent rm)
	{
		synchronized( mutexListener )
		{
			for(notificationReceive r : mListener.values() )
			{
				LOGService.d(TAG,"sendReceive_MSG_576D "+r.ToString());
				r.receive_MSG_576D(mac, rm);
			}
		}
	}

    private static void sendReceive_MSG_576F( String mac, fdiPAP_576E.ResponseContent rm)
    {
        synchronized( mutexListener )
        {
            for(notificationReceive r : mListener.values() )
            {
                LOGService.d(TAG,"sendReceive_MSG_576F "+r.ToString());
                r.receive_MSG_576F(mac, rm);
            }
        }
    }

	private static void sendReceive_MSG_5765(String mac, fdiPAP_5764.ResponseContent rm )
	{
	  synchronized( mutexListener )
	  {
		  for(notificationReceive r : mListener.values() )
		  {
		      LOGService.d(TAG, "sendReceive_MSG_5765 "+r.ToString());
		      r.receive_MSG_5765(mac, rm);
		  }
	  }
	}

	/**
	 * Unlike the other fan-out helpers, each listener call is wrapped, so an exception in one
	 * listener is logged and the remaining listeners still receive the 5767 reply.
	 */
	private static void sendReceive_MSG_5767(String mac, fdiPAP_5766.ResponseContent rm )
	{
		synchronized( mutexListener )
		{
			for(notificationReceive r : mListener.values() )
			{
				LOGService.d(TAG,"sendReceive_MSG_5767 "+r.ToString());
				try
				{
					r.receive_MSG_5767(mac, rm);
				}catch (Exception e)
				{
					LOGService.d(TAG,"test !");
				}
			}
		}
	}

	private static void sendReceive_MSG_5769(String mac, fdiPAP_5768.ResponseContent rm )
	{
		synchronized( mutexListener )
		{
			for(notificationReceive r : mListener.values() )
			{
				LOGService.d(TAG,"sendReceive_MSG_5767 "+r.ToString());
				r.receive_MSG_5769(mac, rm);
			}
		}
	}

	private static void sendReceive_MSG_5787(String mac, fdiPAP_5786.ResponseContent rm )
	{
		synchronized( mutexListener )
		{
			for(notificationReceive r : mListener.values() )
			{
				LOGService.d(TAG,"sendReceive_MSG_5787 "+r.ToString());
				r.receive_MSG_5787(mac, rm);
			}
		}
	}
	private static void sendReceive_MSG_5793(String mac, fdiPAP_5792.ResponseContent rm )
	{
		synchronized( mutexListener )
		{
			for(notificationReceive r : mListener.values() )
			{
				LOGService.d(TAG,"sendReceive_MSG_5793 "+r.ToString());
				r.receive_MSG_5793(mac, rm);
			}
		}
	}

	private static void sendReceive_MSG_5797(String mac, fdiPAP_5796.ResponseContent rm )
	{
		synchronized( mutexListener )
		{
			for(notificationReceive r : mListener.values() )
			{
				LOGService.d(TAG,"sendReceive_MSG_5797 "+r.ToString());
				r.receive_MSG_5797(mac, rm);
			}
		}
	}

	public BLEService( )
	{
		super( "BLEService" );
	}

	/**
	 * Timer task run on the timer's thread; each listener's Tick runs on a thread of its own, so a
	 * slow listener does not delay the next tick or block the others. Only the thread launch
	 * happens under mutexListener, and the Tick calls themselves run after the lock is released.
	 */
	static class Tick extends TimerTask
	{
		@Override
		public void run()
		{
			synchronized( mutexListener )
			{
				for( final notificationReceive rx : mListener.values() )
				{
					new Thread(  )
					{
						@Override
						public void run( )
						{
							rx.Tick( );
						}
					}.start( );
				}
			}
		}
	}


	/**
	 * Must run before BLE traffic is expected: it starts the service so that onHandleIntent begins
	 * polling, starts the one-second tick, and installs the callback through which every BLE event
	 * reaches the listeners. Each call creates another daemon timer and replaces the callback on
	 * the BLE_functions singleton.
	 */
	public static void startServiceBLE(Context a)
	{
		a.startService(new Intent(a, BLEService.class));

		Timer timer = new Timer(true);
		// Daemon timer with no initial delay and a 1000 ms period, so the first Tick fires at once
		// and does not keep the process alive.
		timer.scheduleAtFixedRate(new Tick(), 0, 1000);  // toutes les secondes

		// Runs on whatever thread BLE_functions uses for its callbacks, not on the service worker
		// thread, so listeners are called from that thread.
		BLE_functions.getInstance( a ).setBLEeventListener( new BLE_functions.bleEvent( )
		{
			@Override
			public void devicesListAppend( final PeriphBLE dev )
			{
				DiscoverEvent.addPeriph( dev );
				sendNewDevice( dev );
			}

			@Override
			public void receive( byte[] bValue, final String adresse )
			{
				// FdiPAP collects the bytes of each address until a whole message is present; only
				// FINISH leads to decoding, and any other state just logs and waits for more
				// frames.
				if( pap.receive( bValue, adresse ) == MessageState.FINISH )
				{
					LOGService.d(TAG,"Debug ReadWrite BLE - receive FINISH "+adresse);
					// The finished message is read before the reply is sent, and the reply from
					// getCurrentResponse goes back to the same address whether or not the message
					// can be read.
					byte bTestGetMessage[] =  pap.getCurrentMsg( adresse );
					LOGService.d(TAG,"Debug ReadWrite BLE - send ? "+ BLE_functions.getInstance(null).send( pap.getCurrentResponse( adresse ), adresse ));

					if( bTestGetMessage != null )
					{
						// Each type is decoded into its content class and passed to the matching
						// sendReceive_ helper. For 5781, 5787 and 576F, an isOk check decides
						// whether listeners hear about the message at all, and a failed 5767 is
						// only logged with its error code.
						switch( FdiPAPMessage.fdiGetMessageType( bTestGetMessage ) )
						{
							case MSG_5C70:
								fdiPAP_5C70.MessageContent rm70 = new fdiPAP_5C70.MessageContent( bTestGetMessage );
								rm70.Debug( );
								LOGService.d(TAG,String.format(Locale.getDefault(),"Debug ReadWrite BLE ~~~~~~~~~ receive MSG_5C70 %s -App %2X", adresse,rm70.getAppNumber()));
								sendReceive_MSG_5C70(adresse,rm70 );
								break;
							case MSG_5C71:
								LOGService.d(TAG,"Debug ReadWrite BLE ##########  receive MSG_5C71 "+adresse);
								fdiPAP_5C70.ResponseContent rm71 = new fdiPAP_5C70.ResponseContent( bTestGetMessage );
								sendReceive_MSG_5C71(adresse,rm71);
								break;
							case MSG_5C89:
								Log.d(TAG,"Debug ReadWrite BLE ********** receive MSG_5789 "+adresse);
								fdiPAP_5C88.ResponseContent rm89 = new fdiPAP_5C88.ResponseContent( bTestGetMessage );
								sendReceive_MSG_5C89(adresse,rm89);
								break;
							case MSG_5781:
								LOGService.d(TAG,"Debug ReadWrite BLE ********** receive MSG_5781 "+adresse );
								fdiPAP_5780.ResponseContent rm81 = new fdiPAP_5780.ResponseContent( bTestGetMessage );
								rm81.Debug( );
								if( rm81.isOk())
									sendReceive_MSG_5781( adresse,rm81 );
								break;
							case MSG_5783:
								LOGService.d(TAG,"Debug ReadWrite BLE ##########  receive MSG_5783 "+adresse);
								fdiPAP_5782.ResponseContent rm83 = new fdiPAP_5782.ResponseContent( bTestGetMessage );
								rm83.Debug( );
								sendReceive_MSG_5783(adresse, rm83 );
								break;
							case MSG_5765:
								LOGService.d(TAG,"Debug ReadWrite BLE ##########  receive MSG_5765 "+adresse);
								fdiPAP_5764.ResponseContent rm65 = new fdiPAP_5764.ResponseContent( bTestGetMessage );
								sendReceive_MSG_5765(adresse,rm65);
								break;
							case MSG_5767:
							    fdiPAP_5766.ResponseContent rm = new fdiPAP_5766.ResponseContent( bTestGetMessage );
								if( rm.isOK( ) )
									sendReceive_MSG_5767( adresse, rm );
								else
								    LOGService.d(TAG,"SyncSmartPhone2voiceEvent MSG_5767 error " + adresse+" "+rm.errCode());
								break;
							case MSG_5769:
								LOGService.d(TAG,"Debug ReadWrite BLE ********** receive MSG_5769 "+adresse);
								fdiPAP_5768.ResponseContent rm6 = new fdiPAP_5768.ResponseContent( bTestGetMessage );
								if( rm6.isOK( ) )
								{
									// A 5769 is passed on only when it both reports OK and has a
									// door.
									if( rm6.getDoor( ) != null )
									{
										LOGService.d(TAG, rm6.getDoor().toString());
										sendReceive_MSG_5769( adresse, rm6 );
									}
								}
								break;
							case MSG_576B:
								fdiPAP_576A.ResponseContent rmw576b = new fdiPAP_576A.ResponseContent( bTestGetMessage );
								rmw576b.Debug( );
								sendReceive_MSG_576B(adresse, rmw576b );
								break;
							case MSG_5787:
								LOGService.d(TAG,"Debug ReadWrite BLE ********** receive MSG_5787 "+adresse);
								fdiPAP_5786.ResponseContent rm87 = new fdiPAP_5786.ResponseContent( bTestGetMessage );
								rm87.Debug( );
								if( rm87.isOk())
									sendReceive_MSG_5787(adresse,rm87);
								break;
							case MSG_5793:
								LOGService.d(TAG,"Debug ReadWrite BLE ##########  receive MSG_5793 "+adresse);
								fdiPAP_5792.ResponseContent rm93 = new fdiPAP_5792.ResponseContent( bTestGetMessage );
								sendReceive_MSG_5793(adresse,rm93);
								break;
							case MSG_5797 :
								LOGService.d(TAG,"Debug ReadWrite BLE ##########  receive MSG_5797 "+adresse);
								fdiPAP_5796.ResponseContent rm97 = new fdiPAP_5796.ResponseContent( bTestGetMessage );
								sendReceive_MSG_5797(adresse,rm97);
								break;
							case MSG_576D:
								fdiPAP_576C.ResponseContent rmr576d = new fdiPAP_576C.ResponseContent( bTestGetMessage );
								rmr576d.Debug( );
								sendReceive_MSG_576D(adresse, rmr576d );
								break;
							case MSG_576F:
								fdiPAP_576E.ResponseContent rmw576f = new fdiPAP_576E.ResponseContent( bTestGetMessage );
								rmw576f.Debug();
								if(rmw576f.isOk())
								{
									sendReceive_MSG_576F(adresse, rmw576f);
								}
								break;
							// Unknown message types are logged and dropped; the reply was already
							// sent above.
							case MSG_UNDEFINED:
								LOGService.d(TAG,"Debug ReadWrite BLE - MSG_UNDEFINED "+adresse);
								break;
						}

					}
				} else
				{
					LOGService.d(TAG,"Debug ReadWrite BLE - receive not FINISH "+adresse);
				}
			}

			@Override
			public void discoveryFinish( )
			{
				sendDiscoverFinish( );
			}

			@Override
			public void dfuConnected(BluetoothDevice device) {
				// The regular BLE session is aborted before the DFU reply is posted, so DFU work
				// does not compete with an open normal connection.
				BLE_functions.getInstance(FDIApplication.getInstance().getApplicationContext()).abort();

				DataManager.getInstance().post( new ReponseDFUMode(device) );

			}

			@Override
			public void deviceConnected( final String adresse )
			{
				LOGService.d(TAG,"Debug ReadWrite BLE deviceConnected  <3<3<3<3<3<3<3<3<3 "+adresse );
			}

			@Override
			public void deviceDisConnected( final String adresse, final int status )
			{
				LOGService.d(TAG,"Debug ReadWrite BLE deviceDisConnected "+adresse);
				sendDeviceDisconnected( adresse, status );
			}

		} );

	}

	/**
	 * Synchronized on the service instance, because bus events may be delivered from several IO
	 * threads.
	 */
	private synchronized void appendToQueue( String action, Object args )
	{
		LOGService.d(TAG,"Debug ReadWrite BLE appendToQueue - "+action);
		Pair<String, Object> s = new Pair<>( action, args );
		queue.add( s );
	}
	
    /**
     * The IntentService worker runs this loop for as long as b_stopService is false, so this one
     * intent keeps the worker busy and every queued request is handled in arrival order on this
     * single thread.
     */
    @Override
    protected void onHandleIntent( Intent intent )
    {
		String what;

		LOGService.d(TAG,"Execute on thread " + Thread.currentThread( ) + " Main Thread = " + Looper.getMainLooper( ).getThread( ));
		// The queue is created before the service registers with DataManager, so onEvent cannot be
		// reached before there is a queue to add to.
		queue = new LinkedBlockingQueue<>( );
		DataManager.getInstance().register( this );
		while( !b_stopService )
		{
			try
			{
				// The one-second timeout lets the loop check b_stopService at least once a second
				// even when no event arrives.
				Pair<String, Object> s = queue.poll( 1, TimeUnit.SECONDS );
				if( s == null )
					continue;
				LOGService.d(TAG,"PLOP AG - poll " + s.first);
				what = s.first;
				// Keys are the simple class names that onEvent stores. A subscribed tag whose
				// class has no case here, such as the SortieDeVeille and DemandeMAJBLE tags, lands
				// in default and is only logged.
				switch( what )
				{
					case "DemandeAssociationBLE":
						handleDemandeAssociationBLE( (DemandeAssociationBLE)s.second );
						break;
					case "DemandeConnexionBLE":
						handleDemandeConnexionBLE( (DemandeConnexionBLE)s.second );
						break;
					case "DebutRechercheBLE":
						handleDebutRechercheBLE( (DebutRechercheBLE)s.second );
						break;
					case "FinRechercheBLE":
						DiscoverEvent.abortDiscover();
						break;
					case "ReponseInfosBLE":
						sendDevicesInfoReceive( (ReponseInfosBLE)s.second );
						break;
					case "DemandeSynchroSmartphonePeriph":
						handleDemandeSynchroSmartphonePeriph((DemandeSynchroSmartphonePeriph)s.second);
						break;
					case "DemandeSynchroPeriphSmartphone":
						handleDemandeSynchroPeriphSmartphone((DemandeSynchroPeriphSmartphone)s.second);
						break;
					case "ReponseModificationPlatine":
						handleReponseModificationPlatine((ReponseModificationPlatine)s.second);
						break;
					case "ReponseSuppressionPlatine":
						handleReponseSuppressionPlatine((ReponseSuppressionPlatine)s.second );
						break;
					case "ReponseModificationResident":
						handleReponseModificationResident( (ReponseModificationResident)s.second );
						break;
					case "ReponseSuppressionResident":
						handleReponseSuppressionResident( (ReponseSuppressionResident)s.second );
						break;
					case "MiseEnVeille":
						DiscoverEvent.abortDiscover();
						Connect2VoiceEvent.abortConnect();
						// Only the constructor call matters for each known peripheral, since the
						// Disconnect2VoiceEvent reference is never kept.
						for( PeriphBLE p : DiscoverEvent.getListDevicesFromBLE().values() )
						{
							Disconnect2VoiceEvent disco = new Disconnect2VoiceEvent(p);
						}
						break;
					case "DemandeMAJFirmware":
						handleDemandeMAJFirmware( (DemandeMAJFirmware)s.second );
						break;
					case "DemandeDFUMode":
						handleDemandeDFUMode( (DemandeDFUMode)s.second );
						break;
					case "DebutRechercheDFU":
						handleDebutRechercheDFU( (DebutRechercheDFU)s.second );
						break;
					default:
						LOGService.d(TAG,"poll inconnu  " + s.first);
						break;
				}
			} catch( Exception e )
			{
				LOGService.d(TAG,"poll exception " + e.getLocalizedMessage());
			}
		}
		// Reached only after b_stopService is set; after this the service no longer receives bus
		// events.
		DataManager.getInstance().unregister( this );
    }
	
	/**
	 * Any discovery or connection in progress is stopped before a new Connect2VoiceEvent is built,
	 * with the flag true set for association. The connection variant below follows the same steps
	 * without that flag.
	 */
	private void handleDemandeAssociationBLE( DemandeAssociationBLE obj )
	{
		DiscoverEvent.abortDiscover();
		Connect2VoiceEvent.abortConnect();
		Connect2VoiceEvent connect2VoiceEvent = new Connect2VoiceEvent( obj, true );
	}

	private void handleDemandeConnexionBLE( DemandeConnexionBLE obj )
	{
		DiscoverEvent.abortDiscover();
		Connect2VoiceEvent.abortConnect();
		Connect2VoiceEvent connect2VoiceEvent = new Connect2VoiceEvent( obj );
	}

    private void handleDemandeSynchroSmartphonePeriph(DemandeSynchroSmartphonePeriph obj)
    {
        SyncSmartPhone2voiceEvent sync2sphneEvent = new SyncSmartPhone2voiceEvent( obj );
    }

    private void handleDemandeSynchroPeriphSmartphone(DemandeSynchroPeriphSmartphone obj)
    {
        Sync2voiceSmartPhoneEvent sync2vceSphneEvent = new Sync2voiceSmartPhoneEvent( obj );
    }
	
	/**
	 * Discovery and connection are aborted first. When restartBLE is set, every peripheral in the
	 * discovery list is force-disconnected (second argument true) before the new DiscoverEvent
	 * starts, so the new scan begins with no open link.
	 */
	private void handleDebutRechercheBLE( DebutRechercheBLE obj )
	{
		DebutRechercheBLE debutRechercheBLE = obj;
		DiscoverEvent.abortDiscover();
		Connect2VoiceEvent.abortConnect();
		if( debutRechercheBLE.restartBLE )
		// c 'etait demande on deconnecte en force !
		{
			for( PeriphBLE p : DiscoverEvent.getListDevicesFromBLE().values())
			{
				Disconnect2VoiceEvent disco = new Disconnect2VoiceEvent(p,true);
			}
		}
		DiscoverEvent discoverEvent = new DiscoverEvent( (DebutRechercheBLE)obj );
	}
	
	/**
	 * A modification that came from a BLE import (demandeImportBLE) is not pushed back to the
	 * device; only other modifications start a ModifPlatine.
	 */
	private void handleReponseModificationPlatine( ReponseModificationPlatine obj )
	{
	    ReponseModificationPlatine reponseModificationPlatine = obj;
		if( !reponseModificationPlatine.demande.demandeImportBLE )
		{
			ModifPlatine modifPlatine = new ModifPlatine( reponseModificationPlatine );
		}
	}
	
	/**
	 * Acts only when statut equals 1. The peripheral is disconnected and, if it is still in the
	 * discovery list, that entry is replaced by the request's periphBLE with mdpBLE cleared and
	 * the visible flag copied from the existing entry, so the device stays shown as it was in the
	 * scan. The bond for that MAC is removed in every statut-1 case, listed or not.
	 */
	private void handleReponseSuppressionPlatine( ReponseSuppressionPlatine obj )
	{
        ReponseSuppressionPlatine reponseSuppressionPlatine = obj;
        if( reponseSuppressionPlatine.statut == 1 )
        {
            Disconnect2VoiceEvent disco = new Disconnect2VoiceEvent(reponseSuppressionPlatine.demande.platine.periphBLE );

            PeriphBLE existe = DiscoverEvent.getListDevicesFromBLE().get(reponseSuppressionPlatine.demande.platine.periphBLE.mac );
            if( existe != null )
            {
                // bousiller le pass...
                reponseSuppressionPlatine.demande.platine.periphBLE.mdpBLE = "";

                // ne *surtout* pas modifier la visibilite
                reponseSuppressionPlatine.demande.platine.periphBLE.visible = existe.visible;
                DiscoverEvent.getListDevicesFromBLE().put(reponseSuppressionPlatine.demande.platine.periphBLE.mac, reponseSuppressionPlatine.demande.platine.periphBLE );


            }
            BLE_functions.unBondOne(reponseSuppressionPlatine.demande.platine.periphBLE.mac );
        }
	}
	
	private void handleReponseModificationResident( ReponseModificationResident obj )
	{
	    ReponseModificationResident reponseModificationResident = obj;
        new ModifRes( reponseModificationResident );
	}
	
	private void handleReponseSuppressionResident( ReponseSuppressionResident obj )
	{
	    ReponseSuppressionResident reponseSuppressionResident = obj;
	    new RemoveRes( reponseSuppressionResident );
	}

	private void handleDemandeMAJFirmware( DemandeMAJFirmware obj )
	{
		UpgradeFirmwareEvent upgradeFirmwareEvent = new UpgradeFirmwareEvent( obj );
	}

	private void handleDemandeDFUMode( DemandeDFUMode obj )
	{
		DFUModeEvent dfuModeEvent = new DFUModeEvent( obj );
	}
	/**
	 * Both discovery and connection are always aborted, but a DfuDiscoverEvent is started only
	 * when numApp equals 0xFF; for any other value the call just stops BLE activity.
	 */
	private void handleDebutRechercheDFU( DebutRechercheDFU obj )
	{
		DiscoverEvent.abortDiscover();
		Connect2VoiceEvent.abortConnect();
		if( obj.numApp == 0xFF )
		{
			DfuDiscoverEvent dfuDiscoverEvent = new DfuDiscoverEvent( obj );
		}
	}
	
    /**
     * Delivered on RxBus IO threads. Nothing is handled here: the object is queued under its
     * simple class name so that onHandleIntent handles requests one at a time on its worker
     * thread, in the order they were queued.
     */
    @Subscribe(tags = {
	        @Tag("DemandeAssociationBLE"),
			@Tag("DemandeConnexionBLE"),
			@Tag("DebutRechercheBLE"),
			@Tag("FinRechercheBLE"),
            @Tag("ReponseInfosBLE"),
	        @Tag("DemandeSynchroSmartphonePeriph"),
            @Tag("DemandeSynchroPeriphSmartphone"),
			@Tag("ReponseModificationPlatine"),
			@Tag("ReponseSuppressionPlatine"),
            @Tag("ReponseModificationResident"),
            @Tag("ReponseSuppressionResident"),
            @Tag("MiseEnVeille"),
            @Tag("SortieDeVeille"),
            @Tag("DemandeMAJFirmware"),
            @Tag("DemandeDFUMode"),
            @Tag("DemandeMAJBLE"),
			@Tag("DebutRechercheDFU") },
        thread = EventThread.IO)
    public void onEvent(Object obj)
    {
		LOGService.d(TAG,"Queue append "+obj.getClass().getSimpleName());
		appendToQueue( obj.getClass().getSimpleName(), obj);
 	}
}
