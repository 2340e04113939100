/*
 * Holds fixed application details: a version, a build timestamp and a build label, which
 * DatabaseSynch attaches to each batch it creates.
 */
package com.norvovio.smartble.datamanager.models.cloud;

import java.util.Date;

public class ApplicationInformation {
    public String version = "1.2.3";
    public Date date = new Date(1560958809750L);
    public String build = "release vswprod (32)";

    @Override
    public String toString() {
        return "ApplicationInformation" + "{version=" + version + ",date=" + date.toString() + ",build=" + build + '}';
    }
}
