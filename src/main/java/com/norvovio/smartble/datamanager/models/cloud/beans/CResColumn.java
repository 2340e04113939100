/*
 * Represents a column of a residence, linked to it by resId locally and by resIdVsw on the VSW
 * side under the link name RESIDENCE.RES_ID. It keeps no indice or deletion flag: getIndice
 * returns -1, getDeleted returns 0 and both setters do nothing. Identity for equals and hashCode
 * rests on colId, resId, colNum and colName.
 */
package com.norvovio.smartble.datamanager.models.cloud.beans;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.Ignore;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.NullIfEmpy;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.SmartBleBean;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.StringPoperties;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class CResColumn extends SmartBleBean {
	public long colId;
	public @NullIfEmpy long resId;
	public @StringPoperties(length = 32) String colName="";
	/**
	 * Defaults to -1 until a column number is set.
	 */
	public int colNum = -1;
	public long colIdVsw = 0L; // id venant du VSWebappli
	public @Ignore long resIdVsw;
	// cplOrigine et nbResident accès par une vue sql
	public @Ignore int cplOrigine;
	@JsonIgnore
	public @Ignore int nbResident;

	/**
	 * Back link to a platine; toString prints only its plaId, or -1 when unset, so printing a
	 * CPlatine, which prints its columns, does not loop back through this reference.
	 */
	@JsonIgnore
	public @Ignore CPlatine refPlatine = null;

	/**
	 * Leaves out colIdVsw, resIdVsw, cplOrigine, nbResident and refPlatine, so changes to the VSW
	 * ids or view counts keep two columns equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		CResColumn column = (CResColumn) o;

		if (colId != column.colId) return false;
		if (resId != column.resId) return false;
		if (colNum != column.colNum) return false;
		return colName != null ? colName.equals(column.colName) : column.colName == null;
	}

	@Override
	public int hashCode() {
		int result = (int) (colId ^ (colId >>> 32));
		result = 31 * result + (int) (resId ^ (resId >>> 32));
		result = 31 * result + (colName != null ? colName.hashCode() : 0);
		result = 31 * result + colNum;
		return result;
	}

	@Override
	public void setId(long id) {
		this.colId = id;
	}

	@Override
	public long getId() {
		return colId;
	}


	@Override
	public void setIdVsw(long id) {
		this.colIdVsw = id;
	}

	@Override
	public long getIdVsw() {
		return colIdVsw;
	}

	@Override
	public void setIndice(long indice) { }

	@Override
	public String getLinkParentVswId() {
		return "RESIDENCE.RES_ID";
	}

	@Override
	public void setParentVswId(long id) { this.resIdVsw = id; }

	@Override
	public long getParentVswId() {
		return this.resIdVsw;
	}

	@Override
	public long getIndice() { return -1L; }

	@Override
	public int getDeleted() {
		return 0;
	}

	@Override
	public void setDeleted(int flag) {
	}

	@Override
	public String getTrigram() {
		return "COL";
	}

	@Override
	public Class<? extends SmartBleBean> getChildClass() {
		return null;
	}

	@Override
	public String toString() {
		return "CResColumn{" +
				"colId=" + colId +
				", resId=" + resId +
				", colName='" + colName + '\'' +
				", colNum=" + colNum +
				", colIdVsw=" + colIdVsw +
				", resIdVsw=" + resIdVsw +
				", cplOrigine=" + cplOrigine +
				", nbResident=" + nbResident +
				", plaId=" + ((refPlatine != null) ? refPlatine.plaId : -1L) +
				'}';
	}
}
