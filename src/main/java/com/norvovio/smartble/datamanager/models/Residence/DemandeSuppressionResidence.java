/*
 * Holds the Residence named in a deletion request, which ReponseSuppressionResidence keeps as its
 * demande; toString prints it between braces.
 */
package com.norvovio.smartble.datamanager.models.Residence;

public class DemandeSuppressionResidence {
    public static final String TAG = DemandeSuppressionResidence.class.getSimpleName();

    public Residence residence;

    public DemandeSuppressionResidence(Residence residence) {
        this.residence = residence;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DemandeSuppressionResidence{")
                .append("\nresidence=").append(residence)
                .append("\n}");
        return sb.toString();
    }
}
