/*
 * Answer for message type 7105 that identifies the card with an integer address, an application
 * byte and 3 reserved bytes. DataGetIdAnswer is also declared with message type 7105.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IntegerField;

/**
 * Identification de la carte
 * <p/>
 * Réponse
 */
@TrameMessageType(7105)
public class DataIdentifyIntSarahAnswer extends DataDefinitionModuleIPAnswer {

    @TrameField
    public IntegerField address;

    @TrameField
    public ByteField idApplication;

    /**
     * Three reserved bytes after idApplication.
     */
    @TrameField
    public ArrayByteField rfu = new ArrayByteField(3);
}
