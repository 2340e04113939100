// Stand-in for RxBus (com.hwangjr.rxbus), which no registry serves: a small working replacement
// holding only what the app uses.
package com.hwangjr.rxbus.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where a subscriber method runs.
 */
public enum EventThread {

    /** The Android main looper, through a Handler: always posted, even from the main thread. */
    MAIN_THREAD,
    /** One background thread shared by all buses, so deliveries keep the order of the posts. */
    IO;

    private static ExecutorService sIo;

    /** Runs the task on this thread, later. */
    public void execute(Runnable task) {
        if (this == MAIN_THREAD) {
            new Handler(Looper.getMainLooper()).post(task);
            return;
        }
        synchronized (EventThread.class) {
            if (sIo == null) {
                // Unlike RxBus, whose IO is RxJava's io() pool of threads, IO here is one thread.
                sIo = Executors.newSingleThreadExecutor(r -> {
                    Thread t = new Thread(r, "rxbus-io");
                    t.setDaemon(true);
                    return t;
                });
            }
        }
        sIo.execute(task);
    }
}
