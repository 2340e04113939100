/*
 * Answer for message type 7073 that carries the returned FDI frame with a recipient byte and a
 * packed split byte. A listener on split unpacks it into splitNum and splitCount. The answer's
 * error code is taken from a locally stored code first, then from the encapsulated trame of the
 * parent, then from the base class. isValid and isIgnored compare split with the split of the
 * parent request. A matching answer counts as valid, while an answer for another fragment is
 * marked ignored.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.interface_sarah.TrameEncapsuleTrameFDI;

/**
 * Encapsulation de trame FDI
 * Utiliser pour renvoyer une trame FDI à un destinataire sur l'UART FDI via la PIE
 * <p/>
 * Réponse
 */
@TrameMessageType(7073)
public class DataEncapsuleTrameFDIAnswer extends DataDefinitionModuleIPAnswer {

    @TrameField
    public ByteField recipient;

    @TrameField
    @TrameFieldDisplay(visible = false)
    public ByteField split = new ByteField(0);

    /**
     * Filled only from the low nibble of split.
     */
    @TrameFieldDisplay
    public ByteField splitCount = new ByteField(0);

    /**
     * Filled only from the high nibble of split.
     */
    @TrameFieldDisplay
    public ByteField splitNum = new ByteField(0);


    @TrameField
    @TrameFieldDisplay(visible = false)
    public ArrayByteField trameAnswer = new ArrayByteField();

    /**
     * 1 stands for no error in isValid and isIgnored; it changes only when setData receives a
     * short payload.
     */
    private byte errorCode = 1;

    /**
     * Any change to split, including one made during parsing, refreshes the two nibble fields.
     */
    public DataEncapsuleTrameFDIAnswer() {
        split.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType fieldTrameType, Object oldValue,
                               Object newValue) {
                updateSplit();
            }
        });
    }

    /**
     * Utilisé pour mettre à jour les champs secondaire au parse de la trame
     */
    private void updateSplit() {
        // Example: split 0x32 gives count 2 and num 3, then count is raised to 3 and split is
        // rewritten as 0x33. Rewriting split re-enters this method through the listener, but the
        // value now decodes to the same nibbles.
        splitCount.setValue(split.getValue() & 0xF);
        splitNum.setValue((split.getValue() & 0xF0) >> 4);
        if (splitNum.intValue() > splitCount.intValue()) {
            splitCount.setValue(splitNum.intValue());
        }
        split.setValue((byte) (((splitNum.intValue() & 0xF) << 4) + (splitCount.intValue() & 0xF)));
    }

    /**
     * The nibbles are refreshed after the base parse. A payload shorter than 3 bytes is read as
     * holding only an error code in its first byte.
     */
    @Override
    public void setData(byte[] data) {
        super.setData(data);
        updateSplit();
        if (data.length < 3) {
            errorCode = data[0];
        }
    }

    /**
     * A non-1 local code wins. Otherwise the error code of the last answer of the encapsulated
     * trame is used, if the parent trame has one. The cast requires the parent to be a
     * TrameEncapsuleTrameFDI.
     */
    @Override
    public byte getErrorCode() {
        if (errorCode != 1) {
            return errorCode;
        }

        TrameEncapsuleTrameFDI trame = (TrameEncapsuleTrameFDI) getParentTrame();

        if (trame != null && trame.getEncTrame() != null) {
            return trame.getEncTrame().getLastAnswer().getErrorCode();
        }
        return super.getErrorCode();
    }

    /**
     * Requires a valid base, error code 1 and the same split byte as the request, so only the
     * answer to the requested fragment passes.
     */
    @Override
    public boolean isValid() {
        if (super.isValid() && getErrorCode() == 1) {
            DataEncapsuleTrameFDI rq = (DataEncapsuleTrameFDI) getParentTrame().getRequest();
            return split.intValue() == rq.split.intValue();
        }
        return false;
    }

    /**
     * Uses the same conditions as isValid, but with a split that differs from the request's. The
     * answer is then ignored rather than counted as invalid.
     */
    @Override
    public boolean isIgnored() {
        if (super.isValid() && getErrorCode() == 1) {
            DataEncapsuleTrameFDI rq = (DataEncapsuleTrameFDI) getParentTrame().getRequest();
            return split.intValue() != rq.split.intValue();
        }
        return false;
    }
}
