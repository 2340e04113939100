/*
 * Describes message type 0x472a, which triggers phones. A count byte, nbPhones, is followed by a
 * list of PhoneNumberParameter entries that starts empty. The listener on nbPhones copies the
 * count into the list's length, but only when the count is in the range it accepts. Otherwise the
 * list keeps its previous length, so the count byte and the list can then disagree.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.moduleIP.structures.PhoneNumberParameter;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

/**
 * Trigger phones
 */
@TrameMessageType(value = 0x472a, orderedFields = true, lastUpdate = "2015-09-22")
public class DataTriggerPhones extends DataDefinitionPlatine3G {
    /**
     * Unlike the apartment list count, this count carries order 100 itself, ahead of the entries
     * at order 110.
     */
    @TrameFieldDisplay(linkedField = "phones")
    @TrameField(order = 100L)
    public ByteField nbPhones = new ByteField(0);

    @TrameField(order = 110L)
    public ArrayField<ObjectField<PhoneNumberParameter>> phones = new ArrayField<>(new ObjectField<>(new PhoneNumberParameter()), 0);

    public DataTriggerPhones() {
        phones.setDynLength(false);

        nbPhones.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // Only counts from 0 to 20 resize phones. A count above 20 leaves the old
                // length unchanged. Because byteValue is signed, a count of 128 or more reads as
                // negative and is also ignored.
                if (nbPhones.getValue().byteValue() >= 0 && nbPhones.getValue().byteValue() <= 20) {
                    // The same byteValue narrowing is used here as in the check, so the length
                    // passed is exactly the value just tested.
                    phones.setLength(nbPhones.getValue().byteValue());
                }
            }
        });
    }
}
