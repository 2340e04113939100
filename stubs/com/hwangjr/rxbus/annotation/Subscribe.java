// Stand-in for RxBus (com.hwangjr.rxbus), which no registry serves: a small working replacement
// holding only what the app uses.
package com.hwangjr.rxbus.annotation;

import com.hwangjr.rxbus.thread.EventThread;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a one-parameter method of a registered object as a receiver of the events posted under its
 * tags whose class is assignable to the parameter type. No tags: {@link Tag#DEFAULT}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {

    Tag[] tags() default {};

    EventThread thread() default EventThread.MAIN_THREAD;
}
