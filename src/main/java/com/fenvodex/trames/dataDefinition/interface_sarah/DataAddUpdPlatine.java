/*
 * Describes the add-or-update panel message, type 6930, whose active fields depend on the panel
 * type. TypePlatine maps each panel kind to a one-byte code, and a change listener on type enables
 * one group of fields and disables the other through enableField and disableField. The names in
 * the type field's linkedField list and the strings in the listener must match the Java field
 * names, so renaming a field means updating both.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(value = 6930, lastUpdate = "2017-09-07")
public class DataAddUpdPlatine extends AbstractDataDefinition {

	/**
	 * Codes are explicit and not in declaration order, so FDI_TEL_V2 at 0x11 comes after
	 * URMET_DIGIV at 0x18; getValue builds a new ByteField on each call.
	 */
	public enum TypePlatine implements IEnumValuable<ByteField> {

        FDI_STANDARD    (0x00),
        FDI_TEL         (0x01),
        URMET_E2WA      (0x08),
        URMET_E2WV      (0x10),
        URMET_DIGIV     (0x18),
        FDI_TEL_V2      (0x11),
        PLATINE_2VOICE  (0x1B);

        private byte value;

        @Override
        public ByteField getValue() {
            return new ByteField(value);
        }

        private TypePlatine(int code) {
            // The int code is narrowed to a byte; every listed code fits, the largest being 0x1B,
            // which is 27.
            this.value = (byte)code;
        }
    }

    @TrameField
    public ByteField platineId;
    
    @TrameField
    public ByteField logicNumDoor;
    
    @TrameField
    public ByteField displayType;
    @TrameField
    public ByteField busyTime;
    @TrameField
    public ByteField displayTime;
    @TrameField
    public ByteField ringTime;
    @TrameField
    public ByteField commTime;
    @TrameField
    public StringField name = new StringField(16);
    @TrameField
    public BooleanField primary;
    /**
     * Starts at FDI_STANDARD; linkedField names the same ten fields that the listener toggles.
     */
    @TrameField
    @TrameFieldDisplay(linkedField="message,complet,displayLevelMax,infos2Voice,button4Icon,button4Txt1,button4Txt2,button4Txt3,numRes,rfuDisplayLevel")
    public EnumField<TypePlatine> type = new EnumField<TypePlatine>(TypePlatine.FDI_STANDARD);
    @TrameField
    public ArrayByteField secondAssoc = new ArrayByteField(49);
    /**
     * A 49-character text with the ZERO option, enabled by the listener for every type except
     * PLATINE_2VOICE.
     */
    @TrameField
    public StringField message = new StringField(49, new StringField.StringOption[]{StringField.StringOption.ZERO});
    @TrameField
    @TrameFieldDisplay(visible=false)
    public StringField complet = new StringField(15);
    @TrameField
    public ByteField numRes;
    
    @TrameField
    public ByteField displayLevelMax;
    @TrameField
    public ByteField infos2Voice;
    @TrameField
    public ByteField button4Icon;
    @TrameField
    public StringField button4Txt1 = new StringField(12);

    @TrameField
    public StringField button4Txt2 = new StringField(12);

    @TrameField
    public StringField button4Txt3 = new StringField(12);

    @TrameField
    @TrameFieldDisplay(visible=false)
    public ArrayField<ByteField> rfuDisplayLevel = new ArrayField<ByteField>(
    		new ByteField(0xFF), 24
    );
    
    /**
     * Initialization of listener for update dependant fields.
     */
    public DataAddUpdPlatine () {
    	
    	// updateType is declared below, but its initializer runs before this constructor body, so
    	// it is not null here; its code runs only when type changes.
    	type.addChangeListener(updateType);
    }
    
    /**
     * Listener updating the status of dependant fields.
     */
    private FieldTrameChangeListener updateType = new FieldTrameChangeListener () {

		@Override
		public void change(IFieldTrameType field, Object oldValue,
				Object newValue) {
			
			// The check reads type directly and ignores the listener arguments. PLATINE_2VOICE
			// disables message and complet and enables the eight display and button fields; each
			// other type does the reverse, so only one of the two groups is enabled at a time.
			if (type.getValue().equals(TypePlatine.PLATINE_2VOICE)) {
				
				disableField("message");
				disableField("complet");
				enableField("displayLevelMax");
				enableField("infos2Voice");
				enableField("button4Icon");
				enableField("button4Txt1");
				enableField("button4Txt2");
				enableField("button4Txt3");
				enableField("numRes");
				enableField("rfuDisplayLevel");
			}
			else {
				
				enableField("message");
				enableField("complet");
				disableField("displayLevelMax");
				disableField("infos2Voice");
				disableField("button4Icon");
				disableField("button4Txt1");
				disableField("button4Txt2");
				disableField("button4Txt3");
				disableField("numRes");
				disableField("rfuDisplayLevel");
			}
		}		
    };
}
