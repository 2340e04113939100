/*
 * Array field whose decoding walks one buffer item by item, each item consuming as many bytes as
 * its own length reports after decoding.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ArrayFieldCustom<T extends IFieldTrameType> extends ArrayField<T> {

    public ArrayFieldCustom(IFieldTrameType sample, int size) {
        super(sample, size, false);
    }

    @Override
    public void fromBytes(byte[] tempBuffer) {
        setUpdated(true);
        int tmpLength = 0;

        // A dynamic-length array is given length 0 here, so nothing is decoded for it.
        if (!isDynLength()) {
            tmpLength = getItemCount();
        } else {
            tmpLength = 0;
        }

        setLength(tmpLength);
        int pos = 0;

        for (int i = 0; i < tmpLength; i++) {
            try {
                T current = getItem(i);

                int size = tempBuffer.length - pos;

                // Each item gets a copy of all remaining bytes and pos then advances by its
                // length; once the buffer runs out, later items keep their previous values.
                if (size > 0) {
                    byte[] currentBuffer = new byte[tempBuffer.length - pos];
                    System.arraycopy(tempBuffer, pos, currentBuffer, 0, currentBuffer.length);

                    // Decode the item from the remaining bytes
                    current.fromBytes(currentBuffer);
                    pos += current.length();
                }
            } catch (Exception ex) {
                // A failing item is logged and skipped without moving pos, so the next item
                // decodes from the same offset.
                Logger.getLogger("trames").log(Level.SEVERE, null, ex);
            }
        }
        fireChangeListener();
    }
}
