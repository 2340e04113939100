/*
 * Bean for an apartment record linked to a column by colId. It holds a name limited to 32
 * characters, a call number, a combine value, an indice, a deleted flag and an IdVsw value. Like
 * CAdministrator it overrides SmartBleBean's accessors. Its parent is a column, reached through
 * colIdVsw and the link string from getLinkParentVswId, and its child class is CResident. equals
 * compares aptId, colId, call number, combine, deleted flag and name, but not the indice or either
 * VSW id.
 */
package com.norvovio.smartble.datamanager.models.cloud.beans;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.Ignore;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.SmartBleBean;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.StringPoperties;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class CApartment extends SmartBleBean {

    public long aptId;
    /**
     * Local id of the parent column; it takes part in equals and hashCode.
     */
    public long colId;
    @StringPoperties(length = 32)
    public String aptName = "";
    public int aptCallNumber;
    public int aptCombine;
    public long aptIndice;
    public int aptDeleted = 0;

    public long aptIdVsw = 0L;

    /**
     * Marked Ignore, and left out of equals and hashCode. It holds the parent column's VSW id,
     * written by setParentVswId.
     */
    @Ignore
    public long colIdVsw;

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Using getClass means an instance of a subclass never equals a plain CApartment.
        if (o == null || getClass() != o.getClass()) return false;

        final CApartment that = (CApartment) o;

        return (aptId == that.aptId) && (colId == that.colId) && (aptCallNumber == that.aptCallNumber) &&
               (aptCombine == that.aptCombine) && (aptDeleted == that.aptDeleted) &&
               ((aptName != null) ? aptName.equals(that.aptName) : (that.aptName == null));
    }

    @Override
    public int hashCode() {
        // Long ids fold their high and low halves together, and each field is then mixed in with
        // the 31 multiplier over the same fields that equals compares.
        int result = (int) (aptId ^ (aptId >>> 32));
        result = (31 * result) + (int) (colId ^ (colId >>> 32));
        result = (31 * result) + ((aptName != null) ? aptName.hashCode() : 0);
        result = (31 * result) + (aptCallNumber ^ (aptCallNumber >>> 32));
        result = (31 * result) + (aptCombine ^ (aptCombine >>> 32));
        result = (31 * result) + aptDeleted;
        return result;
    }

    @Override
    public void setId(final long id) { this.aptId = id; }

    @Override
    public long getId() { return this.aptId; }

    @Override
    public void setIdVsw(final long idvsw) { this.aptIdVsw = idvsw; }

    @Override
    public long getIdVsw() { return this.aptIdVsw; }

    @Override
    public void setIndice(final long indice) { this.aptIndice = indice; }

    @Override
    public long getIndice() {return this.aptIndice;}

    @Override
    public Class<? extends SmartBleBean> getChildClass() { return CResident.class; }

    /**
     * Stores the parent column's VSW id in colIdVsw, and getParentVswId reads it back.
     */
    @Override
    public void setParentVswId(final long idvsw) { this.colIdVsw = idvsw; }

    @Override
    public long getParentVswId() { return this.colIdVsw; }

    /**
     * Return custom link to parent (the column of the apartment)
     *
     * @return the parent column id link
     */
    @Override
    public String getLinkParentVswId() { return "RES_COLUMN.COL_ID"; }


    /**
     * Three-letter code matching the apt field prefix.
     */
    @Override
    public String getTrigram() { return "APT";}

    @Override
    public int getDeleted() {return this.aptDeleted;}

    @Override
    public void setDeleted(final int deleted) { this.aptDeleted=deleted;}


    @Override
    public String toString() {
        return "CApartment{" + "aptId=" + aptId + ", colId=" + colId + ", aptName='" + aptName + '\'' + ", " +
               "aptCallNumber=" + aptCallNumber + ", aptCombine=" + aptCombine + ", aptIndice=" + aptIndice + ", " +
               "aptDeleted=" + aptDeleted + ", aptIdVsw=" + aptIdVsw + ", colIdVsw=" + colIdVsw + '}';
    }
    
}
