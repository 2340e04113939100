/*
 * Carries one synchronisation batch, made of a base id and indice plus one list per record kind,
 * from administrators down to platines. Every list starts empty rather than null, so isEmpty can
 * add up sizes without null checks. Through NON_EMPTY, Jackson leaves null values and empty lists
 * out of the JSON. isEmpty is marked JsonIgnore so that Jackson does not write it as a boolean
 * "empty" property.
 */
package com.norvovio.smartble.datamanager.models.cloud;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.norvovio.smartble.datamanager.models.cloud.beans.CAdministrator;
import com.norvovio.smartble.datamanager.models.cloud.beans.CApartment;
import com.norvovio.smartble.datamanager.models.cloud.beans.CPlatine;
import com.norvovio.smartble.datamanager.models.cloud.beans.CResColumn;
import com.norvovio.smartble.datamanager.models.cloud.beans.CResidence;
import com.norvovio.smartble.datamanager.models.cloud.beans.CResident;
import com.norvovio.smartble.datamanager.models.cloud.beans.CSite;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class DatabaseSynch {
    public long basId;
    public long basIndice;
    /**
     * Each new batch gets its own ApplicationInformation carrying the fixed values.
     */
    public ApplicationInformation information = new ApplicationInformation();
    public List<CAdministrator> administrators = new ArrayList<>();
    public List<CSite> sites = new ArrayList<>();
    public List<CResidence> residences = new ArrayList<>();
    public List<CResColumn> columns = new ArrayList<>();
    public List<CApartment> apartments = new ArrayList<>();
    public List<CResident> residents = new ArrayList<>();


    public List<CPlatine> platines = new ArrayList<>();

    @JsonIgnore
    public boolean isEmpty() {
        // Only the seven record lists count; basId, basIndice and information do not. Example: one
        // site and two residents give 3, so the batch is not empty.
        return (administrators.size() + sites.size() + residences.size() + columns.size() + apartments.size() +
                residents.size() + platines.size()) == 0;
    }

    @Override
    public String toString() {
        return "DatabaseSynch" + "{basId=" + basId + ", basIndice=" + basIndice + ", administrators=" + administrators +
               ", sites=" + sites + ", residences=" + residences + ", columns=" + columns + ", apartments=" + apartments +
               ", residents=" + residents + ", platines=" + platines + '}';
    }
}
