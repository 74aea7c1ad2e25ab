package com.xm.ark.adcore.core;

import android.util.Log;

/**
 * The ad core's log: writes to Android's log with the given priority.
 */
public final class AdLog {
    private static final String TAG = "AdLog";

    private AdLog() {
    }

    public static void log(int priority, String message) {
        // Every entry shares the tag AdLog; the tests read the records by that tag.
        Log.println(priority, TAG, message);
    }
}
