/*
 * Carries the codeSite of a residence request, which ReponseResidence stores next to its result
 * list.
 */
package com.norvovio.smartble.datamanager.models.Residence;

public class DemandeResidence {
    public static final String TAG = DemandeResidence.class.getSimpleName();

    public long codeSite;

    public DemandeResidence(long codeSite) {
        this.codeSite = codeSite;
    }

    public DemandeResidence() {
        // Without an argument, codeSite is -1, the same unset marker that Platine uses.
        this(-1);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DemandeResidence{")
                .append("\ncodeSite=").append(codeSite)
                .append("\n}");
        return sb.toString();
    }
}
