/*
 * Searches scans for one update-mode mac and connects to it once seen. All state is static, so
 * only one search runs at a time: a constructor while mDebutRechercheDFU is set just releases
 * itself. Each scan window lasts 5 Ticks, with at most 6 windows (initial plus 5 restarts, 30
 * Ticks), and discoverFinish reopens the window. newDevice or discoverFinish sets bAbort when the
 * mac appears, and the next Tick stops scanning, connects and clears the request.
 */
package com.norvovio.smartble.ble.events;

import android.util.Log;

import com.norvovio.smartble.ble.BLE_functions;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DebutRechercheDFU;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;

import java.util.ArrayList;

public class DfuDiscoverEvent extends BleEvents
{
	private final static String TAG = DfuDiscoverEvent.class.getSimpleName();
	private static final int DFU_DISCOVER_TIMEOUT = 5;
	private static final int NB_SCAN_ADVERT_LOOP = 6;

	private static int timeout;
	private static int iNbScanAdvert;
	private static DebutRechercheDFU mDebutRechercheDFU;
	private static final Object mMutex = new Object();
	private static boolean bAbort = false;
	/**
	 * Macs seen during the current search, each once; cleared at each accepted start.
	 */
	public static ArrayList<String> macOneTimeDiscover = new ArrayList<>();



	public static void abortDFUDiscover()
	{
		LOGService.d(TAG,"ask for abortDFUDiscover !");
		bAbort = true;
	}

	public DfuDiscoverEvent(DebutRechercheDFU debutRechercheDFU)
	{
		LOGService.d(TAG,"new DfuDiscoverEvent !");
		synchronized (mMutex)
		{
			// A null request means no search is running, so this one takes over and starts the
			// first scan window.
			if(mDebutRechercheDFU == null)
			{
				bAbort = false;
				timeout = DFU_DISCOVER_TIMEOUT;
				mDebutRechercheDFU = debutRechercheDFU;
				LOGService.d(TAG,"start DfuDiscoverEvent ! ");
				macOneTimeDiscover.clear();
				iNbScanAdvert = 1 ;
				BLE_functions.getInstance(null).start();
			}
			else
			{
				LOGService.d(TAG, "ignore start DfuDiscoverEvent .... " );
				super.release();
			}
		}
	}

	@Override
	public void newDevice(PeriphBLE p)
	{
		// Records each mac once per search; a match with the wanted mac sets bAbort, which Tick
		// acts on.
		if(mDebutRechercheDFU != null && !macOneTimeDiscover.contains(p.mac))
		{
			macOneTimeDiscover.add(p.mac);
			Log.d(TAG,"***************-----> New Device -> " + p.mac + " <-----***************");
			if(p.mac.equals(mDebutRechercheDFU.dfuMac))
			{
				LOGService.d(TAG,"Find DFU !");
				abortDFUDiscover();
			}
		}
	}

	@Override
	public void discoverFinish()
	{
		// When a scan ends without a match the 5 Tick window starts again; the list check catches
		// a mac recorded earlier.
		if(mDebutRechercheDFU != null)
		{
			if(!bAbort)
			{
				timeout = DFU_DISCOVER_TIMEOUT;
				if(macOneTimeDiscover.contains(mDebutRechercheDFU.dfuMac))
				{
					LOGService.d(TAG ,"Find DFU !");
					abortDFUDiscover();
				}
			}
		}
	}

	@Override
	public void deviceDisconnected(String uuid, int erreur)
	{
		if(mDebutRechercheDFU!=null)
		{
			LOGService.d(TAG, "deviceDisconnected " + uuid);
			// Same reconnect codes as the connection event, applied to any uuid while a search is
			// pending.
			if( erreur == 257 || erreur == 133 || erreur == 22 || erreur == 62 )
			{
				LOGService.d(TAG,"RETRY CONNECT " + uuid );
				BLE_functions.getInstance(null).connect(uuid);
			}
		}
	}

	@Override
	public void Tick()
	{
		if (timeout > 0) timeout--;

		if (timeout == 0)
		{
			// iNbScanAdvert starts at 1, so restarts happen at counts 1 to 5; when the sixth
			// window runs out, timeout stays 0 and the search ends below.
			if ( iNbScanAdvert < NB_SCAN_ADVERT_LOOP )
			{
				LOGService.d(TAG, "DFU Restart scan advert ! " + iNbScanAdvert);

				timeout = DFU_DISCOVER_TIMEOUT;
				iNbScanAdvert++;
				BLE_functions.getInstance(null).start();
			}
		}

		if (timeout == 0 || bAbort)
		{
			// abort
			LOGService.d(TAG,"end of DfuDiscoverEvent");
			synchronized (mMutex)
			{
				// Clearing mDebutRechercheDFU lets the next constructor start a new search; bAbort
				// is reset only there.
				if (mDebutRechercheDFU != null)
				{
					LOGService.d(TAG, "tick timeout " + getClass().getName());

					BLE_functions.getInstance(null).abort();
					if(macOneTimeDiscover.contains(mDebutRechercheDFU.dfuMac))
					{
						LOGService.d(TAG,"connecting to DFU !");
						BLE_functions.getInstance(null).connect(mDebutRechercheDFU.dfuMac);
					}

					mDebutRechercheDFU = null;

					// fin
					super.release();
				}
				else{
					LOGService.d(TAG, "DFU :  mDebutRechercheDFU == null" );
				}

			}
		}
	}
}
