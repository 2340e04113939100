/*
 * Defines an ordered request whose image format is sent only while a frame rate is set. The
 * constructor disables imgFormat, and a listener on fps enables it for any nonzero value and
 * disables it again at zero. The base header takes orders 10 to 30, so the order values 100 and
 * 110 put fps and imgFormat after it.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;
import com.fenvodex.trames.dataDefinition.platine3G.structures.ImageFormat;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(value = 18182, orderedFields = true, lastUpdate = "2015-04-16")
public class DataUpdateDialog extends DataDefinitionPlatine3G {
	@TrameField(order = 100)
    @TrameFieldDisplay(linkedField = "imgFormat")
	public ByteField fps = new ByteField(0);

    @TrameField(order = 110)
	public ObjectField<ImageFormat> imgFormat = new ObjectField<>(new ImageFormat());
    
    public DataUpdateDialog() {
        super();
        // Starts disabled because fps starts at 0, and the listener below is attached only after
        // fps already holds that value.
        disableField("imgFormat");

        fps.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // Example: setting fps to 15 enables imgFormat, and setting it back to 0 disables
                // it again.
                if(fps.intValue() == 0) {
                    disableField("imgFormat");
                }
                else {
                    enableField("imgFormat");
                }
            }
        });
    }
}
