/*
 * Describes message 9344, where several raw @TrameField bytes each pack more than one value.
 * Listeners added in the constructor split each raw byte into @TrameFieldDisplay fields whenever
 * it changes. internalday feeds day and screenManaged, configHard feeds versionHard, optionCarte
 * and typeConnexion, and sentinelleState feeds sentinelleType and sentinelleAnomaly. The derived
 * fields lack @TrameField and are filled by these listeners, while nothing here writes them back
 * into the raw bytes.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinitionFromDevice;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.IPField;
import com.fenvodex.trames.fieldsTypes.IntegerField;
import com.fenvodex.trames.fieldsTypes.MacField;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(value=9344,lastUpdate="2016-10-06")
public class DataGetDateTime extends AbstractDataDefinitionFromDevice
{
	/**
	 * Five flag constants for sentinelleAnomaly, matching the five bits 3 to 7 of sentinelleState
	 * that the listener passes on.
	 */
	public enum EnumSentinelleState {		
		ERROR_LAST_SENTINELLE,	/* Erreur sur la dernière liaison sentinelle */
		NEW_SIM_CARD,	/* Nouvelle carte sim détectée */
		MISE_SOUS_TENSION, 	/* Mise sous tension */
		WATCH_DOG,	/* Reset watch dog */
		REPRISE,	/* Reprise en cours */
	}
	
	/**
	 * Eight constants, one for each value 0 to 7 of the three low bits of sentinelleState, so
	 * values()[value] in the listener always finds an entry; removing one would make some bit
	 * values throw.
	 */
	public enum EnumTypeSentinelle {
		SENTINELLE,
		HORAIRE_SENTINELLE,
		APPEL_GPRS_SONNERIE,
		APPEL_GPRS_SMS,
		ASK_BY_FFB0,
		ROUTEUR_IP_CHANGE,
		BP_TEST_CONNECT,
		_RFU,
	}
	
	/**
	 * Three constants for the three bits 3 to 5 of configHard that are copied into optionCarte.
	 */
	public enum EnumOptionCarte{
		ETHERNET,
		GPRS,
		_RFU,
	}
	
	/**
	 * addressIP, mac, numAppli, numSsAppli and version have no initializer and start null.
	 */
	@TrameField
	public IPField addressIP;
	
	@TrameField
	public MacField mac;
	
	@TrameField
	public ByteField numAppli;
	
	@TrameField
	public ByteField numSsAppli;

	/**
	 * The only field in the class flagged isVersionField.
	 */
	@TrameField(isVersionField=true)
	public ByteField version;

	@TrameField
	//StringField of 6 characters
	public StringField mipVersion = new StringField(6);
	
	@TrameField
	//StringField of 10 characters
	public StringField mipDateVersion = new StringField(10);

	/**
	 * Raw byte hidden from display; its listener in the constructor fills sentinelleType and
	 * sentinelleAnomaly.
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField sentinelleState = new ByteField();

	@TrameFieldDisplay
	public BitsEnumField<EnumSentinelleState> sentinelleAnomaly = new BitsEnumField<EnumSentinelleState>(EnumSentinelleState.class,0);

	@TrameFieldDisplay
	public EnumField<EnumTypeSentinelle> sentinelleType = new EnumField<EnumTypeSentinelle>(EnumTypeSentinelle.class,0);
	
	/**
	 * Raw byte that its listener splits into versionHard, optionCarte and typeConnexion.
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField configHard = new ByteField();

	/**
	 * Set from bits 0 to 2 of configHard, used as an index into EnumVersionHard.values().
	 */
	@TrameFieldDisplay
	public EnumField<EnumVersionHard> versionHard = new EnumField<EnumVersionHard>(EnumVersionHard.class,0);

	@TrameFieldDisplay
	public BitsEnumField<EnumOptionCarte> optionCarte = new BitsEnumField<EnumOptionCarte>(EnumOptionCarte.class,0);

	@TrameFieldDisplay
	public EnumField<EnumTypeConnexion> typeConnexion = new EnumField<EnumTypeConnexion>(EnumTypeConnexion.class,0);

	@TrameField
	public ByteField grpsLevel0 = new ByteField();

	@TrameField
	public ByteField grpsLevel1 = new ByteField();

	@TrameField
	public ByteField grpsLevel2 = new ByteField();

	@TrameField
	public ByteField grpsLevel3 = new ByteField();

	@TrameField
	public ByteField grpsLevel4 = new ByteField();

	@TrameField
	public ByteField grpsLevel5 = new ByteField();
	
	/**
	 * Hidden raw byte whose low five bits feed day and whose bit 5 feeds screenManaged;
	 * linkedField names those two fields.
	 */
	@TrameField
	@TrameFieldDisplay(linkedField="day,screenManaged",visible=false)
	public ByteField internalday = new ByteField();

	/**
	 * Holds 0 to 31, as the listener keeps only five bits.
	 */
	@TrameFieldDisplay
	public ByteField day = new ByteField();
	
	@TrameFieldDisplay
	public BooleanField screenManaged = new BooleanField();	
	
	/**
	 * dataRX, dataTX and the two receipt-time bytes are the only fields carrying
	 * enableFromVersion=1.
	 */
	@TrameField(enableFromVersion=1)
	public IntegerField dataRX = new IntegerField();
	
	@TrameField(enableFromVersion=1)
	public IntegerField dataTX = new IntegerField();	
	
	@TrameField(enableFromVersion=1)
	public ByteField grpsReceiptTimeOff = new ByteField();

	@TrameField(enableFromVersion=1)
	public ByteField grpsReceiptTimeOn = new ByteField();
	
	@TrameField
	public ByteField idClient = new ByteField();	

	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField rfu = new ByteField();

	/**
	 * Field initializers run before this body, so the raw bytes' starting values are never pushed
	 * through these listeners and the derived fields keep their own initial values until a raw
	 * byte changes.
	 */
	public DataGetDateTime()
	{
		this.internalday.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				// Keeps bits 0 to 4 as the day and bit 5 as the flag, ignoring bits 6 and 7; for
				// example internalday 0x2F (47) gives day 15 and screenManaged true.
				DataGetDateTime.this.day.setValue(DataGetDateTime.this.internalday.intValue() & 0x1f);
				DataGetDateTime.this.screenManaged.setValue( ( DataGetDateTime.this.internalday.intValue() & 0x20 ) !=0 );
			}
		});
		
		this.configHard.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				//Version HARD
				int value = DataGetDateTime.this.configHard.getValue() & 0x07;
				// Bits 0 to 2 give 0 to 7, so EnumVersionHard needs a constant for every value
				// that can occur, or values()[value] throws ArrayIndexOutOfBoundsException.
				DataGetDateTime.this.versionHard.setValue(EnumVersionHard.values()[ value ]);
				
				//Option carte
				value = ( DataGetDateTime.this.configHard.getValue() >> 3 ) & 0x07;
				// Bits 3 to 5 pass as one three-bit number; the 0x07 mask also drops sign bits
				// shifted in from a negative value.
				DataGetDateTime.this.optionCarte.setValue(value);
				
				//Type connexion (masked, the signed byte value would give a negative index)
				value = ( DataGetDateTime.this.configHard.getValue() >> 6 ) & 0x03;
				// Example: configHard 0x9A gives versionHard index 2, optionCarte 3 and
				// typeConnexion index 2; read as signed -102, the shifts still yield 3 and 2
				// because of the masks.
				DataGetDateTime.this.typeConnexion.setValue(EnumTypeConnexion.values()[ value ]);
			}
		});
		
		this.sentinelleState.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				//Type Sentinelle
				int value = DataGetDateTime.this.sentinelleState.intValue() & 0x07;
				// The three low bits index EnumTypeSentinelle, whose eight constants cover 0 to 7,
				// so this lookup cannot go out of range.
				DataGetDateTime.this.sentinelleType.setValue(EnumTypeSentinelle.values()[ value ]);

				//Anomalie sentinelle
				value = ( DataGetDateTime.this.sentinelleState.intValue() >> 3 ) & 0x1F;
				// Shifting by 3 and masking with 0x1F passes bits 3 to 7 as one five-bit value;
				// for example sentinelleState 0x1B (27) gives type 3, APPEL_GPRS_SMS, and anomaly
				// value 3.
				DataGetDateTime.this.sentinelleAnomaly.setValue(value);
			}
		});
	}
}
