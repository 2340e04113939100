/*
 * Request that sets display text: four 16-character lines, a start and end date, and a target that
 * is either codeSite or doorNum depending on msgType. A listener on msgType keeps exactly one of
 * the two target fields enabled.
 */
package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumMessageAction;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

/*
 *  ajout du text de site
 */
public class DataSetMessages extends AbstractDataDefinition
{
	@TrameField
	@TrameFieldDisplay(linkedField="codeSite,doorNum")
	public EnumField<EnumMessageAction> msgType = new EnumField<EnumMessageAction>( EnumMessageAction.SET_TEXT_SITE);
	@TrameField
	public StringField                  line1 = new StringField(16);
	@TrameField
	public StringField                  line2 = new StringField(16);
	@TrameField
	public StringField                  line3 = new StringField(16);
	@TrameField
	public StringField                  line4 = new StringField(16);
	@TrameField
	public DateField dateStart = new DateField();
	@TrameField
	public DateField dateEnd = new DateField();
	@TrameField
	public UIntegerField				  codeSite = new UIntegerField();
	@TrameField
	public ByteField                    doorNum = new ByteField();

	public DataSetMessages()
	{
		// The default SET_TEXT_SITE was assigned before the listener existed, so the constructor
		// disables doorNum itself to match it; codeSite stays enabled.
		disableField("doorNum");
		msgType.addChangeListener(new FieldTrameChangeListener(){
		
			@Override
			public void change(IFieldTrameType sender, Object oldValue, Object newValue)
			{
				// SET_TEXT_PORTE selects doorNum; every other action, SET_TEXT_SITE included,
				// selects codeSite.
				if ( EnumMessageAction.SET_TEXT_PORTE.equals(newValue))
				{
					disableField("codeSite");
					enableField("doorNum");
				}
				else
				{
					disableField("doorNum");
					enableField("codeSite");
				}
			}
	
		});
	}
}
