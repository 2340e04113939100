/*
 * Defines a request that runs an SQL statement against a named SQLite file. A listener on options
 * keeps the compression of the sql string in step with the USE_ZLIB bit. Setting the bit adds the
 * GZIP string option, and clearing it removes GZIP. So options should be set before relying on how
 * sql is encoded.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.fieldsTypes.StringField.StringOption;

@TrameMessageType(10560)
public class DataSQL extends AbstractDataDefinition {
	@TrameField
	public ByteField version;
	
	@TrameField
	public StringField sqliteFile;
	
	@TrameField
	@TrameFieldDisplay(linkedField = "sql")
	public BitsEnumField<EnumSQLOptions> options = new BitsEnumField<EnumSQLOptions>(EnumSQLOptions.class, 0L);

	@TrameField
	@TrameFieldDisplay(editorClassname="com.fenvodex.fdidebug.editors.TextTrameFieldEditor")
	public StringField sql;
	
	public DataSQL() {
		// File name field created with 6 as its size.
		sqliteFile = new StringField(6);
		// Created with 256 and the TRIM and ZERO options; the listener below adds or removes GZIP
		// later.
		sql = new StringField(256, new StringOption[]{StringOption.TRIM, StringOption.ZERO});
				
		options.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				final BitsEnumField<EnumSQLOptions> f = (BitsEnumField<EnumSQLOptions>) field;
				// Runs on every change of options, so the GZIP option always matches the latest
				// value of the USE_ZLIB bit.
				if (f.isSet(EnumSQLOptions.USE_ZLIB)) {
					sql.addOption(StringOption.GZIP);
				} else {
					sql.RemoveOption(StringOption.GZIP);
				}
			}
		});
	}
}
