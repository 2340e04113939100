package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.microLE.structure.HourlyAccess;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

/**
 * Gestion des plages horaires pour le codeclé de l'utilisateur.
 * 
 * Contient une structure non alignée : la première plage horaire commence à l'offset 0 de la page mémoire ( mode == 0x11 ) si l'indice est pair, et à l'offset 0x40 si l'indice est impair
 * Les plages horaires suivante s'enchainent les unes à la suite des autres sans trou.
 */

@TrameMessageType(value = 0xA86, lastUpdate = "2017-03-29")
public class DataAddUpdHourlyAccess extends AbstractDataDefinition {

    /**
     * version de la trame ( 0x00 )
     */
    @TrameField(isVersionField = true)
    public ByteField version = new ByteField(0x00);

    /**
     * Sent as 0xFF unless the caller sets another value.
     */
    @TrameField
    public ByteField raz = new ByteField(0xFF);
    
    /**
     * Nombre de Plages horaires ajoutées ou mises à jour.
     * La valeur de ce champ peut etre différente du nombre de plages horaires concernée par la modification,
     * puisque les plages horaires étant alignées, une plage horaire peut être une mise à jour comme un ajout,
     * suivant si celle-ci impacte deja une autre plage horaire.
     */
    @TrameField
    @TrameFieldDisplay(linkedField = "definitions")
    public ByteField count = new ByteField(1);

    /**
     * Liste des plages horaires ajoutées et/ou mises à jour.
     */
    @TrameField
    public ArrayField<ObjectField<HourlyAccess>> definitions = new ArrayField<>(new ObjectField<>(new HourlyAccess()), 1);
    
    /**
     * Keeps the length of definitions equal to count, so a decoded count of 3 makes the array
     * expect three HourlyAccess entries.
     */
    public DataAddUpdHourlyAccess() {
        count.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                // count is declared before definitions, so when a frame is read the array is
                // resized before its entries are decoded. A count of 0 gives an empty array.
                definitions.setLength(count.intValue());
            }
        });
    }

}
