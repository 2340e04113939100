// Stand-in for RxBus (com.hwangjr.rxbus), which no registry serves: a small working replacement
// holding only what the app uses.
package com.hwangjr.rxbus.entity;

/**
 * Posted under {@link com.hwangjr.rxbus.annotation.Tag#DEFAULT} when an event reached no subscriber.
 */
public class DeadEvent {
}
