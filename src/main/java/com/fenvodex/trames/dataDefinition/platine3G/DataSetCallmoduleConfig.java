/*
 * Describes message type 0x4734, the call module configuration: timings, a first image format, a
 * minimum call duration, a misc flag byte and two DstFormat blocks, winter and summer. The Boolean
 * fields dst and systemMode have no @TrameField. Through its listener, each one writes a single
 * bit of misc: 0x1 for dst and 0x2 for systemMode. A third listener, on misc, enables the summer
 * block when bit 0x1 is set and disables it when that bit is clear.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DstFormat;
import com.fenvodex.trames.dataDefinition.platine3G.structures.ImageFormat;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 0x4734, orderedFields = true, lastUpdate = "2015-04-17")
public class DataSetCallmoduleConfig extends DataDefinitionPlatine3G {
    
    @TrameField(order = 100L)
    public ByteField speakTone;
    @TrameField(order = 110L)
    public ShortField dialogTime;
    @TrameField(order = 120L)
    public ByteField ringingTime;
    @TrameField(order = 130L)
    public ByteField busyTime;
    @TrameField(order = 140L)
    public ByteField delayCallTime;
    @TrameField(order = 150L)
    public ByteField relayTime1;
    @TrameField(order = 160L)
    public ByteField relayTime2;
    @TrameField(order = 170L)
    public ObjectField<ImageFormat> firstImgFormat = new ObjectField<>(new ImageFormat());
    @TrameField(order = 180L)
    public ByteField minCallDuration;
    
    /**
     * Hidden from display and linked to summer; dst and systemMode are the editable views of its
     * bits.
     */
    @TrameField(order = 190L)
    @TrameFieldDisplay(visible = false, linkedField = "summer")
    public ByteField misc = new ByteField(3);
    @TrameFieldDisplay(linkedField = "misc")
    public BooleanField dst = new BooleanField(true);
    @TrameFieldDisplay(linkedField = "misc")
    public BooleanField systemMode = new BooleanField(true);
    
    @TrameField(order = 200L)
    public ObjectField<DstFormat> winter = new ObjectField<>(new DstFormat(Boolean.FALSE));
    @TrameField(order = 210L)
    public ObjectField<DstFormat> summer = new ObjectField<>(new DstFormat(Boolean.TRUE));

    public DataSetCallmoduleConfig() {
        dst.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // Reads the current byte, sets or clears only bit 0 and writes it back. Example:
                // misc 0x02 with dst true gives 0x03; with dst false, 0x03 & 0xFE gives 0x02.
                int v = misc.intValue();
                if (dst.getValue()) {
                    v |= 0x1;
                } else {
                    v &= 0xFE;
                }
                misc.setValue(v);
            }
        });
        systemMode.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                int v = misc.intValue();
                if (systemMode.getValue()) {
                    v |= 0x2;
                } else {
                    // Example: 0x03 & 0xFD gives 0x01, so the dst bit survives when systemMode is
                    // cleared.
                    v &= 0xFD; 
                }
                misc.setValue(v);
            }
        });
        misc.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // Only bit 0, the same bit dst writes, decides this; the systemMode bit 0x2 has no
                // effect on summer.
                if ((misc.intValue() & 0x01) == 1) {
                    enableField("summer");
                } else {
                    disableField("summer");
                }
            }
        });
    }
    
}
