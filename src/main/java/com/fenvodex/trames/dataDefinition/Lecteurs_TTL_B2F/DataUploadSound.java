/*
 * Describes the sound upload request, message type 10256, which DataUploadSoundAnswer (type 10257)
 * answers. Fields marked @TrameField make up the frame. bitrate, fileName and isRTCModem carry
 * only @TrameFieldDisplay, so they are shown and edited next to the frame without that marker.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteBufferField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.files.EnumSoundBitrate;

@TrameMessageType(10256)
public class DataUploadSound extends AbstractDataDefinition {

    /**
     * data, pageCount and pageNum have no initializer, so they stay null until something assigns
     * them, and their display is hidden.
     */
    @TrameField @TrameFieldDisplay(visible=false)
    public ByteBufferField data;

    @TrameField @TrameFieldDisplay(visible=false)
    public ByteField pageCount;

    @TrameField @TrameFieldDisplay(visible=false)
    public ByteField pageNum;

    @TrameField
    public ByteField sound;

    @TrameField
    public ByteField version;

    /**
     * Door selection mask over the five EnumSelectDoors constants; it starts at 0L with no bit
     * set.
     */
    @TrameField
    public BitsEnumField<EnumSelectDoors> doors = new BitsEnumField<EnumSelectDoors>(EnumSelectDoors.class, 0L);

    /**
     * Defaults to 1 and is hidden from display.
     */
    @TrameField @TrameFieldDisplay(visible=false)
    public ByteField pieceNum = new ByteField(1);

    @TrameFieldDisplay
    public EnumField<EnumSoundBitrate> bitrate = new EnumField<EnumSoundBitrate>(EnumSoundBitrate.F16K);

    @TrameFieldDisplay(editorClassname="com.fenvodex.fdidebug.editors.FileNameFieldEditor")
    public StringField fileName = new StringField(2000);

    @TrameFieldDisplay
    public BooleanField isRTCModem = new BooleanField(false);
}
