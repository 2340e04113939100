/*
 * Request 0x2900 with answer 0x2901, marked NotEncapsulatable. The action constructor stores an
 * EnumActionGetIdnZero in the request, and setSource then picks the source byte from that action.
 */
package com.fenvodex.trames.cerbere;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.NotEncapsulatable;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.cerbere.DataGetIdnZero;
import com.fenvodex.trames.dataDefinition.cerbere.DataGetIdnZeroAnswer;
import com.fenvodex.trames.dataDefinition.cerbere.EnumActionGetIdnZero;

@TrameAnnotation(requestType = 0x2900, answerType = 0x2901)
public class TrameGetIdZero extends AbstractTrame<DataGetIdnZero, DataGetIdnZeroAnswer>
 implements NotEncapsulatable {
    private static final byte MASTER_CENTRAL = 0x00;
    private static final byte SLAVE_CENTRAL = 0x01;
    private static final byte MASTER_CENTRAL_CONFLICT = 0x02;
    private static final byte SLAVE_CENTRAL_CONFLICT = 0x03;
    private static final byte NEUTRAL_CENTRAL = 0x04;

    /**
     * Calls the no-argument constructor first so that the request data exists before its action is
     * set.
     */
    public TrameGetIdZero(EnumActionGetIdnZero action) {
        this();
        this.getRequest().action.setValue(action);
    }

    public TrameGetIdZero() {
        super(new DataGetIdnZero(), new DataGetIdnZeroAnswer());
    }

    /**
     * Reads the stored action, so the action must be set before this call. OPEN_DIALOG forces
     * source 0x7E whatever src is, and any other action passes src through, so setSource(0x05)
     * with OPEN_DIALOG still gives 0x7E.
     */
    @Override
    public void setSource(byte src) {
        if (getRequest().action.getValue() == EnumActionGetIdnZero.OPEN_DIALOG) {
            super.setSource((byte)0x7E); // fixed source when opening the dialog
        } else {
            super.setSource(src);
        }
    }
}
