/*
 * Describes the answer to an SQL request, message type 10561, as annotated fields: an error code,
 * a version, an option bit set and a result string sized 256. The constructor ties options to
 * result. Each change of the option bits adds or removes the GZIP option on result, following the
 * ANSWER_ZLIB bit, so options must be set before result is decoded.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(10561)
public class DataSQLAnswer extends DataDefinitionAnswer
{

	/* 		ERROR : une erreur a eu lieu dans le traitement de la requête.<br>
	Dans ce cas  DATA est de type Erreur SQL */
	@TrameField
	public ByteField	errorCode;

	@TrameField
	public ByteField version;

	@TrameField
	@TrameFieldDisplay(linkedField = "result")
	public BitsEnumField<EnumSQLAnswerOptions>	options	= new BitsEnumField<EnumSQLAnswerOptions>(EnumSQLAnswerOptions.class, (long) 0x00);

	@TrameField
	@TrameFieldDisplay(editorClassname = "com.fenvodex.fdidebug.editors.TextTrameFieldEditor")
	public StringField						result	= new StringField(256, new StringField.StringOption[]
	{
		StringField.StringOption.TRIM,
		StringField.StringOption.ZERO
	});

	public boolean isResultError()
	{
		// Trims the result and tests for a caret at index 0, so "^ERR" counts as an error but
		// "OK^" does not.
		return result.getValue().trim().indexOf("^") == 0;		
	}
	
	public DataSQLAnswer()
	{
		// the result is zlib compressed when the ANSWER_ZLIB option is set
		options.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue)
			{
				// Reads the bit set from the field that changed rather than from newValue.
				if (((BitsEnumField) field).isSet(EnumSQLAnswerOptions.ANSWER_ZLIB))
				{
					result.addOption(StringField.StringOption.GZIP);
				}
				else
				{
					result.RemoveOption(StringField.StringOption.GZIP);
				}
			}
		});
	}
}
