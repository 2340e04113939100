/*
 * Extends Utilisateur with extra fields (basId, basSign, basIndice, basMobile and an
 * ApplicationInformation) for JSON exchange. assign() copies the session and account fields of an
 * existing Utilisateur onto this instance.
 */
package com.norvovio.smartble.vsw;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.norvovio.smartble.datamanager.models.Utilisateur.Utilisateur;
import com.norvovio.smartble.datamanager.models.cloud.ApplicationInformation;

/**
 * NON_NULL leaves null fields such as an unset basSign out of the JSON, while primitive fields
 * like basId are always written.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class VSWUtilisateur extends Utilisateur
{
    public void assign(Utilisateur utilisateur)
    {
        this.codeSMS = utilisateur.codeSMS;
        this.login = utilisateur.login;
        this.motDePasse = utilisateur.motDePasse;
        this.telephone = utilisateur.telephone;
        this.codeSMS = utilisateur.codeSMS;
        this.compteValide = utilisateur.compteValide;
        this.compteAuthentifie = utilisateur.compteAuthentifie;
        this.finSession = utilisateur.finSession;
        this.derniereSynchro = utilisateur.derniereSynchro;
    }

    public long basId;

    public String basSign;

    public long basIndice;

    public int basMobile;

    @JsonIgnore
    public static final int NOT_CIPHERED = 2;

    /**
     * Created up front so the field starts non-null and, under NON_NULL, is always serialized.
     */
    public ApplicationInformation information = new ApplicationInformation();
}
