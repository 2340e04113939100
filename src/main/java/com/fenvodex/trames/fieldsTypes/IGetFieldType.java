package com.fenvodex.trames.fieldsTypes;

import java.lang.reflect.Field;

/**
 * Gives the frame field that a class member holds.
 */
public interface IGetFieldType {

	IFieldTrameType getField(Field field);
}
