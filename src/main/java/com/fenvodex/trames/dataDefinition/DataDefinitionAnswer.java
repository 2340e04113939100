/*
 * Answer whose result code sits in one Byte-valued field, picked in init: the first such field
 * marked codeResult, or else the first such field that is not the version field. The base class
 * runs init and then reset on first use, so the field name is known before reset writes 0xFF into
 * it. The answer stays invalid until setData writes another value there. isValid, getErrorCode and
 * getErrorStr all read the code through getErrorField.
 */
package com.fenvodex.trames.dataDefinition;

import com.fenvodex.trames.consts.ReturnCode;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.StringField;

import java.lang.reflect.Field;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DataDefinitionAnswer extends AbstractDataDefinition implements IDataDefinitionAnswer {

    protected String errorFieldName;

    @Override
    public boolean isValid() {
        // Masking reads the signed byte as unsigned, so 0xFF set by reset and the -1 returned when
        // there is no error field both give an invalid answer.
        return isInformed() && (this.getErrorCode() & 0xFF) != 0xFF;
    }

    @Override
    public void reset() {
        super.reset();

        IFieldTrameType  errorField = getErrorField();

        if (errorField != null) {
            try {
                // If the field cannot take a Byte, the exception is swallowed and the field keeps
                // its value.
                errorField.setValue((byte) 0xff);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    protected void init() {
        super.init();

        errorFieldName = "";

        String firstField = "";


        Field[] fields = this.getFields();

        for (int i = 0; i < fields.length; i++) {

            // Only Byte-valued fields are candidates; if reading the field throws, it is not
            // skipped.
            try {
                IFieldTrameType  fieldType  = this.getField(fields[i]);
                if (!(fieldType.getValue() instanceof Byte)) {
                    continue;
                }
            } catch (Exception ex) {
            }

            TrameField annotation = fields[i].getAnnotation(TrameField.class);

            // The fallback is the first candidate, skipping the version field.
            if (firstField.isEmpty() && !annotation.isVersionField()) {
                firstField = fields[i].getName();
            }

            if (annotation.codeResult()) {
                errorFieldName = fields[i].getName();
                // Stops at the first codeResult field, so later flagged fields are ignored.
                break;
            }
        }


        if (errorFieldName.isEmpty()) {
            errorFieldName = firstField;
        }
    }

    @Override
    public byte getErrorCode() {


        IFieldTrameType  fieldError = getErrorField();

        if (fieldError != null) {
            try {

                // Fails when the value is not a Byte; the exception is logged and -1 is returned.
                return (byte) fieldError.getValue();

            } catch (Exception ex) {
                Logger.getLogger("trames").log(Level.SEVERE, null, ex);
            }
        }

        return -1;
    }

    public String getFieldnameErrorCode() {
        return this.errorFieldName;
    }

    @Override
    public String getErrorStr() {

        String error = ReturnCode.asText((short) this.getErrorCode(), true);

        // When the flagged lookup gives empty text, the one-argument lookup is used instead.
        if (error.isEmpty()) {

            try {

                StringField messageField = (StringField) this.getField("message");

                if (messageField != null) {
                    messageField.getValue().isEmpty();
                }
            } catch (Exception ex) {
            }

            error = ReturnCode.asText((short) this.getErrorCode());
        }

        return error;
    }

    protected IFieldTrameType getErrorField() {

        // Before init has run the name is null, so there is no error field yet.
        if (errorFieldName == null || errorFieldName.isEmpty()) {
            return null;
        }

        try {
            return this.getField(errorFieldName);
        } catch (Exception ex) {
            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
        }

        return null;
    }

    @Override
    public boolean isIgnored() {
        return false;
    }
}
