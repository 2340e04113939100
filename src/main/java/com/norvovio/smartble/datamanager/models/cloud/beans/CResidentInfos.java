/*
 * Groups a resident with its site, residence, apartment and column as empty beans; platine starts
 * null.
 */
package com.norvovio.smartble.datamanager.models.cloud.beans;

public class CResidentInfos {
	public CSite site = new CSite();
	public CResidence residence = new CResidence();
	public CApartment apartment = new CApartment();
	public CResColumn column = new CResColumn();
	public CResident resident = new CResident();
	public CPlatine platine = null;
}
