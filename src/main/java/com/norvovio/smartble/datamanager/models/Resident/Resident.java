/*
 * Plain data record for one resident entry: site, identifier, names, apartment, call code,
 * combined addresses, column link and memory addresses keyed by long. All fields are public and
 * mutable. Strings default to empty, and uid and the column ids default to -1.
 */
package com.norvovio.smartble.datamanager.models.Resident;

import java.util.HashMap;
import java.util.Map;

public class Resident {

    public long codeSite;
    public String nomSite = "";

    public long uid = -1;

    public String nom = "";
    public String prenom = "";

    public String appartement = "";

    public int codeAppel;

    public int adresseCombine;
    public int adresseInterneCombine;

    /**
     * colonne2Voice and colonneUID start at -1 until they are assigned, while the int address
     * fields start at 0.
     */
    public int colonne2Voice = -1;
    public long colonneUID = -1;
    public String nomColonne = "";
    // Adresses mémoires (clé -> adresse)
    public Map<Long, Integer> adressesMemoire = new HashMap<Long, Integer>();

    public int indexResident;

    public Resident() {}

    /**
     * Returns this, so the call can be chained, as in new Resident().setUid(42), which yields a
     * resident whose uid is 42.
     */
    public Resident setUid(long uid) {
        this.uid = uid;
        return this;
    }

    @Override
    public String toString() {
        return "Resident{" +
                "\nuid=" + uid +
                ",nom='" + nom + '\'' +
                ",prenom='" + prenom + '\'' +
                ",appartement='" + appartement + '\'' +
                ",codeAppel=" + codeAppel +
                ",adresseCombine=" + adresseCombine +
                ",adresseInterneCombine=" + adresseInterneCombine +
                ",colonne2Voice=" + colonne2Voice +
                ",colonneUID=" + colonneUID +
                ",nomColonne='" + nomColonne + '\'' +
                ",codeSite=" + codeSite +
                ",nomSite='" + nomSite +
                "'adressesMemoire='" + adressesMemoire + '\'' +
                "\n}";
    }

}
