package com.fenvodex.trames.dataDefinition;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * How a field is shown to a user.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface TrameFieldDisplay {

	// False only hides the field from display; a TrameField still travels, as the rfu fields show.
	boolean visible() default true;

	/**
	 * Names of the fields (comma separated) whose value this one is part of.
	 */
	String linkedField() default "";

	/**
	 * Class name of the editor that edits the field.
	 */
	String editorClassname() default "";

	String caption() default "";
}
