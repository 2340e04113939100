/*
 * Bean for an administrator record, with an id, an indice, name and contact strings, a deleted
 * flag and an IdVsw value. Each string has a StringPoperties length, and admName is also marked
 * upper case. It overrides SmartBleBean's accessors so shared code can read and set the id,
 * indice, VSW id and deleted flag without knowing the field names. It has no parent VSW id,
 * returns null as its parent link and names CSite as its child class. equals and hashCode use
 * admId, admDeleted and the nine strings, but not admIndice or admIdVsw.
 */
package com.norvovio.smartble.datamanager.models.cloud.beans;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.NoUpdatePlatinePropagation;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.SmartBleBean;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.StringPoperties;

/**
 * Data Object defining the Objet Administrator.
 * Administrator is considered as the first parent of the Bean hierarchy.
 */

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class CAdministrator extends SmartBleBean implements NoUpdatePlatinePropagation {

    /**
     * Local id, reached through getId and setId.
     */
    public long admId;
    public long admIndice;
    @StringPoperties(length = 32, upperCase = true)
    public String admName = "";
    @StringPoperties(length = 32)
    public String admFirstname = "";

    @StringPoperties(length = 128)
    public String admAddress = "";
    @StringPoperties(length = 10)
    public String admZipcode = "";
    @StringPoperties(length = 64)
    public String admCity = "";
    @StringPoperties(length = 12)
    public String admPhone1 = "";
    @StringPoperties(length = 12)
    public String admPhone2 = "";
    @StringPoperties(length = 64)
    public String admMail1 = "";
    @StringPoperties(length = 64)
    public String admMail2 = "";

    /**
     * 0 on a new record; equals and hashCode both use it, so two records differing only in this
     * flag are unequal.
     */
    public int admDeleted = 0;
    /**
     * Left out of equals and hashCode, so setting it does not change equality with an earlier
     * copy.
     */
    public long admIdVsw = 0L;

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means an instance of a subclass is never equal to
        // a plain CAdministrator.
        if (o == null || getClass() != o.getClass()) return false;

        final CAdministrator that = (CAdministrator) o;

        // Each string is compared null-safely: two nulls match, while null against a value does
        // not.
        return (admId == that.admId) &&
               (admDeleted == that.admDeleted) &&
               ((admName != null) ? admName.equals(that.admName) : (that.admName == null)) &&
               ((admFirstname != null)
                ? admFirstname.equals(that.admFirstname)
                : (that.admFirstname == null)) &&
               ((admAddress != null) ? admAddress.equals(that.admAddress) : (that.admAddress == null)) &&
               ((admZipcode != null)
                ? admZipcode.equals(that.admZipcode)
                : (that.admZipcode == null)) &&
               ((admCity != null) ? admCity.equals(that.admCity) : (that.admCity == null)) &&
               ((admPhone1 != null)
                ? admPhone1.equals(that.admPhone1)
                : (that.admPhone1 == null)) &&
               ((admPhone2 != null)
                ? admPhone2.equals(that.admPhone2)
                : (that.admPhone2 == null)) &&
               ((admMail1 != null)
                ? admMail1.equals(that.admMail1)
                : (that.admMail1 == null)) &&
               ((admMail2 != null) ? admMail2.equals(that.admMail2) : (that.admMail2 == null));
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit admId into an int by xoring its high and low halves, then mixes in each
        // string with the 31 multiplier, with null adding 0. It uses the same fields as equals, so
        // equal beans hash equal.
        int result = (int) (admId ^ (admId >>> 32));
        result = (31 * result) + ((admName != null) ? admName.hashCode() : 0);
        result = (31 * result) + ((admFirstname != null) ? admFirstname.hashCode() : 0);
        result = (31 * result) + ((admAddress != null) ? admAddress.hashCode() : 0);
        result = (31 * result) + ((admZipcode != null) ? admZipcode.hashCode() : 0);
        result = (31 * result) + ((admCity != null) ? admCity.hashCode() : 0);
        result = (31 * result) + ((admPhone1 != null) ? admPhone1.hashCode() : 0);
        result = (31 * result) + ((admPhone2 != null) ? admPhone2.hashCode() : 0);
        result = (31 * result) + ((admMail1 != null) ? admMail1.hashCode() : 0);
        result = (31 * result) + ((admMail2 != null) ? admMail2.hashCode() : 0);
        result = (31 * result) + admDeleted;
        return result;
    }

    @Override
    public void setId(final long id) { this.admId = id;    }

    @Override
    public long getId() { return this.admId; }

    @Override
    public void setIdVsw(final long idvsw) {this.admIdVsw = idvsw; }

    /**
     * Does nothing, since there is no parent field; getParentVswId answers 0 to match.
     */
    @Override
    public void setParentVswId(final long idvsw) { }

    @Override
    public long getParentVswId() { return 0; }

    @Override
    public long getIdVsw() { return this.admIdVsw; }

    @Override
    public void setIndice(final long indice) { this.admIndice = indice; }

    @Override
    public long getIndice() {return this.admIndice;}

    /**
     * The next level down the hierarchy is CSite.
     */
    @Override
    public Class<? extends SmartBleBean> getChildClass() { return CSite.class;}

    /**
     * Returns null where CApartment returns a column link, because this bean has no parent.
     */
    @Override
    public String getLinkParentVswId() { return null; }

    /**
     * Three-letter code matching the adm field prefix.
     */
    @Override
    public String getTrigram() {return "ADM";}

    @Override
    public int getDeleted() {return this.admDeleted;}

    @Override
    public void setDeleted(final int deleted) { this.admDeleted=deleted;}

    @Override
    public  String toString() {
        return "CAdministrator{" +  "admId=" + admId + ", admName='" + admName + '\'' + ", admFirstname='" +
               admFirstname + '\'' + ", admAddress='" + admAddress + '\'' + ", admZipcode='" + admZipcode + '\'' +
               ", admCity='" + admCity + '\'' + ", admPhone1='" + admPhone1 + '\'' + ", admPhone2='" + admPhone2 +
               '\'' + ", admMail1='" + admMail1 + '\'' + ", admMail2='" + admMail2 + '\'' + ", admIndice=" +
               admIndice + ", admDeleted=" + admDeleted + ", admIdVsw=" + admIdVsw + '}';
    }
}
