/*
 * Mutable settings holder for a panel: keypad management, panel number, long first names, master
 * type, column handling, several durations, name, keypad codes, site-code bytes, column numbers,
 * last-modification bytes, directory type and display level. Each field starts with a default.
 * toString prints both byte arrays as hex through ByteBufferLogger.
 */
package com.norvovio.smartble.ble.fdi_utils;

import com.fenvodex.trames.ByteBufferLogger;

import java.util.ArrayList;
import java.util.Collection;

public class XX6C_Platine
{
    private boolean     GestClavierInterne = true;
    private int         platineNumber = 0;
    private boolean     prenomsLongs = true;
    private EnumTypeMaster typeMaster = EnumTypeMaster.FALSE_MASTER;
    private boolean     colonneGereParPrincipale = false;
    private int         tempsDeComMinutes = 1;
    private int         TempsOccupSecondes = 20;
    private int         TempsSonnerieSecondes = 20;
    private String      NomPlatine = "platine";
    private ArrayList<String>  codeClavier = new ArrayList<>();
    /**
     * Starts as a one-byte array so toString always has bytes to print in hex.
     */
    private byte[]      codeSite = {0};
    private ArrayList<Integer> numeroColonnes = new ArrayList<>();
    /**
     * 00 is an octal literal for zero, so this is the same single zero byte as codeSite.
     */
    private byte[]      dateDernierModif = {00};
    private int         typeAnnuaire = 1;
    private int         niveauAffichageAnnuaire = 30;

    @Override
    public String toString()
    {
        return "XX6C_Platine{" +
                "GestClavierInterne=" + GestClavierInterne +
                ", platineNumber=" + platineNumber +
                ", prenomsLongs=" + prenomsLongs +
                ", typeMaster=" + typeMaster +
                ", colonneGereParPrincipale=" + colonneGereParPrincipale +
                ", tempsDeComMinutes=" + tempsDeComMinutes +
                ", TempsOccupSecondes=" + TempsOccupSecondes +
                ", TempsSonnerieSecondes=" + TempsSonnerieSecondes +
                ", NomPlatine='" + NomPlatine + '\'' +
                ", codeClavier=" + codeClavier +
                ", codeSite=" + ByteBufferLogger.toHexaString(codeSite) +
                ", numeroColonnes=" + numeroColonnes +
                ", typeAnnuaire=" + typeAnnuaire +
                ", niveauAffichageAnnuaire=" + niveauAffichageAnnuaire +
                ", dateDernierModif='" + ByteBufferLogger.toHexaString(dateDernierModif) + '\'' +
                '}';
    }

    /**
     * The default for a new panel is FALSE_MASTER; toString prints the constant's name.
     */
    public enum EnumTypeMaster { SECONDARY_STD, MASTER_STD, SECONDARY_REPLIC, FALSE_MASTER };

    public boolean isGestClavierInterne() {
        return GestClavierInterne;
    }

    public void setGestClavierInterne(boolean gestClavierInterne) {
        GestClavierInterne = gestClavierInterne;
    }

    public int getPlatineNumber() {
        return platineNumber;
    }

    public void setPlatineNumber(int platineNumber) {
        this.platineNumber = platineNumber;
    }

    public boolean getprenomsLongs() {
        return this.prenomsLongs;
    }

    public void setprenomsLongs(boolean prenomsLongs) {
        this.prenomsLongs = prenomsLongs;
    }

    public boolean getColonneGereParPrincipale() {
        return colonneGereParPrincipale;
    }

    public void setColonneGereParPrincipale(boolean colonneGereParPrincipale) {
        this.colonneGereParPrincipale = colonneGereParPrincipale;
    }

    public int getTempsDeComMinutes() {
        return tempsDeComMinutes;
    }

    public void setTempsDeComMinutes(int tempsDeComMinutes) {
        this.tempsDeComMinutes = tempsDeComMinutes;
    }

    public int getTempsOccupSecondes() {
        return TempsOccupSecondes;
    }

    public void setTempsOccupSecondes(int tempsOccupSecondes) {
        TempsOccupSecondes = tempsOccupSecondes;
    }

    public int getTempsSonnerieSecondes() {
        return TempsSonnerieSecondes;
    }

    public void setTempsSonnerieSecondes(int tempsSonnerieSecondes) {
        TempsSonnerieSecondes = tempsSonnerieSecondes;
    }

    public String getNomPlatine() {
        return NomPlatine;
    }

    public void setNomPlatine(String nomPlatine) {
        NomPlatine = nomPlatine;
    }

    /**
     * Returns the live list, so the caller's edits change this panel's codes.
     */
    public ArrayList<String> getCodeClavier() {
        return codeClavier;
    }

    /**
     * Replaces the list reference, so the panel then shares the caller's list; setNumeroColonnes
     * copies instead.
     */
    public void setCodeClavier(ArrayList<String> codeClavier) {
        this.codeClavier = codeClavier;
    }

    public byte[] getCodeSite() {
        return codeSite;
    }

    /**
     * The array reference is stored as given, so later changes by the caller show here and in
     * toString.
     */
    public void setCodeSite(byte[] codeSite) {
        this.codeSite = codeSite;
    }

    /**
     * Always the same list object, because setNumeroColonnes refills it instead of replacing it.
     */
    public ArrayList<Integer> getNumeroColonnes() {
        return numeroColonnes;
    }

    /**
     * Clears the list before copying into it. Passing back the list from getNumeroColonnes
     * therefore empties it: clear runs first, and addAll then has nothing to add.
     */
    public void setNumeroColonnes(Collection<Integer> newCol) {
        this.numeroColonnes.clear();
        this.numeroColonnes.addAll(newCol);
    }

    public byte[] getDateDernierModif() {
        return dateDernierModif;
    }

    /**
     * Stores the caller's array as it is; a null value reaches toString's hex conversion.
     */
    public void setDateDernierModif(byte[] dateDernierModif) {
        this.dateDernierModif = dateDernierModif;
    }

    public EnumTypeMaster getTypeMaster() {
        return typeMaster;
    }

    public void setTypeMaster(EnumTypeMaster typeMaster) {
        this.typeMaster = typeMaster;
    }

    public int getTypeAnnuaire() {
        return typeAnnuaire;
    }

    public void setTypeAnnuaire(int typeAnnuaire) {
        this.typeAnnuaire = typeAnnuaire;
    }

    public int getNiveauAffichageAnnuaire() {
        return niveauAffichageAnnuaire;
    }

    public void setNiveauAffichageAnnuaire(int niveauAffichageAnnuaire) {
        this.niveauAffichageAnnuaire = niveauAffichageAnnuaire;
    }
}
