/*
 * Links a resident to a platine with an index; rstId stays out of JSON.
 */
package com.norvovio.smartble.datamanager.models.cloud.beans;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class CRstPla {
    public @JsonIgnore long rstId;
    public long plaId;
    public long plaIdVsw;
    public int rplIndex;
}
