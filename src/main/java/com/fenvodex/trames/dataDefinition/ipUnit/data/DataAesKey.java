/*
 * Pairs an AES key size, defaulting to 128 bits, with the key held as a hexadecimal string field
 * of size 32; nothing here ties that size to the chosen key size.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.ipUnit.EnumAESKeySize;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

public class DataAesKey extends AbstractDataPassan {
    
        @TrameField
        public EnumField<EnumAESKeySize> keyAESSize = new EnumField<EnumAESKeySize>(EnumAESKeySize.KEY_128_BITS);
        
        @TrameField
        public HexaStringField keyAES = new HexaStringField(32);
}
