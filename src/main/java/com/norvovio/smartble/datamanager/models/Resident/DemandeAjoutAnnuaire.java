/*
 * Holds a request to add a list of residents to one Platine. The constructor turns a null list
 * into an empty one.
 */
package com.norvovio.smartble.datamanager.models.Resident;

import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;

import java.util.ArrayList;
import java.util.List;

public class DemandeAjoutAnnuaire {

    public final static String TAG = "DemandeAjoutAnnuaire";

    public Platine platine;
    public List<Resident> annuaire;

    public DemandeAjoutAnnuaire(Platine platine, List<Resident> annuaire) {
        this.platine = platine;

        // A null list is replaced by a new empty ArrayList, so annuaire.size() on a request built
        // with null gives 0 rather than throwing.
        if (annuaire == null)
            annuaire = new ArrayList<Resident>();

        this.annuaire = annuaire;
    }

    @Override
    public String toString(){
        return "DemandeAjoutAnnuaire{" +
                "\nplatine=" + platine.toString() +
                "\n, annuaire=" + annuaire +
                "\n}";
    }

}
