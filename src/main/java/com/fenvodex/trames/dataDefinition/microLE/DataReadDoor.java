package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Lecture de la configuration de la porte.
 * 
 * Il s'agit de la configuration de l'accés en cours d'utilisation.
 * Le Numéro de page mémoire (8 bits) correspondant à la configuration en cours peut être compté comme suit : MEM_PAGE_CONFIG = 0x14+((( COUNTER_IO) % 26)
 * en fonction du compteur de mouvements (COUNTER_IO) dont la valeur est stockée sur 24bits en D0400 > D0402 (LToBe)
 * 
 * Un compteur par porte et par mode est tenu.
 * Le mode de la porte peut être ( CHANGE_MODE_ON_PROC_NUMBER=1 ) ou peut ne pas être ( CHANGE_MODE_ON_PROC_NUMBER=0 ) modifié en fonction de l'automate qui permet également au départ de le déclancher dynamiquement.
 * 
 * En ce qui concerne les variables de compteurs, elles sont gérées par DOOR_COUNTER_INC dont l'appel est à faire appres chaque ouverture ou réouverture en cas de message de présence.
 * Mais DOOR_COUNTER_INC tient également compte du mode de la porte puisqu'il incrémente les compteurs associés au mode et un compteur global par porte qui sont : DOOR_1_COUNTER.L, DOOR_1_COUNTER.H
 * et DOOR_2_COUNTER.L, DOOR_2_COUNTER.H.
 * Les modes ont une valeur correspondant à la page mémoire associée au mode, c'est à dire 0x14-0x1F à moins que d'autres fonctionnalités soient associées à d'autres modes.
 *
 * VAR_MEMPAGE_FOR_COUNTER_IO est donc la variable contenant le départ de la configuration en cours.
 *
 */

@TrameMessageType(value=0xA68, lastUpdate="2011-08-23")
public class DataReadDoor extends AbstractDataDefinition {

    /**
     * Version de la donnée
     */
    @TrameField(isVersionField = true)
    public ByteField version = new ByteField(0);

    /**
     * Mode de la porte.
     * 
     * Ce champ à un offset de 0 puisqu'aucun champ à décalé dans la trame, et plutot que de le nommer "offset", il est nommé mode
     * pour indiquer que sa valeur est souvent la concatenation du mode et du décalage.
     */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField mode = new ByteField(0x11);
	
	/**
	 * Décalage à partir du début de la zone mémoire de la porte, sur 4 bits.
	 * Comme il n'y a que 4 bits de codés, il n'est pas représenté dans la trame binaire.
	 * L'offset doit être initialisé avec les 4 bits de poids fort.
	 */
	@TrameField
	public ByteField offset = new ByteField(0x00);

}
