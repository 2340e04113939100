/*
 * Describes one platine: its name, type and index, call timing settings, picture, hardware and
 * firmware strings, and its local, web and VSW identifiers with their modification stamps. Jackson
 * serializes it and leaves out nulls and empty values, while orgColumn, nbColumn, the cached
 * bitmap and the derived getters carry @JsonIgnore. Display values are derived on demand: getCode
 * joins a type letter with the index, getPlaAdrmacDisplay puts colons into the MAC, and getBitmap
 * decodes the picture once and caches it. Equality has two levels: equalsWithoutModifsFlags checks
 * content and links, and equals also checks both modification stamps.
 */
package com.norvovio.smartble.datamanager.models.cloud.beans;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.Ignore;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.NoUpdatePlatinePropagation;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.NotOverrideByEmpty;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.SmartBleBean;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.StringPoperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * NON_EMPTY makes Jackson skip null fields and empty strings, arrays and lists, so unset strings
 * such as plaPassword and the initially empty keys and columns are left out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class CPlatine extends SmartBleBean implements NoUpdatePlatinePropagation {
    /**
     * Local identifier, read and written through getId and setId, and used by both equals and
     * hashCode.
     */
    public long plaId = 0;
    public @StringPoperties(length = 32) @NotOverrideByEmpty String plaName="";
    /**
     * Type codes held in plaType; getCode writes S for TYPE_SEC and TYPE_SSP, R for TYPE_REP and P
     * for TYPE_PR.
     */
    @Ignore
    public final static int TYPE_SEC = 0;
    @Ignore
    public final static int TYPE_PR = 1;
    @Ignore
    public final static int TYPE_REP = 2;
    @Ignore
    public final static int TYPE_SSP = 3; // type sans plaque
    public int plaType = TYPE_SSP; // type sans plaque
    /**
     * Starts at -1, which getCode renders as "-1", so a fresh platine reads "S-1" until an index
     * is set; values of 100 or more give three digits.
     */
    public @NotOverrideByEmpty(minValue = 0) int plaIndex = -1; // 0..99
    // code affiché : lettre du type suivie de l'index sur deux chiffres
    @JsonIgnore
    public String getCode() {
        // Appends the type letter, then the index; a plaType outside the four constants adds no
        // letter, leaving only the digits. Example: TYPE_REP with plaIndex 7 gives "R07".
        StringBuilder s = new StringBuilder();
        if ((plaType == TYPE_SEC) || (plaType == TYPE_SSP)) s.append("S");
        else if (plaType == TYPE_REP) s.append("R");
        else if (plaType == TYPE_PR) s.append("P");

        // %02d pads with a leading zero to two digits: 5 becomes "05", while 42 stays "42".
        s.append(String.format("%02d", plaIndex));
        return s.toString();
    }
    public int plaIsGraphic = 1; // 0 = platine non graphique, 1 = text, 2 = graphic, 3 = tactile
    public @NotOverrideByEmpty int plaTimeBusy = 20; // Secondes : temps d'attente maxi quand appels en attente
    public @NotOverrideByEmpty int plaTimeComm = 1;  // Secondes : temps de composition de l'indice après / lors de l'appel
    public @NotOverrideByEmpty int plaTimeAnswer = 20; // Secondes : temps maxi de sonnerie avant "non réponse"
    public @NotOverrideByEmpty int plaTimeOpen = 0; // Secondes : temps de déclanchement de la gond (si appuyé sur le bouton)
    /**
     * Raw image bytes that getBitmap decodes; equals and hashCode compare them by content through
     * Arrays, not by reference.
     */
    public byte[] plaPicture;
    public long plaIndice; // webid interface web (bdd serveur)
    public int plaDeleted = 0; // flag suppression
    /**
     * Neither stamp takes part in equalsWithoutModifsFlags or hashCode; only equals checks
     * plaModif and plaModifSmart.
     */
    public long plaModif; // webid date de modification par webappli(ou ble si pas de wifi et plaModifSmart>0)
    public long plaModifSmart; // timestamp date de modification localement sur le smartphone

    public @NotOverrideByEmpty String plaAdrmac;  // adresse mac, en hexadecimal, sans le préfixe "0x" ni séparateur
    public @NotOverrideByEmpty String plaPassword;
    public @NotOverrideByEmpty String plaVersion;
    public @NotOverrideByEmpty String plaVersionBle;
    public @NotOverrideByEmpty String plaDateversion;
    public @NotOverrideByEmpty String plaDateversionBle;

    public long plaIdVsw = 0L; // id venant du VSWebappli (0 si pas encore synchrnisé avec le cloud)
    public @NotOverrideByEmpty long plaAppNum; // adressage pour la platineVirtuelle

    // to update in apartment
    @Ignore
    public List<String> keys = new ArrayList<>();

    // to update in column
    @Ignore
    public List<CResColumn> columns = new ArrayList<>();
    /**
     * Origin column link; equalsWithoutModifsFlags compares it only when both sides have one, and
     * hashCode ignores it.
     */
    @Ignore
    @JsonIgnore
    public CResColumn orgColumn;

    // ne pas serialiser le champ ci-dessous => pb sur la (de)sérialisation
    @Ignore
    @JsonIgnore
    public CResColumn nbColumn;

    /**
     * Inserts a colon after every pair of characters except the last, so "A1B2C3D4E5F6" becomes
     * "A1:B2:C3:D4:E5:F6"; an odd length leaves one trailing character, as "ABC" gives "AB:C". A
     * null or empty address returns the fixed placeholder instead.
     */
    @JsonIgnore public String getPlaAdrmacDisplay() {
        if ((plaAdrmac == null) || plaAdrmac.isEmpty()) return "00:00:00:00:00:00";
        return plaAdrmac.replaceAll("..(?!$)", "$0:");
    }

    // -- pour gérer la conversion byte[] en image bitmap
    @JsonIgnore
    @Ignore
    public Bitmap plaPictureBitmap;

    /**
     * Decodes plaPicture on the first call and caches the result in plaPictureBitmap; later calls
     * return the cache, so a new plaPicture shows only after plaPictureBitmap is set back to null.
     * With nothing cached and bytes missing, empty or undecodable (BitmapFactory then returns
     * null), the result is null and the next call tries again.
     */
    @JsonIgnore
    public Bitmap getBitmap() {
        if ((plaPictureBitmap == null) && (plaPicture != null) && (plaPicture.length > 0)) {
            plaPictureBitmap = BitmapFactory.decodeByteArray(plaPicture, 0, plaPicture.length);
        }
        return plaPictureBitmap;
    }

    //gpanels vsw
    public @NotOverrideByEmpty(minValue = 0) int plaDisplayLevel; // niveau d'affichage sur les gpanels
    public @NotOverrideByEmpty int plaDisplayMaxname; // affichage maximum de résidents à afficher sur les gpanels's ou 0 pour affichage indéfini


    /**
     * Adds the two modification stamps to the content check, so copies differing only in plaModif
     * or plaModifSmart are unequal here but equal under equalsWithoutModifsFlags. The cast relies
     * on the delegate having already matched the class.
     */
    @Override
    public boolean equals(Object o) {
        if (equalsWithoutModifsFlags(o)) {
            CPlatine credit = (CPlatine) o;
            if (plaModifSmart != credit.plaModifSmart) return false;
            if (plaModif != credit.plaModif) return false;
            return true;
        } else return false;
    }

    /**
     * Not compared here: plaIndice, plaIdVsw, plaVersionBle, plaDateversionBle, columns, nbColumn,
     * the cached bitmap and the two modification stamps.
     */
    public boolean equalsWithoutModifsFlags(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means an instance of a subclass never equals a plain
        // CPlatine.
        if (o == null || getClass() != o.getClass()) return false;

        CPlatine platine = (CPlatine) o;

        if (plaId != platine.plaId) return false;
        if (plaType != platine.plaType) return false;
        if (plaAppNum != platine.plaAppNum) return false;
        if (plaIndex != platine.plaIndex) return false;
        if (plaIsGraphic != platine.plaIsGraphic) return false;
        if (plaTimeBusy != platine.plaTimeBusy) return false;
        if (plaTimeComm != platine.plaTimeComm) return false;
        if (plaTimeAnswer != platine.plaTimeAnswer) return false;
        if (plaTimeOpen != platine.plaTimeOpen) return false;
        if (plaDeleted != platine.plaDeleted) return false;
        if (plaName != null ? !plaName.equals(platine.plaName) : platine.plaName != null) return false;
        if (plaAdrmac != null ? !plaAdrmac.equals(platine.plaAdrmac) : platine.plaAdrmac != null) return false;
        if (plaPassword != null ? !plaPassword.equals(platine.plaPassword) : platine.plaPassword != null) return false;
        if (plaVersion != null ? !plaVersion.equals(platine.plaVersion) : platine.plaVersion != null) return false;
        if (plaDateversion != null ? !plaDateversion.equals(platine.plaDateversion) : platine.plaDateversion != null) return false;
        if (plaDisplayLevel != platine.plaDisplayLevel) return false;
        if (plaDisplayMaxname != platine.plaDisplayMaxname) return false;
        if (!Arrays.equals(plaPicture, platine.plaPicture)) return false;
        // platine.orgColumn peut être transitoirement null, et applPla.orgColumn à une véritable valeur
        if (((this.keys != null) ? !this.keys.equals(platine.keys) : (platine.keys != null))) return false;
        // When either side is null the check is skipped and true is returned, so a missing column
        // never makes two platines unequal on its own.
        if (this.orgColumn != null && platine.orgColumn!= null) {
            return this.orgColumn.equals(platine.orgColumn);
        }
        return true;
    }

    /**
     * Uses only what equals compares, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        // Folds the 64-bit plaId by XOR of its high and low halves, then accumulates each field
        // with multiplier 31. orgColumn is left out since equality tolerates it being null on one
        // side, and the stamps are left out so objects equal under either method hash alike.
        int result =  (int) (plaId ^ (plaId >>> 32));
        result = 31 * result + (plaName != null ? plaName.hashCode() : 0);
        result = 31 * result + plaType;
        result = 31 * result + plaIndex;
        result = 31 * result + plaIsGraphic;
        result = 31 * result + plaTimeBusy;
        result = 31 * result + plaTimeComm;
        result = 31 * result + plaTimeAnswer;
        result = 31 * result + plaTimeOpen;
        result = 31 * result + Arrays.hashCode(plaPicture);
        result = 31 * result + plaDeleted;
        result = 31 * result + (keys != null ? keys.hashCode() : 0);
        result = 31 * result + (plaAdrmac != null ? plaAdrmac.hashCode() : 0);
        result = 31 * result + (plaPassword != null ? plaPassword.hashCode() : 0);
        result = 31 * result + (plaVersion != null ? plaVersion.hashCode() : 0);
        result = 31 * result + (plaDateversion != null ? plaDateversion.hashCode() : 0);
        result = 31 * result + plaDisplayLevel;
        result = 31 * result + plaDisplayMaxname;
        return result;
    }

    @Override
    public void setId(long id) {
        this.plaId = id;
    }

    @Override
    public long getId() {
        return plaId;
    }

    /**
     * A platine keeps no parent reference: the parent VSW id is always 0, the link name is null
     * and setParentVswId ignores its argument.
     */
    @Override
    public long getParentVswId() {
        return 0;
    }

    @Override
    public void setIdVsw(long id) {
        this.plaIdVsw = id;
    }

    @Override
    public long getIdVsw() {
        return plaIdVsw;
    }

    @Override
    public String getLinkParentVswId() {
        return null;
    }

    @Override
    public void setParentVswId(long id) { }

    @Override
    public void setIndice(long indice) {
        this.plaIndice = indice;
    }

    @Override
    public long getIndice() {
        return plaIndice;
    }

    @Override
    public int getDeleted() {
        return plaDeleted;
    }

    @Override
    public void setDeleted(int flag) {
        this.plaDeleted = flag;
    }

    @Override
    public String getTrigram() {
        return "PLA";
    }

    @Override
    public Class<? extends SmartBleBean> getChildClass() {
        return null;
    }

    /**
     * Prints every field, including the full picture bytes and the linked columns through their
     * own toString.
     */
    @Override
    public String toString() {
        return "CPlatine{" +
                "plaId=" + plaId +
                ", plaName='" + plaName + '\'' +
                ", plaType=" + plaType +
                ", plaIndex=" + plaIndex +
                ", plaIsGraphic=" + plaIsGraphic +
                ", plaTimeBusy=" + plaTimeBusy +
                ", plaTimeComm=" + plaTimeComm +
                ", plaTimeAnswer=" + plaTimeAnswer +
                ", plaTimeOpen=" + plaTimeOpen +
                ", plaPicture=" + Arrays.toString(plaPicture) +
                ", plaIndice=" + plaIndice +
                ", plaDeleted=" + plaDeleted +
                ", plaModif=" + plaModif +
                ", plaModifSmart=" + plaModifSmart +
                ", plaAdrmac='" + plaAdrmac + '\'' +
                ", plaPassword='" + plaPassword + '\'' +
                ", plaVersion='" + plaVersion + '\'' +
                ", plaVersionBle='" + plaVersionBle + '\'' +
                ", plaDateversion='" + plaDateversion + '\'' +
                ", plaDateversionBle='" + plaDateversionBle + '\'' +
                ", plaIdVsw=" + plaIdVsw +
                ", plaAppNum=" + plaAppNum +
                ", keys=" + keys +
                ", columns=" + columns +
                ", orgColumn=" + orgColumn +
                ", nbColumn=" + nbColumn +
                ", plaPictureBitmap=" + plaPictureBitmap +
                ", plaDisplayLevel=" + plaDisplayLevel +
                ", plaDisplayMaxname=" + plaDisplayMaxname +
                '}';
    }
}
