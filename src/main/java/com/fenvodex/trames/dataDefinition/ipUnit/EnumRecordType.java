/*
 * Maps each record type code, from 0x00 to 0x49, to an enum constant, and maps each constant to a
 * data object wrapped in an ObjectField. getIntValue gives the numeric code carried by a constant.
 * getObjectField picks the data class for that record type and builds a new instance on every
 * call, so callers never share the returned object. Record types with no dedicated data class fall
 * through to DataDefault. Distinct reconstruct types can share one data class when their layouts
 * match.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.ipUnit.data.AbstractDataPassan;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataAccessProfil;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataComServer;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataCondition;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataCounter;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataDefault;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataDoor;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataEventConfig;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataFloorHLI;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataGroupInputOutput;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataGroupReaderDoor;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataInputOutput;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataLiftKone;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataPeriod;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataPeriph485;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataProcessus;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataPushButtonDoor;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataReaderAnpr;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataReaderDoor;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataReaderProfil;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructArchi;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructIntegrityInputOutput;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructIntegrityName;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructIntegrityNameSite;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructIntegrityOffset2NameArchiRfu;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructIntegrityOffset2NameRfu;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructIntegrityOffsetName;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructIntegrityOffsetNameArchi;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructPerson;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructPersonGroup;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructUnit;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataReflex;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataSubZone;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataTimeProfil;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataToken;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataUnit;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataUnitConnexion;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataVirtualRelay;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataZone;
import com.fenvodex.trames.fieldsTypes.ObjectField;

/**
 * Constants are declared in ascending code order with no gaps, so ordinal() equals getIntValue()
 * for every constant; for example, UNIT is the fourth constant, so its ordinal is 3 and its value
 * is 0x03.
 */
public enum EnumRecordType {
	/**
	 * This constant, the next one, LIST, SMS, TOKEN_FLASH2, MASK and every RFU_ constant have no
	 * case in getObjectField, so each of them gets a DataDefault.
	 */
	INTERNE_DATABASE_SETUP(0x00),
	INTERNE_DATABASE_DATE_UDPATE(0x01),
	UNIT_CONNEXION(0x02),
	UNIT(0x03),
	COM_SERVER(0x04),
	// 0x05 à 0x07 : portes, lecteurs et boutons poussoirs
	DOOR(0x05),
	DOOR_READER(0x06),
	DOOR_PUSHBUTTON(0x07),
	TIME_PROFIL(0x08),
	ZONE(0x09),
	SUBZONE(0x0A),
	PERIPH_485(0x0B),
	INPUT_OUTPUT(0x0C),
	// 0x0D à 0x0E Relais virtuel & configuration événement
	VIRTUAL_RELAY(0x0D),
	CONFIG_EVT(0x0E),
	// 0x0F à 0x12 type REFLEX
	REFLEX(0x0F),
	CONDITION(0x10),
	PROCESSUS(0x11),
	COUNTER(0x12),
	LIST(0x13),
	SMS(0x14),
	PERIOD(0x15),
	ACCESS(0x16),
	TOKEN(0x17),
	TOKEN_FLASH2(0x18),
	MASK(0x19),
	GROUP_READER_DOOR(0x1A),
	GROUP_INPUT_OUTPUT(0x1B),
	READER_PROFIL(0x1C),
	
	LIFT_HLI (0x1D),
	FLOOR_HLI(0x1E),
	READER_ANPR(0x1F),
	
	/**
	 * These nineteen constants fill codes 0x20 to 0x32, which keeps the code range contiguous up
	 * to the reconstruct block that starts at 0x33.
	 */
	RFU_0x20(0x20),
	RFU_0x21(0x21),
	RFU_0x22(0x22),
	RFU_0x23(0x23),
	RFU_0x24(0x24),
	RFU_0x25(0x25),
	RFU_0x26(0x26),
	RFU_0x27(0x27),
	RFU_0x28(0x28),
	RFU_0x29(0x29),
	RFU_0x2A(0x2A),
	RFU_0x2B(0x2B),
	RFU_0x2C(0x2C),
	RFU_0x2D(0x2D),
	RFU_0x2E(0x2E),
	RFU_0x2F(0x2F),
	RFU_0x30(0x30),
	RFU_0x31(0x31),
	RFU_0x32(0x32),
	
	/**
	 * All twenty-three RECONSTRUCT_ constants, from 0x33 to 0x49, have an explicit case in
	 * getObjectField.
	 */
	RECONSTRUCT_SITE (0x33),
	RECONSTRUCT_SOCIETY (0x34),
	RECONSTRUCT_NETWORK (0x35),
	RECONSTRUCT_UNIT (0x36),
	RECONSTRUCT_DOOR (0x37),
	RECONSTRUCT_READER (0x38),
	RECONSTRUCT_TIME_PROFIL (0x39),
	RECONSTRUCT_PERIOD (0x3A),
	RECONSTRUCT_ZONE (0x3B),
	RECONSTRUCT_ACCESS (0x3C),
	RECONSTRUCT_IOCARD (0x3D),
	RECONSTRUCT_INPUT_OUTPUT (0x3E),
	RECONSTRUCT_REFLEX (0x3F),
	RECONSTRUCT_CONDITION (0x40),
	RECONSTRUCT_PROCESSUS (0x41),
	RECONSTRUCT_COUNTER (0x42),
	RECONSTRUCT_VIRTUAL_RELAY (0x43),
	RECONSTRUCT_ARCHI (0x44),
	RECONSTRUCT_PERSON_GROUP (0x45),
	RECONSTRUCT_PERSON (0x46),
	RECONSTRUCT_GROUP_READERDOOR (0x47),
	RECONSTRUCT_GROUP_INPUTOUTPUT (0x48),
	RECONSTRUCT_READERPROFIL (0x49)
	;
	
	/**
	 * Holds the numeric code given in the constant's declaration. Only the constructor assigns it.
	 */
	private int value;
	
	private EnumRecordType(int value) {
		this.value = value;
	}
	
	/**
	 * Returns the code exactly as declared, for example 0x1F (31) for READER_ANPR.
	 */
	public int getIntValue(){
		return value;
	}
	
	/**
	 * Builds a new data object for this record type and wraps it in a new ObjectField. Two calls
	 * on the same constant return two separate instances, so filling one never changes the other.
	 */
	public ObjectField<AbstractDataPassan> getObjectField(){
		
		// The switch is on the constant itself. A new constant with no case here gets DataDefault
		// silently, with no error.
		switch(this) {
			case UNIT_CONNEXION: return new ObjectField<>(new DataUnitConnexion());
			case UNIT: return new ObjectField<>(new DataUnit());
			case COM_SERVER:  return new ObjectField<>(new DataComServer());
			case DOOR: return new ObjectField<>(new DataDoor());
			case DOOR_READER: return new ObjectField<>(new DataReaderDoor());
			case DOOR_PUSHBUTTON: return new ObjectField<>(new DataPushButtonDoor());
			case TIME_PROFIL: return new ObjectField<>(new DataTimeProfil());
			case TOKEN: return new ObjectField<>(new DataToken());
			case ACCESS: return new ObjectField<>(new DataAccessProfil());
			case ZONE: return new ObjectField<>(new DataZone());
			case SUBZONE: return new ObjectField<>(new DataSubZone());
			case CONFIG_EVT: return new ObjectField<>(new DataEventConfig());
			case PERIOD: return new ObjectField<>(new DataPeriod());
			case PERIPH_485: return new ObjectField<>(new DataPeriph485());
			case INPUT_OUTPUT: return new ObjectField<>(new DataInputOutput());
			case VIRTUAL_RELAY: return new ObjectField<>(new DataVirtualRelay());
			case GROUP_READER_DOOR : return new ObjectField<>(new DataGroupReaderDoor());
			case GROUP_INPUT_OUTPUT : return new ObjectField<>(new DataGroupInputOutput());
			case CONDITION:return new ObjectField<>(new DataCondition());
			case PROCESSUS:return new ObjectField<>(new DataProcessus());
			case COUNTER: return new ObjectField<>(new DataCounter());
			case REFLEX: return new ObjectField<>(new DataReflex());
			
			//RECONSTRUCTION
			case RECONSTRUCT_SITE : return new ObjectField<>(new DataReconstructIntegrityNameSite());
			// SOCIETY and NETWORK share DataReconstructIntegrityName, while SITE gets the separate
			// DataReconstructIntegrityNameSite.
			case RECONSTRUCT_SOCIETY : return new ObjectField<>(new DataReconstructIntegrityName());
			case RECONSTRUCT_NETWORK : return new ObjectField<>(new DataReconstructIntegrityName());
			case RECONSTRUCT_UNIT : return new ObjectField<>(new DataReconstructUnit());
			// DOOR, READER and IOCARD reconstructions all use
			// DataReconstructIntegrityOffsetNameArchi.
			case RECONSTRUCT_DOOR : return new ObjectField<>(new DataReconstructIntegrityOffsetNameArchi());
			case RECONSTRUCT_READER : return new ObjectField<>(new DataReconstructIntegrityOffsetNameArchi());
			// Ten reconstruct types use DataReconstructIntegrityOffsetName: TIME_PROFIL, PERIOD,
			// COUNTER, VIRTUAL_RELAY, CONDITION, PROCESSUS, REFLEX, GROUP_READERDOOR,
			// GROUP_INPUTOUTPUT and READERPROFIL.
			case RECONSTRUCT_TIME_PROFIL : return new ObjectField<>(new DataReconstructIntegrityOffsetName());
			case RECONSTRUCT_PERIOD : return new ObjectField<>(new DataReconstructIntegrityOffsetName());
			case RECONSTRUCT_COUNTER : return new ObjectField<>(new DataReconstructIntegrityOffsetName());
			case RECONSTRUCT_VIRTUAL_RELAY : return new ObjectField<>(new DataReconstructIntegrityOffsetName());
			case RECONSTRUCT_CONDITION : return new ObjectField<>(new DataReconstructIntegrityOffsetName());
			case RECONSTRUCT_PROCESSUS : return new ObjectField<>(new DataReconstructIntegrityOffsetName());
			case RECONSTRUCT_REFLEX : return new ObjectField<>(new DataReconstructIntegrityOffsetName());
			case RECONSTRUCT_PERSON : return new ObjectField<>(new DataReconstructPerson());
			case RECONSTRUCT_PERSON_GROUP : return new ObjectField<>(new DataReconstructPersonGroup());
			// ZONE and ACCESS reconstructions get their own two-offset classes; only the ZONE
			// class name carries Archi.
			case RECONSTRUCT_ZONE : return new ObjectField<>(new DataReconstructIntegrityOffset2NameArchiRfu());
			case RECONSTRUCT_ACCESS : return new ObjectField<>(new DataReconstructIntegrityOffset2NameRfu());
			case RECONSTRUCT_IOCARD : return new ObjectField<>(new DataReconstructIntegrityOffsetNameArchi());
			// The input/output reconstruction does not share a class with any other type.
			case RECONSTRUCT_INPUT_OUTPUT : return new ObjectField<>(new DataReconstructIntegrityInputOutput());
			case RECONSTRUCT_ARCHI: return new ObjectField<>(new DataReconstructArchi());
			case RECONSTRUCT_GROUP_READERDOOR: return new ObjectField<>(new DataReconstructIntegrityOffsetName());
			case RECONSTRUCT_GROUP_INPUTOUTPUT: return new ObjectField<>(new DataReconstructIntegrityOffsetName());
			case RECONSTRUCT_READERPROFIL: return new ObjectField<>(new DataReconstructIntegrityOffsetName());
			
			// LIFT_HLI is the one case whose data class name is not built from its own constant
			// name.
			case LIFT_HLI: return new ObjectField<>(new DataLiftKone());
			case FLOOR_HLI: return new ObjectField<>(new DataFloorHLI());
			case READER_PROFIL:return new ObjectField<>(new DataReaderProfil());
			case READER_ANPR:return new ObjectField<>(new DataReaderAnpr());
			
			// Reached for every constant not listed above, so the method never returns null.
			default: return new ObjectField<>(new DataDefault());
		}
		
	}
}
