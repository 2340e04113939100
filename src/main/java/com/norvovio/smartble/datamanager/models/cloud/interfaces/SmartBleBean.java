/*
 * Abstract base that gives each bean one uniform way to reach its id, sync id, indice, parent sync
 * id, deleted flag, trigram and child type, so callers need not know a subclass's field names.
 * Getters carry JsonIgnore so Jackson does not write them as extra properties next to a subclass's
 * own public fields.
 */
package com.norvovio.smartble.datamanager.models.cloud.interfaces;

import com.fasterxml.jackson.annotation.JsonIgnore;

public abstract class SmartBleBean {

    @JsonIgnore
    @Ignore
    public static final int ACTIVE = 0;
    @JsonIgnore
    @Ignore
    public static final int DELETED = 1;
    @JsonIgnore
    @Ignore
    public static final int LOGICAL_DELETED = 2;
    @JsonIgnore
    @Ignore
    public static final int LOGICAL_INSERT_DELETED = 3;

    @JsonIgnore
    public abstract Class<? extends SmartBleBean> getChildClass();

    @JsonIgnore
    public abstract String getTrigram();

    public abstract void setId(long id);

    @JsonIgnore
    public abstract long getId();

    public abstract void setIdVsw(long id);

    @JsonIgnore
    public abstract long getIdVsw();


    public abstract void setIndice(long indice);

    @JsonIgnore
    public abstract long getIndice();

    @JsonIgnore
    public abstract String getLinkParentVswId();

    public abstract void setParentVswId(long id);

    @JsonIgnore
    public abstract long getParentVswId();

    @JsonIgnore
    public abstract int getDeleted();

    public abstract void setDeleted(int deleted);
}
