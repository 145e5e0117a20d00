/*
 * Stand-in for the host SDK's error reporter (com.quicksdk.ex.ExCollector): it logs the error.
 */
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {

    public static void reportError(Throwable e, ExNode node) {
        Log.e("QuickSDK", "error at " + node, e);
    }
}
