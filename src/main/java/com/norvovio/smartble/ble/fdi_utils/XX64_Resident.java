/*
 * Serializable resident entry: name, call code, phone-number string, first name, memory offset,
 * column, combined addresses and a BCD info string. A static maximum offset is shared by all
 * instances and raised by both constructors. Two static helpers convert lists of these entries to
 * and from Resident models, using one memory address as the key into each Resident's offset map.
 */
package com.norvovio.smartble.ble.fdi_utils;

import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.datamanager.models.Resident.Resident;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class XX64_Resident implements Serializable {
    private String Name;
    private Short CodeAppel;
    private String NumTel;
    private String Prenom;
    /**
     * Fixed at construction; each constructor compares it against the shared maximum, so a null
     * offset fails on unboxing.
     */
    private final Short OffsetRes;

    private int colonne ;

    // adresse combinée
    private int adressCombine ;
    private int adressCombineInterne ;

    private String infoCodeBCD ;

    /**
     * One value for the whole process, shared by every instance. It only grows through the
     * constructors and can be replaced through setActuelOffsetMax.
     */
    private static Short actuelOffsetMax = 0;

    private static String TAG = XX64_Resident.class.getSimpleName();

    /**
     * The BCD string is kept as given, and both combined-address fields stay 0.
     */
    public XX64_Resident(String name, Short codeAppel, String numTel, String prenom, Short offsetRes, int colonne, String infoCodeBCD) {
        Name = name.replaceAll("\u00ff","").trim();
        CodeAppel = codeAppel;
        NumTel = numTel;
        Prenom = prenom.replaceAll("\u00ff","").trim();
        OffsetRes = offsetRes;
        if (OffsetRes > actuelOffsetMax) actuelOffsetMax = OffsetRes;
        this.colonne = colonne;
        this.infoCodeBCD = infoCodeBCD;
    }

    public XX64_Resident(String name, Short codeAppel, String numTel, String prenom, Short offsetRes, int colonne, int adresseCombiner, int adressCombineInt) {
        Name = name.replaceAll("\u00ff","").trim();
        CodeAppel = codeAppel;
        NumTel = numTel;
        Prenom = prenom.replaceAll("\u00ff","").trim();
        OffsetRes = offsetRes;
        if (OffsetRes > actuelOffsetMax) actuelOffsetMax = OffsetRes;
        this.colonne = colonne;
        this.adressCombine = adresseCombiner;
        this.adressCombineInterne = adressCombineInt;
        // Column as two digits, then address as three: column 3 with address 45 gives "03045".
        infoCodeBCD = String.format(Locale.getDefault(),"%02d%03d",colonne,adresseCombiner);
        LOGService.d(TAG, " BCD : " +infoCodeBCD);
    }

    @Override
    public String toString() {
        return "XX64_Resident{" +
                "Name='" + Name + '\'' +
                ", CodeAppel=" + CodeAppel +
                ", NumTel='" + NumTel + '\'' +
                ", Prenom='" + Prenom + '\'' +
                ", OffsetRes=" + OffsetRes +
                ", colonne2Voice=" + colonne +
                '}';
    }

    /**
     * Builds one new Resident per entry in order, with uid -1 and empty apartment, column-name and
     * site-name fields. The entry's offset is stored under the given address in the Resident's
     * offset map.
     */
    public static ArrayList<Resident> getResListFromXX(ArrayList<XX64_Resident> xx64Res, long codeSite, long address) {
        ArrayList<Resident> resLst = new ArrayList<>();

        Resident r;
        for (XX64_Resident res : xx64Res) {
            r = new Resident();
            r.uid = -1; // nouveau resident
            r.nom = res.getName();
            r.prenom = res.getPrenom();
            r.appartement = "";
            r.codeAppel = res.getCodeAppel();
            try {
                // Skips the first two characters of NumTel and reads the rest in base 10, so
                // "12345" gives 345. A shorter or non-numeric string is only logged, and
                // adresseCombine keeps its default.
                r.adresseCombine = Integer.valueOf(res.getNumTel().substring(2), 10);
            } catch (Exception e) {
                LOGService.d(TAG, "Exception : Integer.valueOf(num) num=\"" + res.getNumTel() + "\" for " + r.nom);
            }
            r.adresseInterneCombine = 0;
            r.colonne2Voice = res.getColonne();
            r.nomColonne = "";
            r.codeSite = codeSite;
            r.nomSite = "";
            r.adressesMemoire.put(address, res.getOffsetRes().intValue());

            resLst.add(r);
        }
        return resLst;
    }

    /**
     * Residents with no offset stored for this address are logged and left out, so the result can
     * be shorter than the input.
     */
    public static ArrayList<XX64_Resident> getXXListFromRes(List<Resident> listRes, long address) {
        ArrayList<XX64_Resident> xx64Res = new ArrayList<>();

        short adresseAppel;
        for (Resident res : listRes) {
            // The cast keeps only the low 16 bits: 70000 becomes 4464. NumTel, by contrast,
            // receives the full value as a decimal string.
            adresseAppel = (short)res.codeAppel;
            Integer exitanceadresse = res.adressesMemoire.get(address);
            if (exitanceadresse == null) {
                LOGService.e(TAG,"getXXListFromRes il n'y a pas d'adresse pour " + address);
            }
            else {
                // Uses the second constructor, so the BCD string is derived from the column and
                // the combined address.
                xx64Res.add(new XX64_Resident(res.nom, adresseAppel, Integer.toString(res.codeAppel), res.prenom, exitanceadresse.shortValue(), res.colonne2Voice, res.adresseCombine, res.adresseInterneCombine));
            }
        }
        return xx64Res;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public Short getCodeAppel() {
        return CodeAppel;
    }

    public void setCodeAppel(Short codeAppel) {
        CodeAppel = codeAppel;
    }

    public String getNumTel() {
        return NumTel;
    }

    public void setNumTel(String numTel) {
        NumTel = numTel;
    }

    public String getPrenom() {
        return Prenom;
    }

    public void setPrenom(String prenom) {
        Prenom = prenom;
    }

    public Short getOffsetRes() {
        return OffsetRes;
    }

    public static Short getActuelOffsetMax() {
        return actuelOffsetMax;
    }

    /**
     * Replaces the shared maximum that every later constructor call compares against.
     */
    public static void setActuelOffsetMax(Short id) {
        actuelOffsetMax = id;
    }

    public int getColonne() {
        return colonne;
    }

    public void setColonne(int colonne) {
        this.colonne = colonne;
    }

    public String getinfoCodeBCD() {
        return infoCodeBCD;
    }

    public int getAdressCombine()
    {
        return adressCombine;
    }

    public int getAdressCombineInterne()
    {
        return adressCombineInterne;
    }
}
