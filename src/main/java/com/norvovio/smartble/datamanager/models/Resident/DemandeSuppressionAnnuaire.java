/*
 * Asks for the directory entries of the listed columns on one site to be removed.
 */
package com.norvovio.smartble.datamanager.models.Resident;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DemandeSuppressionAnnuaire {

    public final static String TAG = "DemandeSuppressionAnnuaire";

    public List<Integer> listeColonnes;
    public long codeSite;

    public DemandeSuppressionAnnuaire(long codeSite, Collection<Integer> listeColonnes) {
        this.codeSite = codeSite;
        // The columns go into a fresh ArrayList, so later edits to the caller's collection do not
        // change the request. A null collection makes addAll throw a NullPointerException.
        this.listeColonnes = new ArrayList<>();
        this.listeColonnes.addAll(listeColonnes);
    }

    @Override
    public String toString(){
        return "DemandeSuppressionAnnuaire{" +
                "\ncodeSite=" + codeSite +
                "\n, listeColonnes=" + listeColonnes +
                "\n}";
    }

}
