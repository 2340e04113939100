package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.commun.EnumDays;
import com.fenvodex.trames.dataDefinition.microLE.structure.BalAsc;
import com.fenvodex.trames.dataDefinition.microLE.structure.FrameDay;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Lecture de la configuration de la porte.
 * 
 * Il s'agit de la configuration de l'accés en cours d'utilisation.
 * 
 * Le Numéro de page mémoire (8 bits) correspondant à la configuration en cours peut être compté comme suit : MEM_PAGE_CONFIG = 0x14+((( COUNTER_IO) % 26)
 * en fonction du compteur de mouvements (COUNTER_IO) dont la valeur est stockée sur 24bits en D0400 > D0402 (LToBe)
 * Un compteur par porte et par mode est tenu.
 * Le mode de la porte peut être ( CHANGE_MODE_ON_PROC_NUMBER=1 ) ou peut ne pas être ( CHANGE_MODE_ON_PROC_NUMBER=0 ) modifié en fonction de l'automate qui permet également au départ de le déclancher dynamiquement.
 * 
 * En ce qui concerne les variables de compteurs, elles sont gérées par DOOR_COUNTER_INC dont l'appel est à faire appres chaque ouverture ou réouverture en cas de message de présence.
 * Mais DOOR_COUNTER_INC tient également compte du mode de la porte puisqu'il incrémente les compteurs associés au mode et un compteur global par porte qui sont : DOOR_1_COUNTER.L, DOOR_1_COUNTER.H
 * et DOOR_2_COUNTER.L, DOOR_2_COUNTER.H.
 * Les modes ont une valeur correspondant à la page mémoire associée au mode, c'est à dire 0x14-0x1F à moins que d'autres fonctionnalités soient associées à d'autres modes.
 *
 * VAR_MEMPAGE_FOR_COUNTER_IO est donc la variable contenant le départ de la configuration en cours.
 */

@TrameMessageType(value=0xA69, lastUpdate="2017-04-12")
public class DataReadDoorAnswer extends DataDefinitionAnswer {

    /**
     * Code retour.
     * 0x00 OK
     * 0x01 Erreur lecture mémoire
     */
    @TrameField
    public ByteField errorCode;

    /**
     * version de la trame
     */
    @TrameField(isVersionField = true)
    public ByteField version = new ByteField(0);

    /**
     * mode de la porte.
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
     */
    @TrameField
    public ByteField offset = new ByteField(0x00);

    /**
     * Adresse logique de la porte.
     * Cette valeur est comprise entre 0x01 et 0x7F sinon l'accès n'est pas prit en compte (page mémoire != 0x14-0x1F).
     */
    @TrameField
    public ByteField logicAddress = new ByteField();

    /**
     * Jours où l'accès est autorisé.
     * Tableau de bits entre 0 et 14, bit i à 1 si l'accès est autorisé le jour i+1 sinon 0.
     */
    @TrameField
    public BitsEnumField<EnumDays> validDays = new BitsEnumField<EnumDays>(EnumDays.class, 0x0F);

    /**
     * Correspond à ACC_CONTROL_ACCESS détaillé dans le PDF "Fonctions logicielles"
     * 
     *     b0 Droits autre porte 1................oui/non (1=oui)
     *     b1 ouverture jour/heure............./
     *     b2 ouverture par code...........................................................tant que le bit3 n'est pas traité reste inutile
     *     b3 ouverture par badge.......validation par deux
     *     b4 contrôle de présence..............à chaque validation d'un accès (1 par défaut) mais si le profil c'est que présence en entrée et sortie
     *     b5 filtrage WEI pour la porte 1 lecture au badge
     *     b6 réponse du profil WEI..........0: non remplacé, 1: toujours autorisé
     *     b7 D'abord autorisation globale DIN puis profil WEI local par la suite
     */
    @TrameField
    public ByteField access = new ByteField();

    /**
     * Tranche horaires associées au jours (non présnet si offset > 0x7F).
     * Les numéros de page mémoire associés sont compris entre 0x14 et 0x1F
     * L'indice du tableau est le numéro du jour entre 0 et 6 ( dimanche, lundi, ..., jeudi, vendredi, samedi)
     * L'offset est donc le numéro du jour * 4 + offset, l'offset etant < 3 et est stocké dans VAR_OFF
     * Pour autorisé à tout moment le code clé sur cette pages mémoires/journée, il faut avoir la plage suivante : 0x00,0x00,0x0F,0x00
     * Si l'offset > 0x7F alors ceci est repésenté par le champ balAsc.
     */
    @TrameField
    public ArrayField<ObjectField<FrameDay>> times = new ArrayField<>(new ObjectField<FrameDay>(new FrameDay()), 7);
    
    /**
     * Correspond à BAL_ASC et est uniquement présent si l'offset >= 0x80.
     */
    @TrameField
    public ObjectField<BalAsc> balAsc = new ObjectField<>(new BalAsc());

    /**
     * Nom de la page mémoire en cours.
     * C'est la chaine de caractère de 32 caractères réservée à cet effet.
     */
    @TrameField
    public StringField name = new StringField(32, new StringField.StringOption[]{StringField.StringOption.ZERO});

    /**
     * Tempo de la L+R.
     */
    @TrameField
    public ByteField tempo;
    
    /**
     * Etat dse la partie enregistrement.
     * 0x00 OK
     * 0x01 En cours
     * 0x02 En attente de sauvegarde
     * 0x03 en cours de nettoyage 
     */
    @TrameField
    public ByteField recordState;

    /**
     * Etat de la porte auxiliaire.
     */
    @TrameField(enableFromVersion=1)
    public ByteField porteAux;
    
    /**
     * Etat du relais auxiliaire.
     */
    @TrameField(enableFromVersion=1)
    public ByteField relaisAux;

    /**
     * Tempo du relais auxiliaire.
     */
    @TrameField(enableFromVersion=1)
    public ByteField tempoRelaisAux;
    
    /**
     * Réservé pour evolution
     */
    @TrameField(enableFromVersion=1)
    public ArrayField<ByteField> rfu = new ArrayField<>(new ByteField(0), 5);
    
    /**
     * Starts with times active and balAsc disabled, which is the layout for an offset of 0x7F or
     * below.
     */
    public DataReadDoorAnswer() {
        // The seven days are always present, so no length is read from the frame for this array.
        times.setDynLength(false);
        
        // balAsc only exists when the offset is 0x80 or above. Keeping it disabled by default
        // stops it from consuming bytes meant for times.
        disableField("balAsc");
        
        // offset is declared before logicAddress, so it is already decoded when this runs. The
        // choice between times and balAsc is made before either of them is read.
        logicAddress.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                // The mask reads the byte as unsigned, so 0x80 gives 128 and selects balAsc
                // instead of a negative value that would select times.
                if ( (offset.getValue() & 0xFF) <= 127) {
                    // Exactly one of times and balAsc is active at a time, matching the frame
                    // layout.
                    enableField("times");
                    disableField("balAsc");
                } else {
                    // At 0x80 and above, the same bytes hold the BAL_ASC structure instead of the
                    // per-day slots.
                    disableField("times");
                    enableField("balAsc");
                }
            }
        });
    }
}
