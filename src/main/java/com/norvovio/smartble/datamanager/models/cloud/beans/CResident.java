/*
 * Represents a resident of an apartment, linked by aptId locally and by aptIdVsw under the link
 * name APARTMENT.APT_ID, carrying a name, a first name and two display flags. indexes holds the
 * resident's per-platine index entries and takes no part in equals, hashCode or toString. Equality
 * covers rstId, aptId, both flags, the deletion flag and both names, but not rstIndice or the VSW
 * ids. It declares no child bean type.
 */
package com.norvovio.smartble.datamanager.models.cloud.beans;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.Ignore;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.SmartBleBean;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.StringPoperties;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class CResident extends SmartBleBean {
	public long rstId;
	public long aptId;
	/**
	 * Both name fields are declared with length 16, against 32 for residence, column and platine
	 * names.
	 */
	public @StringPoperties(length = 16) String rstName="";
	public @StringPoperties(length = 16) String rstFirstname="";
	public int rstIsDisplayed = 1; // 1 = le résident est toujours affiché sur la platine appelante
	public int rstDisplayCallNumber = 1; // Permet de définir si il faut afficher le numéro d'appel ou pas sur la platine
	public long rstIndice;
	public int rstDeleted = 0; // flag suppression
	public long rstIdVsw = 0L; // id venant du VSWebappli
	public @Ignore long aptIdVsw;

	/**
	 * Per-platine index entries for this resident, starting empty; adding or removing entries
	 * leaves equality and the hash unchanged.
	 */
	@Ignore
	public List<CRstPla> indexes = new ArrayList<>();

	/**
	 * getClass keeps subclasses from matching; rstIndice, rstIdVsw and aptIdVsw are not compared.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		CResident resident = (CResident) o;

		if (rstId != resident.rstId) return false;
		if (aptId != resident.aptId) return false;
		if (rstIsDisplayed != resident.rstIsDisplayed) return false;
		if (rstDisplayCallNumber != resident.rstDisplayCallNumber) return false;
		if (rstDeleted != resident.rstDeleted) return false;
		if (rstName != null ? !rstName.equals(resident.rstName) : resident.rstName != null) return false;
		return rstFirstname != null ? rstFirstname.equals(resident.rstFirstname) : resident.rstFirstname == null;
	}

	@Override
	public int hashCode() {
		int result = (int) (rstId ^ (rstId >>> 32));
		result = 31 * result + (int) (aptId ^ (aptId >>> 32));
		result = 31 * result + (rstName != null ? rstName.hashCode() : 0);
		result = 31 * result + (rstFirstname != null ? rstFirstname.hashCode() : 0);
		result = 31 * result + rstIsDisplayed;
		result = 31 * result + rstDisplayCallNumber;
		result = 31 * result + rstDeleted;
		return result;
	}

	@Override
	public void setId(long id) {
		this.rstId = id;
	}

	@Override
	public long getId() {
		return rstId;
	}

	@Override
	public void setIdVsw(long id) {
		this.rstIdVsw = id;
	}

	@Override
	public long getIdVsw() {
		return rstIdVsw;
	}

	@Override
	public void setIndice(long indice) {
		this.rstIndice = indice;
	}

	@Override
	public long getIndice() {
		return rstIndice;
	}

	@Override
	public String getLinkParentVswId() {
		return "APARTMENT.APT_ID";
	}

	@Override
	public void setParentVswId(long id) { this.aptIdVsw = id; }

	@Override
	public long getParentVswId() {
		return this.aptIdVsw;
	}

	@Override
	public int getDeleted() {
		return rstDeleted;
	}

	@Override
	public void setDeleted(int flag) { this.rstDeleted = flag; }

	@Override
	public String getTrigram() {
		return "RST";
	}

	@Override
	public Class<? extends SmartBleBean> getChildClass() {
		return null;
	}

	@Override
	public String toString() {
		return "CResident{" +
				"rstId=" + rstId +
				", aptId=" + aptId +
				", rstName='" + rstName + '\'' +
				", rstFirstname='" + rstFirstname + '\'' +
				", rstIsDisplayed=" + rstIsDisplayed +
				", rstDisplayCallNumber=" + rstDisplayCallNumber +
				", rstIndice=" + rstIndice +
				", rstDeleted=" + rstDeleted +
				", rstIdVsw=" + rstIdVsw +
				", aptIdVsw=" + aptIdVsw +
				'}';
	}
}
