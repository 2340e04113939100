package com.fenvodex.trames;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Message types of a frame class: the request code and, when it differs, the answer code (0 means
 * the answer has the request's code).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TrameAnnotation {

	/**
	 * Answer classes put their answer code here, so an answer frame is found by that code.
	 */
	int requestType();

	int answerType() default 0;

	/**
	 * False keeps the class out of the lists of frames offered to a user.
	 */
	boolean isListed() default true;
}
