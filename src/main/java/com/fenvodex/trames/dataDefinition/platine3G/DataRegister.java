/*
 * Defines registration message type 18230. It is built directly on AbstractDataDefinition rather
 * than the request base used by most messages here, so it declares its own version field. Four
 * length fields come before the four strings in field order. Each length's listener sets the size
 * of its matching string, so every string's size is known before that string is reached. Setting a
 * length after its string changes the size the string is read or written with.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.Phone7Field;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

@TrameMessageType(value = 18230, lastUpdate = "2016-10-06", orderedFields = true)
public class DataRegister extends AbstractDataDefinition {

	/**
	 * This is marked as the frame's version field, and it starts at 0.
	 */
	@TrameField(order = 10, isVersionField = true)
	public ByteField version = new ByteField(0);

	@TrameField(order = 15)
	public UIntegerField ind = new UIntegerField();

	@TrameField(order = 20)
	public ByteField devType = new ByteField();

	@TrameField(order = 30)
	public Phone7Field devPhone = new Phone7Field();

	/**
	 * The lengths for devOs, devVersion and devSN are single bytes. devInfoLength below is a
	 * ShortField, which gives devInfo a wider range of sizes.
	 */
	@TrameField(order = 40)
	@TrameFieldDisplay(linkedField = "devOs")
	public ByteField devOsLength = new ByteField();

	@TrameField(order = 50)
	@TrameFieldDisplay(linkedField = "devVersion")
	public ByteField devVersionLength = new ByteField();

	@TrameField(order = 60)
	@TrameFieldDisplay(linkedField = "devSN")
	public ByteField devSNLength = new ByteField();

	@TrameField(order = 70)
	@TrameFieldDisplay(linkedField = "devInfo")
	public ShortField devInfoLength = new ShortField();

	@TrameField(order = 80)
	public StringField devOs = new StringField();

	@TrameField(order = 90)
	public StringField devVersion = new StringField();

	@TrameField(order = 100)
	public StringField devSN = new StringField();

	/**
	 * Unlike the other three strings, devInfo is created with the NO_PARSE_JSON option.
	 */
	@TrameField(order = 110)
	public StringField devInfo = new StringField(StringField.StringOption.NO_PARSE_JSON);

	public DataRegister() {
		super();

		this.devOsLength.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// Example: a devOsLength of 7 makes devOs a seven-byte string. The other three
				// listeners pair their fields the same way.
				devOs.setLength(devOsLength.intValue());
			}
		});

		this.devVersionLength.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				devVersion.setLength(devVersionLength.intValue());
			}
		});

		this.devSNLength.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				devSN.setLength(devSNLength.intValue());
			}
		});

		this.devInfoLength.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				devInfo.setLength(devInfoLength.intValue());
			}
		});
	}
}
