package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Ajout ou modification de la configuration d'un profil.
 * Il s'agit de la définfition des portes faisant partie du profil.
 * Par défaut, si le profile (0x00) n'est pas configuré, toutes les portes sont autorisée.
 * Le profil numéro 0 ne peut pas être modifié.
 * 
 * Si un profil d'ID x existe et reçoit une configuration avec un version+1 de la configuration existe déjà, l'ID peut ne pas être pris en compte.
 */

@TrameMessageType(value=0xA7E, lastUpdate="2014-02-24")
public class DataAddUpdProfile extends AbstractDataDefinition {

    /**
     * Constant order gives the bit order used by doors, DOOR_1 first.
     */
    public static enum Doors {
        DOOR_1, DOOR_2, DOOR_3, DOOR_4;
    }
    
    /**
     * No default is given, so the caller must set it before sending.
     */
    @TrameField
    public ByteField indice;
    
    @TrameField
    public ShortField profileId;
    
    @TrameField
    public ByteField version;

    /**
     * Fixed at 16 characters in the frame.
     */
    @TrameField
    public StringField name = new StringField(16);
    
    /**
     * Starts with no door set. The class comment says profile 0 cannot be changed by this message.
     */
    @TrameField
    public BitsEnumField<Doors> doors = new BitsEnumField<Doors>(Doors.class, 0);
}
