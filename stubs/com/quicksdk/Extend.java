/*
 * Stand-in for the host SDK's plugin entry (com.quicksdk.Extend): it logs and keeps what it is given.
 */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class Extend {

    private static final Extend instance = new Extend();

    private int lastPluginType;
    private Object[] lastPluginArgs;

    public static Extend getInstance() {
        return instance;
    }

    public void callPlugin(Activity activity, int type, Object... args) {
        Log.d("QuickSDK", "callPlugin " + type + " " + Arrays.toString(args));
        lastPluginType = type;
        lastPluginArgs = args;
    }

    public int getLastPluginType() {
        return lastPluginType;
    }

    public Object[] getLastPluginArgs() {
        return lastPluginArgs;
    }
}
