/*
 * Request definition with dlgId and current first, followed by width, height, quality and type. A
 * listener on current disables those last four fields when current is 1 and enables them for any
 * other value.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

/**
 * Implements trame definition of the command 0x4742 - Get picture
 *
 */
@TrameMessageType(value = 0x4742, lastUpdate = "2015-06-22", orderedFields = true)
public class DataGetPicture extends DataDefinitionPlatine3G {
	@TrameField(order = 100)
	public UIntegerField dlgId;
	@TrameField(order = 110)
	@TrameFieldDisplay(linkedField = "width,height,quality,type")
	public ByteField current = new ByteField(0);
	@TrameField(order = 120)
	public ShortField width;
	@TrameField(order = 130)
	public ShortField height;
	@TrameField(order = 140)
	public ByteField quality = new ByteField(80);
	@TrameField(order = 150)
	public ByteField type;
	
	public DataGetPicture() {
		width 	= new ShortField();
		height 	= new ShortField();
		type 	= new ByteField();
		
		current.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				if (current.intValue() == 1) {
					disableField("width");
					disableField("height");
					disableField("quality");
					disableField("type");
				} else {
					enableField("width");
					enableField("height");
					enableField("quality");
					enableField("type");
				}
			}
		});
	}
}
