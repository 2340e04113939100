/*
 * Holds one platine's settings as public mutable fields, optionally linked to a PeriphBLE, and
 * implements Serializable. The no-argument constructor sets most numeric settings to -1 and
 * creates empty collections. The PeriphBLE constructor builds on it, and the chained setters fill
 * uid and codeSite in one expression. getIdentifiant builds a short label from the type and
 * number.
 */
package com.norvovio.smartble.datamanager.models.Platine2Voice;

import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Platine implements Serializable {

    /**
     * Values of typePlatine, which getIdentifiant maps to the letters S, R and P.
     */
    public final static int TYPE_SECONDAIRE = 0;
    public final static int TYPE_REPLIQUE = 1;
    public final static int TYPE_PRINCIPALE = 2;

    public final static int TYPE_ANNUAIRE_SANS_NIVEAU = 0;
    public final static int TYPE_ANNUAIRE_1_NIVEAU = 1;
    /**
     * Starting value that the no-argument constructor gives niveauAffichageAnnuaire.
     */
    public final static int MAX_NIVEAU_DEFAUT = 30;

    /**
     * The constructor overrides the initialisers of typePlatine and tempoPorte, so both end as -1,
     * not 0 and 5.
     */
    public long uid = -1;
    public PeriphBLE periphBLE = null;
    public long codeSite = -1;
    public int typePlatine = 0;
    public int numeroPlatine;
    public int tempoPorte = 5;
    public int colonne2Voice;
    public long colonneUID;
    public HashMap<Integer, Long> colonnesAffichees;
    public List<Integer> colonnesAssociees;
    public List<String> codesClavier;
    public boolean principaleAssociee;
    public int tempsDeComMinutes;
    public int tempsOccupSecondes;
    public int tempsSonnerieSecondes;
    public int typeAffichageAnnuaire;
    public int niveauAffichageAnnuaire;


    public Platine() {
        typePlatine = -1;
        numeroPlatine = -1;
        colonne2Voice = -1;
        colonneUID = -1;
        colonnesAssociees = new ArrayList<>();
        colonnesAffichees = new HashMap<>();
        tempoPorte = -1;
        tempsDeComMinutes = -1;
        tempsOccupSecondes = -1;
        tempsSonnerieSecondes = -1;
        codesClavier = new ArrayList<>();
        principaleAssociee = false;
        typeAffichageAnnuaire = -1;
        niveauAffichageAnnuaire = MAX_NIVEAU_DEFAUT;
    }

    public Platine(PeriphBLE periphBLE) {
        // Running this() first makes the collections non-null before periphBLE is stored.
        this();
        this.periphBLE = periphBLE;
    }


    public Platine setUid(long uid) {
        this.uid = uid;
        return this;
    }

    public Platine setCodeSite(long codeSite) {
        this.codeSite = codeSite;
        return this;
    }

    /**
     * Builds a type letter, a two-digit number and an optional suffix. A replica numbered 3 with
     * principaleAssociee true gives R03(P), while a principal numbered 12 gives P12 whatever the
     * flag. An unset platine, with type -1 and number -1, adds no letter and gives "-1".
     */
    public String getIdentifiant() {
        StringBuilder sb = new StringBuilder();

        if (typePlatine == TYPE_SECONDAIRE) {
            sb.append("S");
        } else if (typePlatine == TYPE_REPLIQUE) {
            sb.append("R");
        } else if (typePlatine == TYPE_PRINCIPALE) {
            sb.append("P");
        }

        sb.append(String.format("%02d", numeroPlatine));

        if (typePlatine != TYPE_PRINCIPALE) {
            if (principaleAssociee) sb.append("(P)");
        }

        return sb.toString();
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Platine{");
        sb.append("uid=").append(uid);
        sb.append(", periphBLE=").append(periphBLE);
        sb.append(", codeSite=").append(codeSite);
        sb.append(", typePlatine=").append(typePlatine);
        sb.append(", numeroPlatine=").append(numeroPlatine);
        sb.append(", colonne2Voice=").append(colonne2Voice);
        sb.append(", colonneUID=").append(colonneUID);
        // Only the keys of colonnesAffichees are printed; the Long values are left out.
        sb.append(", colonnesAffichees=").append(colonnesAffichees.keySet());
        sb.append(", colonnesAssociees=").append(colonnesAssociees);
        sb.append(", tempoPorte=").append(tempoPorte);
        sb.append(", codesClavier=").append(codesClavier);
        sb.append(", principaleAssociee=").append(principaleAssociee);
        sb.append(", tempsDeComMinutes=").append(tempsDeComMinutes);
        sb.append(", tempsOccupSecondes=").append(tempsOccupSecondes);
        sb.append(", tempsSonnerieSecondes=").append(tempsSonnerieSecondes);
        sb.append(", typeAffichageAnnuaire=").append(typeAffichageAnnuaire);
        sb.append(", niveauAffichageAnnuaire=").append(niveauAffichageAnnuaire);
        sb.append('}');
        return sb.toString();
    }
}
