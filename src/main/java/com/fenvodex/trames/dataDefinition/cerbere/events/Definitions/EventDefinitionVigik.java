/*
 * Event payload repeating the three leading fields of EventDefinitionSingleId and adding an
 * integer service field; it differs from EventDefinitionZone only in this fourth field, where Zone
 * has a short zoneId.
 */
package com.fenvodex.trames.dataDefinition.cerbere.events.Definitions;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IntegerField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Information d'une lecture id + vigik
 */
public class EventDefinitionVigik implements EventDefinition {

    public ShortField pi = new ShortField();

    public ByteField type = new ByteField();

    public HexaStringField ti = new HexaStringField(7);

    public IntegerField service = new IntegerField();

}
