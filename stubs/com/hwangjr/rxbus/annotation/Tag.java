// Stand-in for RxBus (com.hwangjr.rxbus), which no registry serves: a small working replacement
// holding only what the app uses.
package com.hwangjr.rxbus.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * One tag a subscriber listens on. A {@link Subscribe} method without tags listens on {@link #DEFAULT}.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Tag {

    /** The tag of methods that name none, and of the {@link com.hwangjr.rxbus.entity.DeadEvent}s the bus posts. */
    String DEFAULT = "rxbus.default";

    String value() default DEFAULT;
}
