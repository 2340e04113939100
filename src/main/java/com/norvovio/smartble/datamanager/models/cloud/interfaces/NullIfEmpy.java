/*
 * Runtime-kept field annotation with no elements, so reflection can detect only whether it is
 * present.
 */
package com.norvovio.smartble.datamanager.models.cloud.interfaces;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NullIfEmpy {
}
