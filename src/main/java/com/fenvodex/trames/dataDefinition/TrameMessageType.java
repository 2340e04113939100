package com.fenvodex.trames.dataDefinition;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Message type of a data definition.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TrameMessageType {

	/**
	 * Message type number; an answer has its own, e.g. 0xFF70 is answered by 0xFF71.
	 */
	int value();

	/**
	 * Date of the last change of the definition.
	 */
	String lastUpdate() default "";

	/**
	 * The fields are placed on the wire by {@link TrameField#order()}.
	 */
	boolean orderedFields() default false;
}
