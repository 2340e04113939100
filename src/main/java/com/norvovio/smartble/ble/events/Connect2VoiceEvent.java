/*
 * Drives the connect or associate handshake with one BLE peripheral, keyed by its mac in the
 * shared device and state maps of DiscoverEvent. A constructor first closes and disconnects every
 * known device, then opens GATT or, if a link is already up, sends 5C70 at once. The replies then
 * walk the device through states: 5C70 leads to 5780, 5781 leads to a 5782 password frame
 * (directly or after a DemandeInfosBLE round trip through DataManager), and 5783 ends the flow. On
 * 5783, on a timeout in Tick, or when no password is stored, the outcome is posted to DataManager
 * and the event releases itself.
 */
package com.norvovio.smartble.ble.events;

import com.norvovio.smartble.ble.BLE_functions;
import com.norvovio.smartble.ble.events.DiscoverEvent.DeviceState;
import com.norvovio.smartble.ble.fdi_utils.fdiutils;
import com.norvovio.smartble.ble.protocfdi.ble.fdiPAP_5C70;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5780;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5782;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5786;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeAssociationBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeConnexionBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeInfosBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.IdentificationBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseAssociationBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseConnexionBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseInfosBLE;

import static com.norvovio.smartble.ble.events.DiscoverEvent.getListDevicesFromBLE;
import static com.norvovio.smartble.ble.events.DiscoverEvent.getListDevicesFromBLEState;

public class Connect2VoiceEvent extends BleEvents
{
	private final static String TAG = Connect2VoiceEvent.class.getSimpleName();
	private static final int TIMEOUT_CONNECT = 30;
	/**
	 * Counted down once per Tick; reaching 0 ends the attempt. It is static, so every constructor
	 * resets it for all instances, and abortConnect zeroes it so the next Tick takes the failure
	 * path.
	 */
	private static int timeout = TIMEOUT_CONNECT;

	public static void abortConnect()
	{
		timeout=0;
	}

	private PeriphBLE periphBLE;
	private boolean fromConnexionEvent;
	private DemandeConnexionBLE demandeConnexionBLE;
	private boolean fromAssociationEvent;
	private DemandeAssociationBLE demandeAssociationBLE;
	private DemandeInfosBLE demandeInfosBLE;

	/**
	 * Sends the close frame and then a GATT disconnect to every device in the discovery map, the
	 * target included, so the handshake starts with no open link.
	 */
	private void disconnecteAll()
	{
		for (PeriphBLE p:DiscoverEvent.getListDevicesFromBLE().values())
		{
			BLE_functions.getInstance(null).send(fdiPAP_5C70.createMessageCloseBLE(), p.mac);
			BLE_functions.getInstance(null).disconnect(p.mac);
		}
	}
	/**
	 * wantVerify becomes fromAssociationEvent, which later makes 5781 send the password straight
	 * from the request instead of asking DataManager for stored infos.
	 */
	public Connect2VoiceEvent(DemandeAssociationBLE demandeAssociationBLE, boolean wantVerify)
	{
		timeout = TIMEOUT_CONNECT;
		periphBLE=demandeAssociationBLE.periphBLE;
		fromConnexionEvent = false;
		demandeConnexionBLE = null;
		fromAssociationEvent = wantVerify;
		this.demandeAssociationBLE = demandeAssociationBLE;
		// Registered first because every later state and device lookup goes through the maps by
		// mac.
		DiscoverEvent.addPeriph(periphBLE);

		// 1 on essaie la dialog plat sans rien faire
		// deconnecte tout avant
		disconnecteAll();
		// A device with no state yet gives null here, which is not CONNECT_PLAT_OK, so it takes
		// the GATT connect branch.
		if (getListDevicesFromBLEState().get(periphBLE.mac)==DeviceState.CONNECT_PLAT_OK)
		{
			// nouvelle appli ? on essaie quand meme
			LOGService.d(TAG, "fdiPAP_5780.createMessage() new and CONNECT_PLAT_OK");
			BLE_functions.getInstance(null).send(fdiPAP_5780.createMessage(), periphBLE.mac);
		}
		else
		{
			// 2 on connect le gatt, si deja connecte , on enchaine !
			boolean dejaConnecte = BLE_functions.getInstance(null).connect(periphBLE.mac);
			// connect returning true means the link is already up, so the state jumps to
			// IDENT_INT_BLE_OK and 5C70 goes out now; otherwise ADVERT_OK is stored and the flow
			// waits for the peripheral to answer.
			if (dejaConnecte)
			{
				// deja connectee en gatt
				//on passe a dialog 1
				getListDevicesFromBLEState().put(periphBLE.mac, DeviceState.IDENT_INT_BLE_OK);
				LOGService.d(TAG, "deja connectee en gatt envoie 5C70 "+periphBLE.mac+" ");
				BLE_functions.getInstance(null).send(fdiPAP_5C70.createMessage(), periphBLE.mac);
			}
			else
			{
				getListDevicesFromBLEState().put(periphBLE.mac, DeviceState.ADVERT_OK);
				LOGService.d(TAG, "newDevice demande de connexion gatt "+periphBLE.mac+" ");
			}
		}
	}

	/**
	 * Connection request path: the cached entry is flagged as identifying and an IdentificationBLE
	 * is posted before any link is tried, so listeners see the attempt in progress.
	 */
	public Connect2VoiceEvent(DemandeConnexionBLE demandeConnexionBLE)
	{
		timeout = TIMEOUT_CONNECT;
		periphBLE=demandeConnexionBLE.periphBLE;
		this.fromConnexionEvent = true;
		this.demandeConnexionBLE = demandeConnexionBLE;
		this.fromAssociationEvent = false;
		demandeAssociationBLE = null;
		DiscoverEvent.addPeriph(periphBLE);
		PeriphBLE periphBLEbis = getListDevicesFromBLE().get(periphBLE.mac); // avec cache et infos nom
		periphBLEbis.connecte = false;
		periphBLEbis.visible = true;
		periphBLEbis.mdpErrone = false;
		periphBLEbis.erreur = false;
		periphBLEbis.identificationEnCours = true;
		DataManager.getInstance().post(new IdentificationBLE(periphBLEbis));
		// deconnecte tout avant
		disconnecteAll();
		// 2 on connect le gatt, si deja connecte , on enchaine !
		boolean dejaConnecte = BLE_functions.getInstance(null).connect(periphBLE.mac);
		if (dejaConnecte)
		{
			// deja connectee en gatt
			//on passe a dialog 1
			getListDevicesFromBLEState().put(periphBLE.mac, DeviceState.IDENT_INT_BLE_OK);
			LOGService.d(TAG, "deja connectee en gatt envoie 5C70 "+periphBLE.mac+" ");
			BLE_functions.getInstance(null).send(fdiPAP_5C70.createMessage(), periphBLE.mac);
		}
		else
		{
			// sinon on devrait etre en attente de onliaison !
			getListDevicesFromBLEState().put(periphBLE.mac, DeviceState.ADVERT_OK);
			LOGService.d(TAG, "newDevice demande de connexion gatt "+periphBLE.mac+" ");
		}
	}

	@Override
	public void deviceDisconnected(String uuid, int erreur)
	{
		// Only a drop of the target mac affects this attempt; any other mac is treated as a
		// deliberate disconnect and only has its flags cleared and an IdentificationBLE posted.
		if (uuid.equals(periphBLE.mac))
			{
			// Codes 133, 257, 22 and 62 trigger a new connect to the same mac; code 22 first
			// removes the bond and waits 600 ms. Any other code zeroes timeout, so the next Tick
			// posts the failure.
			if (erreur==133 || erreur==257||erreur==22||erreur==62)
			{
				if (erreur==22)
				{
					LOGService.d(TAG, "remove Bond..");
					BLE_functions.unBondOne(uuid);
					fdiutils.sleepMs(600);
				}
				LOGService.d(TAG,"RETRY CONNECT "+uuid+" state=" + getListDevicesFromBLEState().get(uuid));

				BLE_functions.getInstance(null).connect(uuid);

			}
			else
			{
				// abort
				LOGService.d(TAG, " device disconnected ! abort... "+periphBLE.mac);
				timeout=0;
			}
			}
		else
		{
		// ceci est une deconnexion volontaire
		LOGService.d(TAG,"send event device disconnected ");
		PeriphBLE p = getListDevicesFromBLE().get(uuid);// avec cache et infos nom
		if (p != null)
		{
			p.connecte = false;
			p.visible = true;
			p.identificationEnCours = false;
			p.erreur = false;
			DataManager.getInstance().post(new IdentificationBLE(p));
		}
	}
	}
	@Override
	public void receive_MSG_5C70(String uuid, fdiPAP_5C70.MessageContent mess)
	{
		// Frames from other macs, or from a mac missing from the device map, are ignored.
		if (uuid.equals(periphBLE.mac))
		{
			if (getListDevicesFromBLE().containsKey(uuid) ) // si device connue
			{
				// reponse receu de la dialog sans fil
				if (mess.getAppNumber() == 92)
				{
					LOGService.d(TAG, "receive_MSG_5C70 from INT BLE ! "+uuid+" "+getListDevicesFromBLEState().get(uuid));
					getListDevicesFromBLEState().put(uuid, DeviceState.IDENT_INT_BLE_OK);
					PeriphBLE p = getListDevicesFromBLE().get(uuid);
					p.versionInterfaceBLE = mess.getVersionSoft();
					p.versionDateInterfaceBLE = mess.getVersionDate();
					LOGService.d(TAG,"fdiPAP_5C70.createMessage() ! "+uuid);
					BLE_functions.getInstance(null).send(fdiPAP_5C70.createMessage(), uuid);
					prepareRetry(uuid,fdiPAP_5C70.createMessage(),2000);
				}
				else if (mess.getAppNumber() == 87)
				{
					LOGService.d(TAG, "receive_MSG_5C70 from PLAT ! "+uuid+" "+getListDevicesFromBLEState().get(uuid));
					getListDevicesFromBLEState().put(uuid, DeviceState.IDENT_PLAT_OK);
					LOGService.d(TAG, "fdiPAP_5C70 => fdiPAP_5780."+
							"createMessage() "+uuid+" ");
					BLE_functions.getInstance(null).send(fdiPAP_5780.createMessage(), uuid);
					prepareRetry(uuid,fdiPAP_5780.createMessage(),2000);
				}
				else
				{
					LOGService.d(TAG, "BIDOUILLE ! on a recu un 5C70 vide ! on continue quand meme !"+uuid+" ");
					getListDevicesFromBLEState().put(uuid, DeviceState.IDENT_PLAT_OK);
					LOGService.d(TAG, "fdiPAP_5C70 => fdiPAP_5780."+
							"createMessage() "+uuid+" ");
					BLE_functions.getInstance(null).send(fdiPAP_5780.createMessage(), uuid);
					prepareRetry(uuid,fdiPAP_5780.createMessage(),2000);
				}
			}
		}
	}

	@Override
	public void receive_MSG_5C71(String uuid, fdiPAP_5C70.ResponseContent mess)
	{
		// The 5C71 reply only cancels the pending retry for that mac.
		cancelRetry(uuid);
	}
	@Override
	public void receive_MSG_5781(String uuid, fdiPAP_5780.ResponseContent mess)
	{
		cancelRetry(uuid);
		if (uuid.equals(periphBLE.mac))
		{
			if (getListDevicesFromBLE().containsKey(uuid))
			{
				// Uses the declaration order of DeviceState: once the device is at DIALOG_PLAT_OK
				// or later, for example TESTING_MDP, repeated 5781 frames only cancel the retry
				// and return.
				if (getListDevicesFromBLEState().get(uuid).ordinal()>=DeviceState.DIALOG_PLAT_OK.ordinal())
					// evite le retour trop souvent apres la premiere fois
					return;

				getListDevicesFromBLEState().put(uuid, DeviceState.DIALOG_PLAT_OK); // evite un autre envoi 5780
				PeriphBLE p = getListDevicesFromBLE().get(uuid);
				LOGService.d(TAG, "receive_MSG_5781 ! "+uuid+" "+p);
				p.connecte = false;
				p.visible = true;
				p.mdpErrone = false;
				p.erreur = false;
				// Copies the peripheral's identity (version, date, app and sub-app numbers, name,
				// index) from the 5781 reply into the cached entry.
				p.version = mess.version();
				p.versionDate = mess.date();
				p.numApp = mess.App();
				p.numSousApp = mess.ssApp();
				p.nomPeriph = mess.name();
				p.indexPeripherique = mess.index();
				// evoyer un message pour un mot de passe
				if (fromAssociationEvent)
				{
					p.mdpBLE=demandeAssociationBLE.periphBLE.mdpBLE;
					getListDevicesFromBLEState().put(uuid,DeviceState.TESTING_MDP);
					LOGService.d(TAG,"Debug ReadWrite BLE receive_MSG_5781 send tramlogin "+uuid);
					BLE_functions.getInstance(null).send(fdiPAP_5782.createMessage(p.mdpBLE),uuid);
				}
				else
				{
					demandeInfosBLE = new DemandeInfosBLE(uuid);
					DataManager.getInstance().post(demandeInfosBLE);
					LOGService.d(TAG, "send demandeInfosBLE  ! "+uuid);
				}
			}
		}
	}

	@Override
	public void devicesInfoReceive(ReponseInfosBLE repInfosBLE)
	{
		// Reference comparison: only the reply to this instance's own request is handled.
		if (demandeInfosBLE == repInfosBLE.demande)
		{
			DiscoverEvent.completeWithBdd(repInfosBLE.periphBLE);
			if (repInfosBLE.periphBLE.mdpBLE != null && !repInfosBLE.periphBLE.mdpBLE.isEmpty())
			{
				// A state already at TESTING_MDP or beyond means a login was already sent, so no
				// second 5782 goes out.
				if (getListDevicesFromBLEState().get(repInfosBLE.demande.mac).ordinal() < DeviceState.TESTING_MDP.ordinal())
				{
					getListDevicesFromBLEState().put(repInfosBLE.demande.mac, DeviceState.TESTING_MDP);
					LOGService.d(TAG, "Debug ReadWrite BLE devicesInfoReceive send tramlogin " + periphBLE.mac);
					BLE_functions.getInstance(null).send(fdiPAP_5782.createMessage(
							getListDevicesFromBLE().get(periphBLE.mac).mdpBLE), periphBLE.mac);
				}
			}
			else
			{
				// With no stored password the device is closed and disconnected, and the event
				// releases without posting a ReponseConnexionBLE.
				LOGService.d(TAG, "send disconnect "+repInfosBLE.demande.mac);
				BLE_functions.getInstance(null).send(fdiPAP_5C70.createMessageCloseBLE(),repInfosBLE.demande.mac);
				getListDevicesFromBLEState().put(repInfosBLE.demande.mac, DeviceState.DISCONNECT);
				PeriphBLE p = getListDevicesFromBLE().get(periphBLE.mac);
				if (p != null)
				{
					p.identificationEnCours = false;
					DiscoverEvent.setConnecte(p.mac, false, false);
				}
				super.release();
				BLE_functions.getInstance(null).disconnect(periphBLE.mac);
			}
		}
	}

	@Override
	public void receive_MSG_5783(String uuid,fdiPAP_5782.ResponseContent mess)
	{
		if (uuid.equals(periphBLE.mac))
		{
			PeriphBLE p = getListDevicesFromBLE().get(uuid);
			// Accepted password: sends 5786, posts status 1 to whichever request started this
			// event, then marks CONNECT_PLAT_OK and the device as connected.
			if (mess.isOK())
			{
				LOGService.d(TAG,"receive_MSG_5783 Connect2VoiceEvent receive_MSG_5783 ");
				BLE_functions.getInstance(null).send(fdiPAP_5786.createMessageWrite(),uuid);
				// on peut le dire a la db

				p.connecte = true;
				p.mdpErrone = false;
				if (fromAssociationEvent)
				{
					DataManager.getInstance().post(new ReponseAssociationBLE(demandeAssociationBLE, p, 1));
				}
				if (fromConnexionEvent)
				{
					DataManager.getInstance().post(new ReponseConnexionBLE(demandeConnexionBLE, p, 1));
				}
				// fin
				super.release();
				getListDevicesFromBLEState().put(uuid, DeviceState.CONNECT_PLAT_OK);
				p.identificationEnCours = false;
				DiscoverEvent.setConnecte(p.mac, true, false);
			}
			else // erreur de rep 2
			{

				// Rejected password: posts status 6, sets DISCONNECT, marks the password as wrong
				// through setConnecte and drops the link.
				p.mdpErrone = true;
				if (fromAssociationEvent)
				{
					DataManager.getInstance().post(new ReponseAssociationBLE(demandeAssociationBLE, p,
							6));
				}
				if (fromConnexionEvent)
				{
					DataManager.getInstance().post(new ReponseConnexionBLE(demandeConnexionBLE, p,
							6));
				}
				// fin
				super.release();
				getListDevicesFromBLEState().put(uuid, DeviceState.DISCONNECT);
				p.identificationEnCours = false;
				DiscoverEvent.setConnecte(p.mac, false, true);
				BLE_functions.getInstance(null).disconnect(periphBLE.mac);
			}
		}
	}

	@Override
	public void Tick()
	{
		// With a fresh timeout of 30, the 30th Tick brings it to 0 and runs the abort. A zero set
		// by abortConnect or by a disconnect aborts on the very next Tick.
		if (timeout > 0) timeout--;
		if (timeout == 0)
		{
			// abort
			LOGService.d(TAG,"tick timeout "+getClass().getName());
			PeriphBLE p = getListDevicesFromBLE().get(periphBLE.mac);// avec cache et infos nom
			{
				// Timeout outcome is status 2, posted for the association or the connection
				// request.
				if (fromAssociationEvent)
				{
					DataManager.getInstance().post(new ReponseAssociationBLE(demandeAssociationBLE, p,
							2));
				}
				if (fromConnexionEvent)
				{
					DataManager.getInstance().post(new ReponseConnexionBLE(demandeConnexionBLE, p,
							2));
				}
			}
			getListDevicesFromBLEState().put(periphBLE.mac, DeviceState.DISCONNECT);
			p = getListDevicesFromBLE().get(periphBLE.mac);
			if (p != null)
			{
				p.identificationEnCours = false;
				DiscoverEvent.setConnecte(p.mac, false, true);
			}
			// fin
			super.release();
			BLE_functions.getInstance(null).disconnect(periphBLE.mac);
		}
	}

}
