/*
 * Groups an administrator, site and residence, each preset to a new empty bean.
 */
package com.norvovio.smartble.datamanager.models.cloud.beans;

public class CResidenceInfos {
	public CAdministrator administrator = new CAdministrator();
	public CSite site = new CSite();
	public CResidence residence = new CResidence();
}
