/*
 * User account data: login, password, phone, SMS code, validation and authentication flags, and
 * the session end and last synchronisation dates. Every constructor first runs the no-argument one
 * to reset the flags to false. A copy constructor duplicates another user, and sessionValide
 * decides whether the session can still be used.
 */
package com.norvovio.smartble.datamanager.models.Utilisateur;

import java.util.Date;

public class Utilisateur {

    public String login = "";
    public String motDePasse = "";
    public String telephone = "";
    public String codeSMS = "";

    /**
     * sessionValide unboxes these Boolean flags, so they must not be null when it runs; the full
     * constructor accepts whatever is passed.
     */
    public Boolean compteValide = false;
    public Boolean compteAuthentifie = false;

    public Date finSession;
    public Date derniereSynchro;

    public Utilisateur() {
        compteValide = false;
        compteAuthentifie = false;
    }

    public Utilisateur(String login, String motDePasse, String telephone) {
        this();
        this.login = login;
        this.motDePasse = motDePasse;
        this.telephone = telephone;
    }

    public Utilisateur(String login, String motDePasse, String telephone, String codeSMS, Boolean compteValide, Boolean compteAuthentifie, Date finSession, Date derniereSynchro) {
        this();
        this.login = login;
        this.motDePasse = motDePasse;
        this.telephone = telephone;
        this.codeSMS = codeSMS;
        this.compteValide = compteValide;
        this.compteAuthentifie = compteAuthentifie;
        this.finSession = finSession;
        this.derniereSynchro = derniereSynchro;
    }

    /**
     * Each field is copied by reference, so the two users share the same finSession and
     * derniereSynchro Date objects.
     */
    public Utilisateur(Utilisateur us) {
        this();
        this.login = us.login;
        this.motDePasse = us.motDePasse;
        this.telephone = us.telephone;
        this.codeSMS = us.codeSMS;
        this.compteValide = us.compteValide;
        this.compteAuthentifie = us.compteAuthentifie;
        this.finSession = us.finSession;
        this.derniereSynchro = us.derniereSynchro;
    }

    /**
     * True only when the account is authenticated and validated and finSession lies strictly after
     * the current time. A session ending a minute from now gives true, while one ending now or
     * earlier gives false. Short-circuit evaluation checks finSession for null before calling
     * after().
     */
    public Boolean sessionValide() {
        return compteAuthentifie && compteValide && finSession != null && finSession.after(new Date());
    }

    /**
     * motDePasse is left out of the output, so printing or logging a user does not show the
     * password.
     */
    @Override
    public String toString() {
        return "Utilisateur{\n" +
                "login='" + login + '\'' +
                ",\ntelephone='" + telephone + '\'' +
                ",\ncodeSMS='" + codeSMS + '\'' +
                ",\ncompteValide=" + compteValide +
                ",\ncompteAuthentifie=" + compteAuthentifie +
                ",\nfinSession=" + finSession +
                ",\nderniereSynchro=" + derniereSynchro +
                "\n}";
    }

}
