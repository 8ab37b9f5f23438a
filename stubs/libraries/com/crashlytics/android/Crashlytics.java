// Stand-in for Crashlytics, a crash-reporting service that can't be reached here: a caught
// exception is written to the local log instead of being sent.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.e(TAG, "Caught exception", throwable);
    }
}
