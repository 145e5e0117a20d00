/*
 * Stand-in for the host SDK's callback of extend functions (com.quicksdk.BaseCallBack): the game
 * overrides it; by itself it logs what it is given.
 */
package com.quicksdk;

import android.util.Log;

import java.util.Arrays;

public class BaseCallBack {

    public void onFailed(Object... args) {
        Log.d("QuickSDK", "callback onFailed " + Arrays.toString(args));
    }
}
