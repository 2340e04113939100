/*
 * Builds the body of message type 0x0216: a hidden internal byte packed from two enum selectors,
 * then the activationTime and executeReset bytes. The selectors what and frequency are
 * display-only. Whenever either of them changes, the shared listener recomputes internal, so that
 * byte follows each change made through those fields.
 */
package com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

@TrameMessageType(0x0216)
public class DataBlinkLed extends AbstractDataDefinition {

    // Fields
    @TrameField
    @TrameFieldDisplay(visible = false)
    public ByteField internal = new ByteField();

    // what : b0, b1 enum
    // Frequency led : b2,b3
    // Note : if change b2,b3 or b0,b1 then update internal field value

    @TrameFieldDisplay
    public EnumField<EnumBlinkWhat> what = new EnumField<EnumBlinkWhat>(EnumBlinkWhat.BUZZER);

    @TrameFieldDisplay
    public EnumField<EnumBlinkFrequency> frequency = new EnumField<EnumBlinkFrequency>(EnumBlinkFrequency.OFF);

    /** Parameters to pass to clavier */
    @TrameField
    public ByteField activationTime;

    @TrameField
    public ByteField executeReset;

    /* ************************************************************************************
     * Constructor
     * ************************************************************************************/
    public DataBlinkLed() {
        super();

        frequency.addChangeListener(updateInternal);
        what.addChangeListener(updateInternal);
    }

    /**
     * Set by the field initializers, which run before the constructor body, so it is already
     * non-null when the constructor registers it on both selectors.
     */
    private FieldTrameChangeListener updateInternal = new FieldTrameChangeListener() {
        @Override
        public void change(IFieldTrameType field, Object oldValue, Object newValue) {
            // Puts what in bits 0-1 and frequency in bits 2-3. For example, LED_GREEN (ordinal 2)
            // with BLINK_2HZ (ordinal 2) gives 2 + (2 << 2) = 10. Each enum has four constants, so
            // the result stays between 0 and 15.
            internal.setValue(what.getValue().ordinal() + (frequency.getValue().ordinal() << 2));
        }
    };

    /* ************************************************************************************
     * Enums
     * ************************************************************************************/
    public static enum EnumBlinkWhat {
        BUZZER,
        LED_RED,
        LED_GREEN,
        RELAY,
    }

    /**
     * Constant order matters here, because the ordinal, not the name, is what lands in bits 2-3.
     */
    public static enum EnumBlinkFrequency {
        OFF,
        BLINK_10HZ,
        BLINK_2HZ,
        ALWAYS,
    }
}
