/*
 * Runtime field annotation with one setting, minValue, which is 1 unless the annotation on a field
 * gives another value.
 */
package com.norvovio.smartble.datamanager.models.cloud.interfaces;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NotOverrideByEmpty {

    long minValue() default 1;
}
