/*
 * Stand-in for the host SDK's adapter interface (com.quicksdk.apiadapter.ISdkAdapter).
 */
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {

    String getChannelSdkVersion();

    String getSdkSubVersion();

    void init(Activity activity);

    void exit(Activity activity);

    boolean isShowExitDialog();

    void checkUpdate(Activity activity);
}
