package com.fenvodex.trames.dataDefinition;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that travels in the frame.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TrameField {

	/**
	 * Place of the field on the wire, where the class gives its fields an explicit order.
	 */
	long order() default 0;

	/**
	 * First version of the message (inclusive) that carries the field.
	 */
	int enableFromVersion() default 0;

	/**
	 * Last version of the message (inclusive) that carries the field.
	 */
	int enableUntilVersion() default 255;

	/**
	 * The field holds the version of the message.
	 */
	boolean isVersionField() default false;

	/**
	 * The field holds the result code of an answer.
	 */
	boolean codeResult() default false;

	/**
	 * False leaves the field out of the frame.
	 */
	boolean enabled() default true;
}
