package com.fenvodex.trames.dataDefinition.PIO.structure;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Paramètre weigand data Clock
 */

public class WiegandDataClockParams
{
    /**
     * Wiegand ou Data/clock
     */
    @TrameField
    public EnumField<EnumWiegandDataClock> type = new EnumField<EnumWiegandDataClock>(EnumWiegandDataClock.DATA_CLOCK);

    /**
     * Nombre de bits du Wiegand
     */
    @TrameField
    public EnumField<EnumWiegandBits> bits = new EnumField<EnumWiegandBits>(EnumWiegandBits.BITS_26);

    /**
     * rfu doit être initialisé à 0
     */
    @TrameField
    public ByteField rfu = new ByteField();

    /**
     * Nombre de caractères ISO2
     */
    @TrameField
    public ByteField nbreISO2Char = new ByteField(255);

    /**
     * Position du champ SiteCode
     */
    @TrameField
    public ByteField offsetSiteCode = new ByteField(0, 4);

    /**
     * Longueur du champ SiteCode
     */
    @TrameField
    public ByteField lengthSiteCode = new ByteField(0, 4);

    /**
     * Position du champ KeyCode
     */
    @TrameField
    public ByteField offsetKeyCode = new ByteField(0, 4);

    /**
     * Longueur du champ KeyCode
     */
    @TrameField
    public ByteField lengthKeyCode = new ByteField(0, 4);

    /**
     * Filtre SiteCode
     */
    @TrameField
    public ArrayByteField filter = new ArrayByteField(0);

    /**
     * Réservé pour usage futur
     */
    @TrameField
    public ShortField rfu2 = new ShortField();


    /**
     * Constructeur par défaut
     */
    public WiegandDataClockParams() {
        // The filter length must follow lengthSiteCode rather than the incoming data, otherwise
        // the filter would not match the declared site code length.
        this.filter.setDynLength(false);
        // On change la taille du filtre pour avoir lengthSiteCode
        this.lengthSiteCode.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType source, Object oldValue, Object newValue) {
                // A site code length of 0 leaves the filter empty, and every change to
                // lengthSiteCode resizes it again.
                filter.setLength(lengthSiteCode.intValue()); // Utilise la longueur du sitecode
            }
        });
    }
}
