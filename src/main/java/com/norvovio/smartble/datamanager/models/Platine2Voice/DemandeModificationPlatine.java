/*
 * Carries one Platine together with three flags telling the receiver which extra operations go
 * with the modification: a BLE import, an association write and an association replacement. The
 * shorter constructors chain into the four-argument one, and each omitted flag is filled with
 * false. toString prints every field on its own line.
 */
package com.norvovio.smartble.datamanager.models.Platine2Voice;

public class DemandeModificationPlatine {
    public static final String TAG = DemandeModificationPlatine.class.getSimpleName();

    public Platine platine;
    public boolean demandeImportBLE;
    public boolean demandeEcritureAssociation;
    public boolean demandeRemplaceAssociation;

    public DemandeModificationPlatine(Platine platine) {
        // Passing only the platine gives a request with all three flags off.
        this(platine, false, false, false);
    }

    public DemandeModificationPlatine(
            Platine platine,
            boolean demandeImportBLE,
            boolean demandeEcritureAssociation
    ) {
        // Replacement stays false here, so it can only be requested through the four-argument
        // constructor.
        this(platine, demandeImportBLE, demandeEcritureAssociation, false);
    }
    public DemandeModificationPlatine(
            Platine platine,
            boolean demandeImportBLE,
            boolean demandeEcritureAssociation,
            boolean demandeRemplaceAssociation
    ) {
        this.platine = platine;
        this.demandeImportBLE = demandeImportBLE;
        this.demandeEcritureAssociation = demandeEcritureAssociation;
        this.demandeRemplaceAssociation = demandeRemplaceAssociation;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DemandeModificationPlatine{")
                .append("\nplatine=").append(platine)
                .append("\ndemandeImportBLE=").append(demandeImportBLE)
                .append("\ndemandeEcritureAssociation=").append(demandeEcritureAssociation)
                .append("\ndemandeRemplaceAssociation=").append(demandeRemplaceAssociation)
                .append("\n}");
        return sb.toString();
    }
}
