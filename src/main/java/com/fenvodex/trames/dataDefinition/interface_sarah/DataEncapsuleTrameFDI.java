/*
 * Request for message type 7072 that wraps a raw FDI frame in trameRequest for a recipient byte.
 * The visible splitNum and splitCount fields are not trame fields. Their low nibbles are packed
 * into the hidden split byte, so that byte is what carries the fragment position. Listeners on
 * both fields repack split whenever either one changes.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteBufferField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

/**
 * Encapsulation de trame FDI
 * Utiliser pour envoyer une trame FDI a un destinataire sur l'UART FDI via la PIE
 * <p/>
 * Requete
 */
@TrameMessageType(7072)
public class DataEncapsuleTrameFDI extends AbstractDataDefinition {

    @TrameField
    public ByteField recipient;

    @TrameField
    @TrameFieldDisplay(visible = false)
    public ByteField split = new ByteField(0);

    @TrameField
    @TrameFieldDisplay(visible = false)
    public ByteBufferField trameRequest = new ByteBufferField();


    /**
     * Shown but not a trame field; nothing in this class writes it into the frame.
     */
    @TrameFieldDisplay
    public ByteField applicationId = new ByteField(27);

    /**
     * Fragment number; only its low 4 bits reach split.
     */
    @TrameFieldDisplay
    public ByteField splitNum = new ByteField(1);

    @TrameFieldDisplay
    public ByteField splitCount = new ByteField(1);

    /**
     * Packs the defaults at once, so with num 1 and count 1 split starts as 0x11 rather than the 0
     * it was given.
     */
    public DataEncapsuleTrameFDI() {
        updateSplit();

        splitCount.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType fieldTrameType, Object oldValue,
                               Object newValue) {
                updateSplit();
            }
        });

        splitNum.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType fieldTrameType, Object oldValue,
                               Object newValue) {
                updateSplit();
            }
        });
    }

    /**
     * Regroupe le numéro (poids fort) et le nombre (poids faible) de fragments dans le champ split
     */
    private void updateSplit() {
        // The count is raised to match the number, so a fragment number never exceeds the count.
        // Setting splitCount fires its listener and re-enters this method, which then just repacks
        // split.
        if (splitNum.getValue() > splitCount.getValue()) {
            splitCount.setValue(splitNum.getValue());
        }
        // Number goes in the high nibble and count in the low one. For example, num 3 and count 5
        // give 0x35, and a value of 17 keeps only 1.
        split.setValue((byte) (((splitNum.getValue() & 0xF) << 4) + (splitCount.getValue() & 0xF)));
    }
}
