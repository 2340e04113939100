/*
 * Request object naming a remote base by basId, together with a basIndice value.
 */
package com.norvovio.smartble.datamanager.models.cloud;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class DemandeModificationBaseDistante {
    @JsonIgnore public static final String TAG = "DemandeModificationBaseDistante";

    public long basIndice;
    public long basId;

    /**
     * Parameters are ordered basId then basIndice, which is the reverse of the field order.
     */
    public DemandeModificationBaseDistante(long basId, long basIndice) {
        this.basId = basId;
        this.basIndice = basIndice;
    }

    /**
     * The one-argument form sets basIndice to 0.
     */
    public DemandeModificationBaseDistante(long basId) { this(basId, 0L); }

    @Override
    public String toString() {return "DemandeModificationBaseDistante{" + "basIndice=" + basIndice + ", basId=" + basId + '}';}
}
