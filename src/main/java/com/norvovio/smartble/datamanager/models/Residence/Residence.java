/*
 * Holds a residence's address, codeSite and manager contact details as public mutable fields. Text
 * fields start as empty strings, and uid starts at -1. Unlike Platine, it does not implement
 * Serializable. toString prints each field on its own line and wraps text values in single quotes.
 */
package com.norvovio.smartble.datamanager.models.Residence;

import java.util.ArrayList;
import java.util.List;

public class Residence {

    public long uid = -1;
    public String nom = "";
    public String rue = "";
    public String codePostal = "";
    public String ville = "";
    /**
     * codeSite has no initialiser, so it starts at 0 rather than the -1 used for uid.
     */
    public long codeSite;
    public String nomGestionnaire = "";
    public String prenomGestionnaire = "";
    public String rueGestionnaire = "";
    public String codePostalGestionnaire = "";
    public String villeGestionnaire = "";
    public List<String> telephonesGestionnaire = new ArrayList<>();
    public List<String> mailsGestionnaire = new ArrayList<>();

    /**
     * The lists are assigned again after their field initialisers run, so each new Residence
     * starts with its own empty telephone and mail lists.
     */
    public Residence() {
        this.telephonesGestionnaire = new ArrayList<>();
        this.mailsGestionnaire = new ArrayList<>();
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Residence{");
        sb.append("\nuid=").append(uid);
        sb.append(",\nnom='").append(nom).append('\'');
        sb.append(",\nrue='").append(rue).append('\'');
        sb.append(",\ncodePostal='").append(codePostal).append('\'');
        sb.append(",\nville='").append(ville).append('\'');
        sb.append(",\ncodeSite=").append(codeSite);
        sb.append(",\nnomGestionnaire='").append(nomGestionnaire).append('\'');
        sb.append(",\nprenomGestionnaire='").append(prenomGestionnaire).append('\'');
        sb.append(",\nrueGestionnaire='").append(rueGestionnaire).append('\'');
        sb.append(",\ncodePostalGestionnaire='").append(codePostalGestionnaire).append('\'');
        sb.append(",\nvilleGestionnaire='").append(villeGestionnaire).append('\'');
        // Lists print through ArrayList.toString, for example [a, b], without quotes around the
        // entries.
        sb.append(",\ntelephonesGestionnaire=").append(telephonesGestionnaire);
        sb.append(",\nmailsGestionnaire=").append(mailsGestionnaire);
        sb.append("\n}");
        return sb.toString();
    }
}
