/*
 * Describes message type 0x4718, a video command: a cmd byte followed by a frame rate and an
 * ImageFormat. fps and imgFormat are disabled in the constructor. The listener on cmd keeps them
 * disabled while cmd is 0 and enables both for any other value.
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

/**
 * Manage video sending by platine
 */
@TrameMessageType(value = 0x4718, orderedFields = true, lastUpdate = "2016-10-06")
public class DataSetVideoAction extends DataDefinitionPlatine3G {

    @TrameFieldDisplay(linkedField = "fps,imgFormat")
    @TrameField(order = 100L)
    public ByteField cmd = new ByteField(0);
    @TrameField(order = 110L)
    public ByteField fps = new ByteField(0);
    @TrameField(order = 120L)
    public ObjectField<ImageFormat> imgFormat = new ObjectField<>(new ImageFormat());

    public DataSetVideoAction() {
        // Matches the initial cmd value of 0 without waiting for the listener to run.
        disableField("fps");
        disableField("imgFormat");

        cmd.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // Example: cmd 1 or 255 enables both fields; going back to 0 disables them again.
                if (cmd.intValue() == 0) {
                    disableField("fps");
                    disableField("imgFormat");
                } else {
                    enableField("fps");
                    enableField("imgFormat");
                }
            }
        });
    }
    
}
