/*
 * Holds the parameters for adding a batch of residents to one Platine: the number of entries, a
 * name prefix, a call code and a combined address. The constructor stores them unchanged, and
 * toString prints them on one line.
 */
package com.norvovio.smartble.datamanager.models.Resident;

import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;

public class DemandeAjoutLotResidents {

    public final static String TAG = "DemandeAjoutLotResidents";

    public Platine platine;

    /**
     * The constructor does no range check, so a zero or negative count is kept as given.
     */
    public int nombreFiches;
    public String prefixNom;
    public int codeAppel;
    public int adresseCombine;

    public DemandeAjoutLotResidents(Platine platine, int nombreFiches, String prefixNom, int codeAppel, int adresseCombine) {
        this.platine = platine;
        this.nombreFiches = nombreFiches;
        this.prefixNom = prefixNom;
        this.codeAppel = codeAppel;
        this.adresseCombine = adresseCombine;
    }

    @Override
    public String toString() {
        return "DemandeAjoutLotResidents{" +
                "platine=" + platine.toString() +
                ", nombreFiches=" + nombreFiches +
                ", prefixNom='" + prefixNom + '\'' +
                ", codeAppel=" + codeAppel +
                ", adresseCombine=" + adresseCombine +
                '}';
    }
}
