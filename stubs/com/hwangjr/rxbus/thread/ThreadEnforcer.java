// Stand-in for RxBus (com.hwangjr.rxbus), which no registry serves: a small working replacement
// holding only what the app uses.
package com.hwangjr.rxbus.thread;

import com.hwangjr.rxbus.Bus;

/**
 * Checks the thread that calls a bus. The app only uses {@link #ANY}, which allows every thread.
 */
public interface ThreadEnforcer {

    /**
     * RxBus also offers MAIN, which this stub lacks.
     */
    ThreadEnforcer ANY = bus -> { };

    void enforce(Bus bus);
}
