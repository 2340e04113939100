/*
 * Represents a residence within a site, linked to it by sitId locally and by sitIdVsw under the
 * link name SITE.SIT_ID, and naming CResColumn as its child bean type. The overridden accessors
 * map the index, deletion flag and VSW id onto resIndice, resDeleted and resIdVsw. equals and
 * hashCode use resId, sitId, resNum, resDeleted and resName, so a change to the indice or VSW id
 * alone keeps two instances equal.
 */
package com.norvovio.smartble.datamanager.models.cloud.beans;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.Ignore;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.NoUpdatePlatinePropagation;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.SmartBleBean;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.StringPoperties;

/**
 * Nulls and empty strings are dropped from JSON, so a blank resName is omitted.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class CResidence extends SmartBleBean implements NoUpdatePlatinePropagation {
	public long resId;
	public long sitId;
	public @StringPoperties(length = 32) String resName="";
	public int resNum;
	public long resIndice;
	public int resDeleted = 0; // flag suppression
	public long resIdVsw = 0L; // id venant du VSWebappli
	/**
	 * Filled by setParentVswId and returned by getParentVswId; it takes no part in equality.
	 */
	public @Ignore long sitIdVsw;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		CResidence that = (CResidence) o;

		if (resId != that.resId) return false;
		if (sitId != that.sitId) return false;
		if (resNum != that.resNum) return false;
		// The deletion flag counts in equality, so a residence marked deleted no longer equals its
		// undeleted copy.
		if (resDeleted != that.resDeleted) return false;
		return resName != null ? resName.equals(that.resName) : that.resName == null;
	}

	@Override
	public int hashCode() {
		int result = (int) (resId ^ (resId >>> 32));
		result = 31 * result + (int) (sitId ^ (sitId >>> 32));
		result = 31 * result + (resName != null ? resName.hashCode() : 0);
		result = 31 * result + resNum;
		result = 31 * result + resDeleted;
		return result;
	}

	@Override
	public void setId(long id) {
		this.resId = id;
	}

	@Override
	public long getId() {
		return resId;
	}

	@Override
	public void setIdVsw(long id) {
		this.resIdVsw = id;
	}

	@Override
	public long getIdVsw() {
		return resIdVsw;
	}

	@Override
	public void setIndice(long indice) {
		this.resIndice = indice;
	}

	@Override
	public long getIndice() {
		return resIndice;
	}

	@Override
	public String getLinkParentVswId() {
		return "SITE.SIT_ID";
	}

	@Override
	public void setParentVswId(long id) { this.sitIdVsw = id; }

	@Override
	public long getParentVswId() {
		return this.sitIdVsw;
	}

	@Override
	public int getDeleted() {
		return resDeleted;
	}

	@Override
	public void setDeleted(int flag) { this.resDeleted = flag; }

	@Override
	public String getTrigram() {
		return "RES";
	}

	@Override
	public Class<? extends SmartBleBean> getChildClass() {
		return CResColumn.class;
	}

	@Override
	public String toString() {
		return "CResidence{" +
				"resId=" + resId +
				", sitId=" + sitId +
				", resName='" + resName + '\'' +
				", resNum=" + resNum +
				", resIndice=" + resIndice +
				", resDeleted=" + resDeleted +
				", resIdVsw=" + resIdVsw +
				", sitIdVsw=" + sitIdVsw +
				'}';
	}
}
