/*
 * Wraps the Residence to modify; ReponseModificationResidence keeps this object as its demande.
 * toString embeds the residence's own multi-line text.
 */
package com.norvovio.smartble.datamanager.models.Residence;

public class DemandeModificationResidence {
    public static final String TAG = DemandeModificationResidence.class.getSimpleName();

    public Residence residence;

    public DemandeModificationResidence(Residence residence) {
        this.residence = residence;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DemandeModificationResidence{")
                .append("\nresidence=").append(residence)
                .append("\n}");
        return sb.toString();
    }
}
