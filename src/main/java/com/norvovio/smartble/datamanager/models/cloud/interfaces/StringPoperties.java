/*
 * Runtime field annotation with a required length and an upperCase flag that is false unless set;
 * CSite sets only length.
 */
package com.norvovio.smartble.datamanager.models.cloud.interfaces;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface StringPoperties {

    int length();

    boolean upperCase() default false;

}
