/*
 * Connects the host activity's lifecycle to the HYUPSDK singleton. AdapterFactory.adtActivity
 * hands out the shared instance, and the framework calls these methods at the matching Android
 * lifecycle points. The start, resume, pause, stop, restart, destroy, activity-result, new-intent
 * and permission callbacks forward to HYUPSDK, onCreate only logs, and the configuration, state,
 * focus and start-activity hooks do nothing. onApplicationInit should run before the other
 * adapters are first used, because it builds the static tag they copy when created and stores the
 * context that onDestroy clears.
 */
package com.quicksdk.apiadapter.huowuxin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import com.cylatix.sdk.HYUPSDK;
import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.utility.AppConfig;

public class ActivityAdapter implements IActivityAdapter{

	/**
	 * Empty until onApplicationInit sets it to "channel." plus the quicksdk_channel_name config
	 * value, so a value of "demo" gives "channel.demo"; other adapters that copy it before then
	 * get "".
	 */
	public static String tag = "";
	
    /**
     * Holder idiom: AdapterHolder is initialized on the first call, so the JVM creates the
     * instance lazily and exactly once.
     */
    public static ActivityAdapter getInstance() {
        return AdapterHolder.adapter;
    }
    
    @Override
    public void onApplicationInit(Context context) {
    	mContext = context;
    	tag = "channel." + AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
    	Log.i(tag, "onApplicationInit");
    }

    public void attachBaseContext(Context base) {

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    
    @Override
    public Resources getResources() {
        return null;
    }

    @Override
    public ClassLoader getClassLoader() {
        return null;
    }
    
    @Override
    public void onCreate(Activity activity) {
    	Log.i(tag, "onCreate");
    }

    @Override
    public void onStart(Activity activity) {
    	Log.i(tag, "onStart");
    	HYUPSDK.getInstance().onStart();
    }

    @Override
    public void onResume(Activity activity) {
    	Log.i(tag, "onResume");
    	HYUPSDK.getInstance().onResume();
    }

    @Override
    public void onStop(Activity activity) {
    	Log.i(tag, "onStop");
    	HYUPSDK.getInstance().onStop();
    }

    @Override
    public void onDestroy(Activity activity) {
    	Log.i(tag, "onDestroy");
    	HYUPSDK.getInstance().onDestroy();
    	// Cleared after the SDK's own onDestroy so the static field stops referencing the context.
    	mContext = null;
    }

    public void onSaveInstanceState(Bundle outState) {

    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void startActivity(Intent intent) {

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    	Log.i(tag, "onActivityResult");
		// Request code, result code and data pass through unchanged; the Activity argument is not
		// forwarded.
		HYUPSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause(Activity activity) {
    	Log.i(tag, "onPause");
    	HYUPSDK.getInstance().onPause();
    }
    
    @Override
    public void onRestart(Activity activity){
    	Log.i(tag, "onRestart");
    	HYUPSDK.getInstance().onRestart();
    }
    
    @Override
    public void onNewIntent(Intent argIntent){
    	Log.i(tag, "onNewIntent");
    	HYUPSDK.getInstance().onNewIntent(argIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded without logging, with the three arguments passed straight to the SDK's
        // onRequestPermissionResult.
        HYUPSDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
    }
    
    private static Context mContext;
    
	private static class AdapterHolder {
        private static ActivityAdapter adapter = new ActivityAdapter();
    }

}
