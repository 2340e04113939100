/*
 * Describes the add-or-update badge message, type 6934, as a set of annotated frame fields with
 * default values; it holds no logic of its own. Several fields are gated by version through
 * enableUntilVersion = 0 or enableFromVersion = 1, so one class covers two layouts. Defaults set
 * at construction, such as the 16-character names and the 0xFF-filled reserved array, are the
 * starting values of any field a caller leaves untouched.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.commun.EnumDays;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IntegerField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.fieldsTypes.TimeField;

@TrameMessageType(value = 6934, lastUpdate = "2010-12-17")
public class DataAddUpdBadge extends AbstractDataDefinition {

    /**
     * Badge kinds held by the type field; unlike TypePlatine it declares no explicit codes, so
     * each constant carries only its name and its position.
     */
    public static enum TypeBadge {
        UNDEFINED, RESIDENT, PASS_PAT, PASS_GEST_MULTI_SITE,
        PASS_GEST_REST, PASS_PREST_MULTI_SITE, PASS_PREST_REST,
        PASS_MULTI_SITE_PORTE, PASS_INTERN_VITWO
    }

    @TrameField
    public IntegerField siteId;
    @TrameField
    public ShortField logicNum;
    @TrameField
    public StringField lastName = new StringField(16);
    @TrameField
    public StringField firstName = new StringField(16);

    /**
     * shortName, timeFrom, timeTo and days share enableUntilVersion = 0, while renvoiAppel, the
     * two profilHoraire bytes, numRelaisDedett and rfu2 use enableFromVersion = 1; changing one of
     * these bounds moves the field from one layout to the other.
     */
    @TrameField(enableUntilVersion = 0)
    public StringField shortName = new StringField(5);
    
    /**
     * Starts at RESIDENT rather than at the first constant, UNDEFINED.
     */
    @TrameField
    public EnumField<TypeBadge> type = new EnumField<TypeBadge>(TypeBadge.RESIDENT);
    @TrameField
    public HexaStringField keycode = new HexaStringField(4);
    @TrameField
    public StringField accessCode = new StringField(4);
    @TrameField
    public StringField combNumber = new StringField(7);
    @TrameField
    public ShortField callNumber;
    @TrameField(enableFromVersion = 1)
    public ShortField renvoiAppel = new ShortField(65535);
    @TrameField
    public ByteField rfu3;
    @TrameField
    public ByteField displayedOn;
    @TrameField
    public ShortField profileId;
    /**
     * Starts at 240, unlike the next byte, which starts at 255.
     */
    @TrameField(enableFromVersion = 1)
    public ByteField profilHoraireAff = new ByteField(240);
    @TrameField(enableFromVersion = 1)
    public ByteField profilHoraireBadgeClavier = new ByteField(255);

    @TrameField
    public ArrayByteField rfu = new ArrayByteField(8);

    @TrameField
    public DateField validStart = new DateField(true);
    @TrameField
    public DateField validEnd = new DateField(true);

    @TrameField(enableUntilVersion = 0)
    public TimeField timeFrom;

    @TrameField(enableUntilVersion = 0)
    public TimeField timeTo;

    @TrameField(enableUntilVersion = 0)
    public BitsEnumField<EnumDays> days = new BitsEnumField<EnumDays>(EnumDays.class, 0L);

    @TrameField(enableFromVersion = 1)
    public ByteField numRelaisDedett = new ByteField(255);

    @TrameField
    public ShortField hf1ProfileId;
    
    @TrameField
    public ShortField hf2ProfileId;
    
    @TrameField
    public ShortField hf3ProfileId;
    
    @TrameField
    public ShortField hf4ProfileId;
    
    @TrameField
    public ByteField takeOff;
    
    /**
     * Fifteen entries built from a prototype ByteField holding 0xFF, separate from the eight-byte
     * ArrayByteField rfu above.
     */
    @TrameField(enableFromVersion = 1)
    public ArrayField<ByteField> rfu2 = new ArrayField<ByteField>(new ByteField(0xFF), 15);
    
    @TrameField
    public ByteField indice;
    @TrameField
    public ByteField platineId;
    @TrameField
    public ByteField numRes;
}
