/*
 * Maps each event code to an EventDefinition subclass describing that event's payload, and gives
 * out one lazily built instance of that class per constant. Codes 0x00 to 0x1C name single event
 * kinds. Codes 0x40 to 0x73 come in runs of four per object family: plain, GROUP, ALL, RFU.
 * Callers read getCode for the code value and call getObject for the definition instance. The
 * code, the class and the cached instance are held by the enum constant itself, so every user of
 * that constant shares them.
 */
package com.fenvodex.trames.dataDefinition.cerbere.events;

import com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinition;
import com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionByte;
import com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionDoorZone;
import com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionDoubleId;
import com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionFilename;
import com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionFilenameError;
import com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionHexa4;
import com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionIdn0UserId;
import com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionMacprod;
import com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionNoData;
import com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionShort;
import com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionShortAndLevel;
import com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionSingleId;
import com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionStair;
import com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionVigik;
import com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionZone;
import com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionZoneQty;
import com.fenvodex.trames.fieldsTypes.HexNumberFormat;

import java.util.logging.Level;
import java.util.logging.Logger;

public enum EnumCodeIdEvent
{
	/**
	 * This first run rises by one from 0x00 to 0x1C with no gaps, and some kinds share a class.
	 * For example, EV_APB, EV_COUNT and EV_INTRUSION all use EventDefinitionZone.
	 */
	EV_UNKNOWN(0x00, EventDefinitionShort.class), // Inconnu
	EV_SYSTEM(0x01, EventDefinitionShort.class), // System
	EV_IDN0(0x02, EventDefinitionShort.class), // Accès par le 0 (000000006A)
	EV_IDN1(0x03, EventDefinitionShort.class), // Accès Badge mifare (000300006A)
	EV_IDN2(0x04, EventDefinitionShort.class), // Accès Clavier (000400006A)
	EV_IDN3(0x05, EventDefinitionShort.class), // Accès Télécommande (000500006A)
	EV_IDNx(0x06, EventDefinitionIdn0UserId.class), // Accès par un IDN (000000006A + id interne)
	EV_SINGLE_ID(0x07, EventDefinitionSingleId.class), // Accès par un ID Classique (0001yyyyyy)
	EV_BOUBLE_ID(0x08, EventDefinitionDoubleId.class), // Accès par 2 ID dont le premier a 0 (0000000001)
	EV_IN(0x09, EventDefinitionShort.class), // Contact Entrant
	EV_IN_AND_LEVEL(0x0a, EventDefinitionShortAndLevel.class), // Contact Entrant et niveau
	EV_INTERPHONE(0x0b, EventDefinitionHexa4.class), // Evénement Interphone
	EV_MEMORY(0x0c, EventDefinitionShortAndLevel.class), // Mémoire Virtuelle et niveau
	EV_HOUR(0x0d, EventDefinitionShort.class), // Changement d'heure
	EV_EVENT(0x0e, EventDefinitionShort.class), // Evénement
	EV_FILENAME(0x0f, EventDefinitionFilename.class), // FILENAME
	EV_FILENAME_AND_ERROR(0x10, EventDefinitionFilenameError.class), // FILENAME AND ERROR
	EV_SERVER(0x11, EventDefinitionShort.class), // SERVER
	EV_PROCESS(0x12, EventDefinitionShortAndLevel.class), // PROCESS
	EV_STAIR(0x13, EventDefinitionStair.class), // STAIR
	EV_VIGIK(0x14, EventDefinitionVigik.class), // Accès VIGIK
	EV_IDN1_MACPROD(0x15, EventDefinitionMacprod.class), // Accès IDN 1 via MAC du lecteur
	EV_APB(0x16, EventDefinitionZone.class), // Anti Passback
	EV_COUNT(0x17, EventDefinitionZone.class), // Comptage
	EV_INTRUSION(0x18, EventDefinitionZone.class), // Intrusion
	EV_COUNT_DOOR(0x19, EventDefinitionDoorZone.class), // Comptage et porte
	EV_IDN1_MACETH(0x1A, EventDefinitionMacprod.class), // Accès IDN 1 via MAC du lecteur (13)
	EV_RS485(0x1B, EventDefinitionByte.class), // Evénement issu de la liaison série RS485
	EV_COUNT_QTY(0x1C, EventDefinitionZoneQty.class), // Comptage Quantité

	/**
	 * From 0x40 each family takes four consecutive codes. The first two use EventDefinitionShort,
	 * and ALL and RFU use EventDefinitionNoData. For EV_NUM_DOOR at 0x54, GROUP is 0x55, ALL is
	 * 0x56 and RFU is 0x57.
	 */
	EV_EXT_MEMORY(0x40, EventDefinitionShort.class),
	EV_EXT_MEMORY_GROUP(0x41, EventDefinitionShort.class),
	EV_EXT_MEMORY_ALL(0x42, EventDefinitionNoData.class),
	EV_EXT_MEMORY_RFU(0x43, EventDefinitionNoData.class),

	EV_INT_MEMORY(0x44, EventDefinitionShort.class),
	EV_INT_MEMORY_GROUP(0x45, EventDefinitionShort.class),
	EV_INT_MEMORY_ALL(0x46, EventDefinitionNoData.class),
	EV_INT_MEMORY_RFU(0x47, EventDefinitionNoData.class),

	EV_NUM_INTERPHONE(0x48, EventDefinitionShort.class),
	EV_NUM_INTERPHONE_GROUP(0x49, EventDefinitionShort.class),
	EV_NUM_INTERPHONE_ALL(0x4A, EventDefinitionNoData.class),
	EV_NUM_INTERPHONE_RFU(0x4B, EventDefinitionNoData.class),

	EV_NUM_PROCESS(0x4C, EventDefinitionShort.class),
	EV_NUM_PROCESS_GROUP(0x4D, EventDefinitionShort.class),
	EV_NUM_PROCESS_ALL(0x4E, EventDefinitionNoData.class),
	EV_NUM_PROCESS_RFU(0x4F, EventDefinitionNoData.class),

	EV_NUM_IN(0x50, EventDefinitionShort.class),
	EV_NUM_IN_GROUP(0x51, EventDefinitionShort.class),
	EV_NUM_IN_ALL(0x52, EventDefinitionNoData.class),
	EV_NUM_IN_RFU(0x53, EventDefinitionNoData.class),

	EV_NUM_DOOR(0x54, EventDefinitionShort.class),
	EV_NUM_DOOR_GROUP(0x55, EventDefinitionShort.class),
	EV_NUM_DOOR_ALL(0x56, EventDefinitionNoData.class),
	EV_NUM_DOOR_RFU(0x57, EventDefinitionNoData.class),

	EV_NUM_OUT(0x58, EventDefinitionShort.class),
	EV_NUM_OUT_GROUP(0x59, EventDefinitionShort.class),
	EV_NUM_OUT_ALL(0x5A, EventDefinitionNoData.class),
	EV_NUM_OUT_RFU(0x5B, EventDefinitionNoData.class),

	EV_NUM_LIFT(0x5C, EventDefinitionShort.class),
	EV_NUM_LIFT_GROUP(0x5D, EventDefinitionShort.class),
	EV_NUM_LIFT_ALL(0x5E, EventDefinitionNoData.class),
	EV_NUM_LIFT_RFU(0x5F, EventDefinitionNoData.class),

	EV_NUM_STAIR(0x60, EventDefinitionShort.class),
	EV_NUM_STAIR_GROUP(0x61, EventDefinitionShort.class),
	EV_NUM_STAIR_ALL(0x62, EventDefinitionNoData.class),
	EV_NUM_STAIR_RFU(0x63, EventDefinitionNoData.class),

	EV_NUM_INTRUSION(0x64, EventDefinitionShort.class),
	EV_NUM_INTRUSION_GROUP(0x65, EventDefinitionShort.class),
	EV_NUM_INTRUSION_ALL(0x66, EventDefinitionNoData.class),
	EV_NUM_INTRUSION_RFU(0x67, EventDefinitionNoData.class),

	EV_NUM_APB(0x68, EventDefinitionShort.class),
	EV_NUM_APB_GROUP(0x69, EventDefinitionShort.class),
	EV_NUM_APB_ALL(0x6A, EventDefinitionNoData.class),
	EV_NUM_APB_RFU(0x6B, EventDefinitionNoData.class),

	EV_NUM_COUNT(0x6C, EventDefinitionShort.class),
	EV_NUM_COUNT_GROUP(0x6D, EventDefinitionShort.class),
	EV_NUM_COUNT_ALL(0x6E, EventDefinitionNoData.class),
	EV_NUM_COUNT_RFU(0x6F, EventDefinitionNoData.class),

	EV_NUM_ROUND(0x70, EventDefinitionShort.class),
	EV_NUM_ROUND_GROUP(0x71, EventDefinitionShort.class),
	EV_NUM_ROUND_ALL(0x72, EventDefinitionNoData.class),
	EV_NUM_ROUND_RFU(0x73, EventDefinitionNoData.class);

	/**
	 * Not final, so setCode changes the code for every user of the constant.
	 */
	private int												code;
	/**
	 * Class that getObject instantiates.
	 */
	private Class<? extends EventDefinition>				definition;
	/**
	 * Cached definition instance, null until getObject first succeeds.
	 */
	private Object											obj	= null;

	private EnumCodeIdEvent(int code, Class<? extends EventDefinition> definition)
	{
		this.definition = definition;
		this.code = code;
	}

	public int getCode()
	{
		return code;
	}

	/**
	 * Changes the shared constant's code. Nothing here checks whether another constant already
	 * uses the new code.
	 */
	public void setCode(int code)
	{
		this.code = code;
	}

	public Class<? extends EventDefinition> getDefinitionClass()
	{
		return definition;
	}

	/**
	 * Replaces the class used for new instances. An instance already cached in obj is kept, and
	 * getObject still returns it.
	 */
	public void setDefinitionClass(Class<? extends EventDefinition> definition)
	{
		this.definition = definition;
	}

	// lazily creates and caches the definition instance
	public EventDefinition getObject()
	{
		// After the first successful creation, every call returns the same cached object.
		if (obj == null)
		{
			try
			{
				// Class.newInstance needs an accessible no-argument constructor on the definition
				// class, and any exception it throws lands in the catch below.
				obj = this.getDefinitionClass().newInstance();
			}
			catch (Exception e)
			{
				// Logs the exception at SEVERE on the "trames" logger and goes on. obj stays null,
				// so this call returns null and the next call tries again.
				Logger.getLogger("trames").log(Level.SEVERE, null, e);
			}
		}

		// The cast holds because obj is only ever assigned an instance of the definition class,
		// which extends EventDefinition.
		return (EventDefinition) obj;
	}

	@Override
	public String toString()
	{
		HexNumberFormat f = new HexNumberFormat(2);
		// Builds the constant name followed by its code in parentheses, with the code formatted
		// through HexNumberFormat(2).
		return super.toString() + " (" + f.format(code) + ")";
	}
}
