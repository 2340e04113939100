/*
 * Holds one site record in public fields and maps it onto the SmartBleBean contract, so generic
 * code can reach its id, sync id, indice, parent sync id and deleted flag through the abstract
 * methods instead of the sit-prefixed fields. equals and hashCode both use the same eight fields
 * and leave out sitIndice, sitIdVsw and admIdVsw.
 */
package com.norvovio.smartble.datamanager.models.cloud.beans;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.Ignore;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.NoUpdatePlatinePropagation;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.SmartBleBean;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.StringPoperties;

/**
 * NON_EMPTY makes Jackson leave out null and empty-string values, so the four text fields, which
 * start as empty strings, stay out of the JSON until they are filled.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class CSite extends SmartBleBean implements NoUpdatePlatinePropagation {

    /**
     * site ID
     **/
    public long sitId;

    /**
     * Administrator ID
     **/
    public long admId;

    /**
     * site code
     **/
    public long sitCode;

    /**
     * site name
     **/
    @StringPoperties(length = 32)
    public String sitName = "";

    /**
     * site address
     **/
    @StringPoperties(length = 128)
    public String sitAddress = "";

    /**
     * site zipcode
     **/
    @StringPoperties(length = 10)
    public String sitZipcode = "";

    /**
     * site city
     **/
    @StringPoperties(length = 64)
    public String sitCity = "";

    /**
     * Indice
     */
    public long sitIndice;

    /**
     * Is site deleted ?
     */
    public int sitDeleted = 0;

    /**
     * ID used with VSW to synchronize data
     */
    public long sitIdVsw = 0;

    /**
     * Parent code used with VSW to synchronize data
     */
    @Ignore
    public long admIdVsw;

    @Override
    public void setId(long id) {
        this.sitId = id;
    }

    @Override
    public long getId() {
        return sitId;
    }

    @Override
    public void setIdVsw(long id) {
        this.sitIdVsw = id;
    }

    @Override
    public long getIdVsw() {
        return sitIdVsw;
    }

    @Override
    public void setIndice(long indice) {
        this.sitIndice = indice;
    }

    @Override
    public long getIndice() {
        return sitIndice;
    }

    /**
     * The three-letter code matches the sit prefix of this class's own fields.
     */
    @Override
    public String getTrigram() {
        return "SIT";
    }

    @Override
    public Class<? extends SmartBleBean> getChildClass() {
        return CResidence.class;
    }

    /**
     * Pairs with setParentVswId and getParentVswId: the string names the parent link as text,
     * while the parent's sync id itself is kept in admIdVsw, a field marked Ignore.
     */
    @Override
    public String getLinkParentVswId() {
        return "ADMINISTRATOR.ADM_ID";
    }

    @Override
    public void setParentVswId(long id) {
        this.admIdVsw = id;
    }

    @Override
    public long getParentVswId() {
        return admIdVsw;
    }

    /**
     * sitDeleted starts at 0, the value of SmartBleBean.ACTIVE; setDeleted stores any int and does
     * not check it against the four constants.
     */
    @Override
    public int getDeleted() {
        return sitDeleted;
    }

    @Override
    public void setDeleted(int deleted) {
        sitDeleted = deleted;
    }

    @Override
    public String toString() {
        return "CSite{" +
                "sitId=" + sitId +
                ", admId=" + admId +
                ", sitCode=" + sitCode +
                ", sitName='" + sitName + '\'' +
                ", sitAddress='" + sitAddress + '\'' +
                ", sitZipcode='" + sitZipcode + '\'' +
                ", sitCity='" + sitCity + '\'' +
                ", sitIndice=" + sitIndice +
                ", sitDeleted=" + sitDeleted +
                ", sitIdVsw=" + sitIdVsw +
                ", admIdVsw=" + admIdVsw +
                '}';
    }

    /**
     * Compares sitId, admId, sitCode and sitDeleted by value and the four text fields null-safely,
     * so two sites that differ only in indice or sync ids are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CSite cSite = (CSite) o;

        if (sitId != cSite.sitId) return false;
        if (admId != cSite.admId) return false;
        if (sitCode != cSite.sitCode) return false;
        if (sitDeleted != cSite.sitDeleted) return false;
        // The text fields are public and can be set to null, so each check handles null on either
        // side: two nulls match, but null against an empty string does not.
        if (sitName != null ? !sitName.equals(cSite.sitName) : cSite.sitName != null)
            return false;
        if (sitAddress != null ? !sitAddress.equals(cSite.sitAddress) : cSite.sitAddress != null)
            return false;
        if (sitZipcode != null ? !sitZipcode.equals(cSite.sitZipcode) : cSite.sitZipcode != null)
            return false;
        return sitCity != null ? sitCity.equals(cSite.sitCity) : cSite.sitCity == null;

    }

    /**
     * Uses exactly the fields equals compares, so equal sites always hash alike.
     */
    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its halves: sitId 0x100000002 gives 1 ^ 2 =
        // 3.
        int result = (int) (sitId ^ (sitId >>> 32));
        result = 31 * result + (int) (admId ^ (admId >>> 32));
        result = 31 * result + (int) (sitCode ^ (sitCode >>> 32));
        result = 31 * result + (sitName != null ? sitName.hashCode() : 0);
        result = 31 * result + (sitAddress != null ? sitAddress.hashCode() : 0);
        result = 31 * result + (sitZipcode != null ? sitZipcode.hashCode() : 0);
        result = 31 * result + (sitCity != null ? sitCity.hashCode() : 0);
        result = 31 * result + sitDeleted;
        return result;
    }
}
