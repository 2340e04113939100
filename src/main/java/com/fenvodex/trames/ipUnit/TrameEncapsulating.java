/*
 * Wraps another frame so that it travels inside this one. The no-argument constructor sets this
 * frame's protocol to MULTI_POINTS. setTrame stores the inner frame and switches it to
 * ECAPSULE485. Unless the inner frame implements NotEncapsulatable, setTrame plugs its request and
 * answer data into this frame's DataEncapsulating and DataEncapsulatingAnswer. getEncTrame gives
 * the routing side the inner frame back.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.NotEncapsulatable;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.TrameRoutable;
import com.fenvodex.trames.consts.Protocols;
import com.fenvodex.trames.dataDefinition.ipUnit.DataEncapsulating;
import com.fenvodex.trames.dataDefinition.ipUnit.DataEncapsulatingAnswer;

import java.util.logging.Level;
import java.util.logging.Logger;

@TrameAnnotation(requestType = 0xffa4, answerType = 0xffa5)
public class TrameEncapsulating<T extends AbstractTrame>
        extends AbstractTrame<DataEncapsulating, DataEncapsulatingAnswer>
        implements NotEncapsulatable, TrameRoutable<T> {

    /**
     * Inner frame; it stays null until setTrame runs, so getEncTrame returns null after the
     * no-argument constructor.
     */
    private T encTrame;

    public TrameEncapsulating() {
        super(new DataEncapsulating(), new DataEncapsulatingAnswer());
        super.setProtocol(Protocols.MULTI_POINTS);
    }

    public TrameEncapsulating(T trame) {
        // Runs the no-argument constructor first so the wrapper data and the MULTI_POINTS protocol
        // exist before setTrame links the inner frame's data into them.
        this();
        this.setTrame(trame);
    }

    public void setTrame(T trame) {
        this.encTrame = trame;
        // Runs before the NotEncapsulatable check, so even a frame that is refused is switched to
        // ECAPSULE485 and kept as encTrame; a null trame throws NullPointerException here.
        this.encTrame.setProtocol(Protocols.ECAPSULE485);

        if(trame instanceof NotEncapsulatable) {
            // Logs only at FINER and returns normally, leaving the wrapper's data unlinked;
            // callers get no exception or result telling them the wrap was refused.
            Logger.getLogger("trames").log(Level.FINER, "Impossible d''encapsuler ce type de classe : {0}", trame.getClass().getSimpleName());
        }
        else {
            ((DataEncapsulating) getRequest()).setDataTrame((com.fenvodex.trames.dataDefinition.AbstractDataDefinition) trame.getRequest());
            ((DataEncapsulatingAnswer) getAnswer()).setDataTrame((com.fenvodex.trames.dataDefinition.AbstractDataDefinition) trame.getAnswer());
        }
    }

    @Override
    public T getEncTrame() {
        return encTrame;
    }
}
