/*
 * Stand-in for the host SDK's adapter interface (com.quicksdk.apiadapter.IActivityAdapter): the host
 * passes its activity's calls on through it.
 */
package com.quicksdk.apiadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

public interface IActivityAdapter {

    void onApplicationInit(Context context);

    void onConfigurationChanged(Configuration newConfig);

    Resources getResources();

    ClassLoader getClassLoader();

    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onRestart(Activity activity);

    void onDestroy(Activity activity);

    void onWindowFocusChanged(boolean hasFocus);

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
