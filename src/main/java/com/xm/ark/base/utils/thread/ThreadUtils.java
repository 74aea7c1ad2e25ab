package com.xm.ark.base.utils.thread;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {

    private ThreadUtils() {
    }

    /**
     * Runs the runnable on the main thread: at once when immediately is set and this is the main thread,
     * else posted to it.
     */
    public static void runInUIThread(Runnable runnable, boolean immediately) {
        // With immediately false it always posts, even from the main thread.
        if (immediately && Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            // Posts from every call go to the one main looper and run in the order they were
            // posted.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
