/*
 * Describes a directory lookup by site code, an optional list of columns and a call code. Every
 * constructor ends in the three-argument Collection form, which copies the columns into a new
 * list.
 */
package com.norvovio.smartble.datamanager.models.Resident;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class DemandeAnnuaire {

    public final static String TAG = "DemandeAnnuaire";

    public List<Integer> listeColonnes;
    public int codeAppel;
    public long codeSite;

    /**
     * With no arguments the site code is -1, the column list is empty and the call code is -1,
     * because each shorter constructor passes -1 for what it leaves out.
     */
    public DemandeAnnuaire() { this(-1); }
    public DemandeAnnuaire(long codeSite) { this(codeSite, -1); }
    public DemandeAnnuaire(long codeSite, int codeColonne) { this(codeSite, codeColonne, -1); }
    public DemandeAnnuaire(long codeSite, List<Integer> listeColonnes) { this(codeSite, listeColonnes, -1); }
    public DemandeAnnuaire(long codeSite, Collection<Integer> listeColonnes) { this(codeSite, listeColonnes, -1); }
    public DemandeAnnuaire(long codeSite, int codeColonne, int codeAppel) {
        // A column code of -1 yields an empty list instead of a one-element list. For example, (5,
        // 3, -1) gives listeColonnes [3], while (5, -1, -1) gives [].
        this(codeSite, codeColonne!=-1? Collections.singletonList(codeColonne) : new ArrayList<Integer>(), codeAppel);
    }
    public DemandeAnnuaire(long codeSite, Collection<Integer> listeColonnes, int codeAppel) {
        this.codeSite = codeSite;
        // Copying keeps the request independent of the caller's collection, and the field stays
        // modifiable even when it is built from a singleton list.
        this.listeColonnes = new ArrayList<>(listeColonnes);
        this.codeAppel = codeAppel;
    }
    @Override
    public String toString(){
        return "DemandeAnnuaire{" +
                "\ncodeSite=" + codeSite +
                "\n, listeColonnes=" + listeColonnes +
                "\n, codeAppel=" + codeAppel +
                "\n}";
    }

}
