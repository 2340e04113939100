/*
 * Bundles a platine with its origin column, a site code and two source flags.
 */
package com.norvovio.smartble.datamanager.models.cloud.beans;

public class CPlatineInfos {
	public CPlatine platine;
	public CResColumn orgColumn;
	public long codeSite;
	public boolean fromImportBLE = false;
	public boolean fromAssoc = false;
}
