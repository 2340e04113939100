/*
 * Holds the Platine named in a deletion request, which ReponseSuppressionPlatine keeps as its
 * demande; toString prints it on its own line between braces.
 */
package com.norvovio.smartble.datamanager.models.Platine2Voice;

public class DemandeSuppressionPlatine {
    public static final String TAG = DemandeSuppressionPlatine.class.getSimpleName();

    public Platine platine;

    public DemandeSuppressionPlatine(Platine platine) {
        this.platine = platine;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DemandeSuppressionPlatine{")
                .append("\nplatine=").append(platine)
                .append("\n}");
        return sb.toString();
    }
}
