package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Classe DataDefinition de la trame de type DataDefinition :
 * 		{@link DataWriteInfosAnswer}
 *
 */
@TrameMessageType(value = 2658, lastUpdate = "2011-08-23")
public class DataWriteInfos extends AbstractDataDefinition implements FieldTrameChangeListener {

	/**
	 * Version du message
	 */
	@TrameField(isVersionField = true)
	public ByteField version;

	/**
	 * Nom hexa du message
	 */
	@TrameField
	public StringField 		name 		= new StringField(32);

	/**
	 * Code maitre
	 */
	@TrameField
	public StringField 		password 	= new StringField(16, "0000");

	/**
	 * Code de site
	 */
	@TrameField
	public HexaStringField 	codeSite 	= new HexaStringField(4, "FFFFFFFF");

	/**
	 * Code de gestion
	 */
	@TrameField
	public HexaStringField 	codeGest 	= new HexaStringField(4, "FFFFFFFF");

	/**
	 * Code patient
	 */
	@TrameField
	public HexaStringField 	codePat 	= new HexaStringField(4, "FFFFFFFF");

	/**
	 * Etat de la gestion. Entre 0=Libre et 3=Secours
	 */
	@TrameField
	public ByteField 		state;

	/**
	 * Position code de gestion
	 */
	@TrameField(enableFromVersion=1)
	public ByteField 		indCodeGest;

	/**
	 * Position code patient
	 */
	@TrameField(enableFromVersion=1)
	public ByteField 		indCodePat;

	/**
	 * Position code de site
	 */
	@TrameField(enableFromVersion=1)
	public ByteField 		indCodeSite;

	/**
	 * Type de protocole Weigand
	 */
	@TrameField
	public ByteField 		typeWeigand = new ByteField(255);

	/**
	 * Packed word sent on the wire: rebuilt from codeLang, chgHour and tempo by change(), so it is
	 * not set directly.
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ShortField divers = new ShortField();

	/**
	 * Hidden trailing byte carried in the frame; nothing in this class writes it.
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField fin1;

	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField fin2;

	/**
	 * Option advmode en partie Hexa à gauche. 0=Français, 1=Anglais, 2=Allemand 3=Néerlandais 4=Chinois 5=Russe
	 */
	@TrameFieldDisplay(linkedField="divers")
	public ByteField codeLang = new ByteField(0);

	/**
	 * Modification délestage heure été
	 */
	@TrameFieldDisplay(linkedField="divers")
	public BooleanField chgHour = new  BooleanField(false);

	/**
	 * Temporisation (bits 9 et suivants de divers)
	 */
	@TrameFieldDisplay(linkedField="divers")
	public ByteField tempo = new ByteField(0);

	/**
	 * Registers this object as listener on the three display fields so divers follows each edit.
	 */
	public DataWriteInfos() {
		super();

		this.codeLang.addChangeListener(this);
		this.chgHour.addChangeListener(this);
		this.tempo.addChangeListener(this);
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener#change(com.fenvodex.trames.fieldsTypes.IFieldTrameType, java.lang.Object, java.lang.Object)
	 */
	@Override
	public void change(IFieldTrameType type, Object oldValue, Object newValue) {
		// codeLang fills the low bits as is; a value of 16 or more would spill into the chgHour
		// bit.
		int newDivers = this.codeLang.getValue();
		if (this.chgHour.getValue()) {
			// chgHour is bit 4 (16); it is added, so it relies on codeLang staying below 16.
			newDivers += 16;
		}

		// tempo starts at bit 9, e.g. tempo 3, chgHour true, codeLang 1 gives 1 + 16 + 1536 =
		// 1553.
		newDivers += this.tempo.getValue() << 9;

		this.divers.setValue(newDivers);
	}
}
