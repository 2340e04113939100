/*
 * Serializable door record whose fields are all fixed at construction except tempo. A static
 * maximum offset is shared by all instances. The full constructor raises that maximum, the
 * no-argument constructor takes the next offset after it, and the copy constructor changes only
 * the name and tempo.
 */
package com.norvovio.smartble.ble.fdi_utils;

import java.io.Serializable;
import java.util.Locale;

public class XX68_Porte implements Serializable
{
    private final Byte  Offset;
    private final Byte  etat;
    private final Byte  address;
    private Byte        tempo;
    private final Long  jour;
    private final Byte access;
    private final byte[] logicPort;
    private final byte[] balAsc;
    private final String  name;
    private final Byte  relaisAux;
    private final Byte  logicAux;
    private final Byte  tempoAux;

    /**
     * Compared and incremented as a signed byte: from 127, the next allocated offset wraps to
     * -128.
     */
    private static Byte actuelOffsetMax = 0;

    public XX68_Porte(Byte Offset, Byte etat, Byte address, Byte tempo, Long jour, Byte access, byte[] logicPort, byte[] balAsc, String name, Byte relaisAux, Byte logicAux, Byte tempoAux)
    {
        this.Offset = Offset;
        this.etat = etat;
        this.address = address;
        this.tempo = tempo;
        this.jour = jour;
        this.access = access;
        this.logicPort = logicPort;
        this.balAsc = balAsc;
        this.name = name;
        this.relaisAux = relaisAux;
        this.logicAux = logicAux;
        this.tempoAux = tempoAux;
        // The comparison is signed, so offsets stored as negative bytes never raise the maximum.
        if (this.Offset > actuelOffsetMax) actuelOffsetMax = this.Offset;
    }
    // constructor : prend l'offset suivant le plus grand offset connu
    public XX68_Porte()
    {
        // If the maximum is 5, this door gets offset 6 and the shared maximum becomes 6.
        this.Offset = ++actuelOffsetMax;

        this.etat = 0;
        this.address = 0;
        this.tempo = 0;
        this.jour = Long.valueOf(0);
        this.access = 0;
        // juste non null
        this.logicPort = new byte[1];
        this.balAsc = new byte[1];
        this.name = "";
        this.relaisAux = 0;
        this.logicAux = 0;
        this.tempoAux = 0;
    }
    // constructor par copie en renseignant le nom et la tempo
    public XX68_Porte(XX68_Porte p, String nom, Byte tempo)
    {
        // The offset is copied without touching the shared maximum; logicPort and balAsc refer to
        // the same arrays as in p, so a change through either door shows in both.
        this.Offset = p.Offset;
        this.etat = p.etat;
        this.address = p.address;
        this.tempo = tempo;
        this.jour = p.jour;
        this.access = p.access;
        this.logicPort = p.logicPort;
        this.balAsc = p.balAsc;
        this.name = nom;
        this.relaisAux = p.relaisAux;
        this.logicAux = p.logicAux;
        this.tempoAux = p.tempoAux;
    }


    @Override
    public String toString() {
        // tempo prints as a signed value, so a stored (byte)200 shows as -56, and a null tempo
        // prints as "null".
        return String.format(Locale.getDefault(),"%s - tempo : %d sec ", name, tempo);
    }

    public Byte getOffset() {
        return Offset;
    }

    public Byte getEtat() {
        return etat;
    }

    public Byte getAddress() {
        return address;
    }

    public Byte getTempo() {
        return tempo;
    }

    public Long getJour() {
        return jour;
    }

    public Byte getAccess() {
        return access;
    }

    /**
     * Returns the stored array itself, so changes made by the caller change this door.
     */
    public byte[] getLogicPort() {
        return logicPort;
    }

    public byte[] getBalAsc() {
        return balAsc;
    }

    public String getName() {
        return name;
    }

    public Byte getRelaisAux() {
        return relaisAux;
    }

    public Byte getLogicAux() {
        return logicAux;
    }

    public Byte getTempoAux() {
        return tempoAux;
    }

    public static Byte getActuelOffsetMax() {
        return actuelOffsetMax;
    }

    public static void setActuelOffsetMax(Byte id)
    {
        actuelOffsetMax = id;
    }

    /**
     * tempo is the only instance field that can change after construction.
     */
    public void setTempo(Byte tempo) {
        this.tempo = tempo;
    }
}
