package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Lecture des informations principales de la centrale.
 */

@TrameMessageType(value=0xA61, lastUpdate="2011-08-22")
public class DataReadInfosAnswer extends DataDefinitionAnswer {

    /**
     * Code retour.
     * 0x00 OK
     * 0x01 Fichier inexistant
     */
    @TrameField
    public ByteField errorCode;

    /**
     * version de la trame.
     */
    @TrameField(isVersionField = true)
    public ByteField version;

    /**
     * No meaning is given to these values here.
     */
    @TrameField
    public ByteField state;

    /**
     * Nom local de la centrale
     */
    @TrameField
    public StringField name = new StringField(32, new StringField.StringOption[]{StringField.StringOption.ZERO});

    /**
     * Mot de passe technicien de la centrale
     */
    @TrameField
    public StringField password = new StringField(16, new StringField.StringOption[]{StringField.StringOption.ZERO});

    /**
     * Code site en hexadécimal (0-FFFF).
     * Par défaut 0x8771.
     */
    @TrameField
    public HexaStringField codeSite = new HexaStringField(4);

    /**
     * Code gestionnaire en hexadécimal.
     * Par défaut 0x4096.
     */
    @TrameField
    public HexaStringField codeGest = new HexaStringField(4);

    /**
     * Code patron en hexadécimal.
     * Par défaut 0x4152
     */
    @TrameField
    public HexaStringField codePat = new HexaStringField(4);

    /**
     * - Type Weigand
     *		TYPE_WEIGAND:==26,34(/42load),...
     * - Indice du code site dans le code clé pour le poids du bit,
     *		INDEXSITE:==0(en numérotation à partir de 0)...
     * - Indice du code gestionnaire dans le code clé pour le poids du bit,
     *		INDEXGEST:==1(en numérotation à partir de 0)...
     * - Indice du code patron dans le code clé pour le poids du bit,
     *		INDEXPAT:==2(en numérotation à partir de 0)...
     * - Indique le format du code
     *		0=BCD, 1=Dec, 2=Hexa
     */
    @TrameField
    public ByteField typeWeigand;
    /**
     * These three index fields are read only from version 1 of the frame, so older answers end at
     * typeWeigand.
     */
    @TrameField(enableFromVersion = 1)
    public ByteField indCodeSite;
    @TrameField(enableFromVersion = 1)
    public ByteField indCodeGest;
    @TrameField(enableFromVersion = 1)
    public ByteField indCodePat;
    
    /**
     * IHM.
     * Code langue, stocké dans les 4 premiers (de poids faible) bits de la variable IHM.
     */
    @TrameFieldDisplay
    public ByteField codeLang = new ByteField(0);

    /**
     * IHM.
     * Indique le passage à l'heure d'été pour le bit 4 (0=non,1=oui).
     */
    @TrameFieldDisplay
    public BooleanField chgHour = new BooleanField(false);

    /**
     * IHM.
     * Tempo de la L+R.
     */
    @TrameFieldDisplay
    public ByteField tempo = new ByteField(0);

    /**
     * divers
     * b0 a b3  :   Code langue
     * b4       :   heure d'ete
     * b5       :   -->VAR_F0.bit5 inutilisé
     * b6       :   pas décidé
     * b7       :   Information Tamper (tamper=ouvert)
     * b9 A b15 :   Tempo de la L+R
     */
    @TrameField
    @TrameFieldDisplay(visible=false)
    public ShortField divers = new ShortField();
    
    /**
     * Version de la centrale.
     * Ce champ est codé en ASCII sur le même format que dans la trame utilisée pour le module réseau IP et Modbus lors du module GetCentralInfos (version "x.y" ou 3 caratères).
     * Mais il est placé sur 6 pour permettre d'ajouter 2 caractères dans le champ (il n'est pas question de tronquer la version où de changer de format).
     */
    @TrameField
    public StringField centralVersion = new StringField(6);

    /**
     * Date de l'application.
     * Date de l'entete, mais en retirant les secondes.
     * Format YYYY.MM.DD-HH.mm
     */
    @TrameField
    public StringField dateAppli = new StringField(10);

    /**
     * codeLang, chgHour and tempo are display-only fields with no TrameField annotation. They get
     * their values only from this listener, whenever divers changes.
     */
    public DataReadInfosAnswer() {
        // Décompose le champ divers en champs IHM affichables
        divers.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                // Bits 0 to 3 hold the language. For example divers = 0x1413 gives 3.
                codeLang.setValue(divers.getValue().shortValue() & 0xF);
                // Bit 4 holds the summer time flag. For example 0x1413 has 0x10 set, so the flag
                // is true.
                chgHour.setValue(Boolean.valueOf((divers.getValue().shortValue() & 0x10) == 0x10));
                // Bits 9 to 15 hold the tempo, range 0 to 127. For example, 0x1413 & 0xFE00 =
                // 0x1400, and shifting right by 9 gives 10. The mask clears the sign bits that
                // come from shortValue, so the shift never yields a negative value.
                tempo.setValue((divers.getValue().shortValue() & 0xFE00) >> 9);
            }
        });
    }

}
