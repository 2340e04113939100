/*
 * Serializable holder for one event record: state, origin, channel, two info strings, an event
 * code with its text, and a time and date. toString builds a one-line display string, and
 * codeToString turns a numeric code into a label from a string-array resource.
 */
package com.norvovio.smartble.ble.fdi_utils;

import android.content.Context;
import android.content.res.Resources;

import com.norvovio.smartble.R;

import java.io.Serializable;
import java.util.Locale;

public class XX24_Evenements implements Serializable
{
    private byte etat;
    private byte origine;
    private byte canal;
    private String info1;
    private byte codeEvt;
    private String EvtAsString;
    private String time;
    private String date;
    private String info2;

    @Override
    public String toString()
    {
        // Origin prints as lowercase hex and the code as uppercase hex, each at least two wide; a
        // byte of (byte)0xA5 shows as "a5", not as a negative number. State, channel and info2 are
        // left out.
        return String.format(Locale.getDefault(),"%2x - %s - %2X : %s - %s - %s", this.origine,
                this.info1,this.codeEvt,this.EvtAsString,this.time,this.date);
    }

    // constructeur
    public XX24_Evenements(byte etat, byte origine, byte canal, String info1, byte codeEvt, String EvtAsString, String time, String date, String info2)
    {
        this.etat= etat;
        this.origine=origine;
        this.canal=canal;
        this.info1=info1;
        this.codeEvt=codeEvt;
        this.time=time;
        this.date=date;
        this.info2=info2;
    }

    /**
     * Only info1, time and date become empty strings; info2 and EvtAsString stay null and every
     * byte field stays 0.
     */
    public XX24_Evenements()
    {
        this.info1="";
        this.time="";
        this.date="";
    }

    // les getters et setters
    public byte getEtat() {
        return etat;
    }

    public void setEtat(byte etat) {
        this.etat = etat;
    }

    public byte getOrigine() {
        return origine;
    }

    public void setOrigine(byte origine) {
        this.origine = origine;
    }

    public byte getCanal() {
        return canal;
    }

    public void setCanal(byte canal)
    {
        this.canal = canal;
    }

    public String getInfo1() {
        return info1;
    }

    public void setInfo1(String info1)
    {
        this.info1 = info1;
    }

    public byte getCodeEvt()
    {
        return codeEvt;
    }

    public void setCodeEvt(byte codeEvt)
    {
        this.codeEvt = codeEvt;
    }

    public String getTime()
    {
        return time;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public String getInfo2() {
        return info2;
    }

    public void setInfo2(String info2)
    {
        this.info2 = info2;
    }

    public String getEvtAsString() {
        return EvtAsString;
    }

    public void setEvtAsString(String evtAsString)
    {
        EvtAsString = evtAsString;
    }

    /**
     * Uses code directly as an index into the ERROR24_Code array, so a code outside the array's
     * bounds throws ArrayIndexOutOfBoundsException. The Context is needed only to reach its
     * resources.
     */
    public static String codeToString(int code, Context c)
    {
        Resources res = c.getResources();
        return (String) res.getStringArray(R.array.ERROR24_Code)[code];
    }


}
