/*
 * Decodes the module configuration answer: an error code, a version byte, a packed internal byte,
 * an options type and two bit arrays. Two listeners derive values from the received fields. One
 * splits internal into code10E10S and powerManaged, which have only display annotations and are
 * therefore never read from the frame directly. The other resizes options to the option length of
 * the type held in codeOptions, so the options bits depend on codeOptions having been set first.
 */
package com.fenvodex.trames.dataDefinition.i10e10s;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.i10e10s.structure.EnumInOutTypes;
import com.fenvodex.trames.fieldsTypes.ArrayBitsField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

import java.util.logging.Level;
import java.util.logging.Logger;

@TrameMessageType(value=6081, lastUpdate="2011-10-20")
public class DataReadConfigAnswer extends DataDefinitionAnswer {
    @TrameField
    public ByteField errorCode;

    @TrameField(isVersionField=true)
    public ByteField version;
    
    /**
     * Packed byte whose low seven bits give the in/out type code and whose top bit gives the
     * power-managed flag, unpacked by the first listener in the constructor.
     */
    @TrameField
    @TrameFieldDisplay(visible=false)
    public ByteField internal;
    
    /**
     * Derived from internal and linked to inOuts for display.
     */
    @TrameFieldDisplay(linkedField="inOuts")
    public EnumField<EnumInOutTypes> code10E10S;
    
    @TrameFieldDisplay
    public BooleanField powerManaged;
    
    /**
     * Unlike code10E10S, this type is a frame field in its own right, and its value decides how
     * long options is.
     */
    @TrameField
    @TrameFieldDisplay(linkedField="options")
    public EnumField<EnumInOutTypes> codeOptions;
    
    @TrameField
    public ArrayBitsField inOuts;
    
    @TrameField
    public ArrayBitsField options;
    
    public DataReadConfigAnswer() {
        internal = new ByteField();
        code10E10S = new EnumField(EnumInOutTypes.UNDEFINED);

        powerManaged = new BooleanField();
        
        codeOptions = new EnumField(EnumInOutTypes.UNDEFINED);
        
        inOuts = new ArrayBitsField(new EnumField(EnumInOutTypes.UNDEFINED), 10, 4);
        
        options = new ArrayBitsField(new EnumField(EnumInOutTypes.UNDEFINED), 12, 4);
        
        // Both arrays have their dynamic-length flag cleared, and only options is later resized,
        // by the codeOptions listener.
        options.setDynLength(false);
        inOuts.setDynLength(false);
        
        // Listener
        internal.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // Example: internal 0x85 masks to code 5 and sets powerManaged to true, while 0x05
                // gives the same code 5 with powerManaged false.
                int code = internal.getValue() & 0x7F;
                code10E10S.setValue(EnumInOutTypes.valueOf(code));

                powerManaged.setValue((internal.getValue() & 0x80) == 0x80);
            }
        });
        
        codeOptions.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // The new length comes from getOptLength of the selected type, and the same value
                // is logged at FINEST on the trames logger to trace the resize.
                options.setLength(codeOptions.getValue().getOptLength());
                Logger.getLogger("trames").log(Level.FINEST, "setLength options={0}", codeOptions.getValue().getOptLength());
            }
        });
    }
}
