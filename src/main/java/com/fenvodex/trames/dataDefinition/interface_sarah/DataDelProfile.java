package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Suppression d'un profil sur la carte, tout les badges associés sont désassociés
 * <p/>
 * Requete
 */
@TrameMessageType(6922)
public class DataDelProfile extends AbstractDataDefinition {
    /**
     * Profile id takes two bytes here, unlike the one-byte door and platine ids.
     */
    @TrameField
    public ShortField profileId;
}
