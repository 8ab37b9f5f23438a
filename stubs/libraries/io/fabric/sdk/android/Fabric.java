// Stand-in for Fabric, the start-up of the crash-reporting service, which can't be reached
// here: it only notes in the local log which kits the app started.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    private static final String TAG = "Fabric";

    public static void with(Context context, Object... kits) {
        for (Object kit : kits) {
            Log.i(TAG, "Started " + kit.getClass().getSimpleName() + " for " + context.getPackageName());
        }
    }
}
