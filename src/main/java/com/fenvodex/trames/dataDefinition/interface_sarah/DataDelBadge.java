/*
 * Describes badge deletion message 6936, keyed by the same siteId integer and logicNum short as
 * the badge add-or-update message, plus a type byte.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IntegerField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 6936)
public class DataDelBadge extends AbstractDataDefinition {

    @TrameField
    public IntegerField siteId;
    @TrameField
    public ShortField logicNum;
    /**
     * type is a raw byte here, not the TypeBadge enum used when adding.
     */
    @TrameField
    public ByteField type;
}
