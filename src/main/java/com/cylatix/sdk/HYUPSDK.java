/*
 * One shared instance holds everything. HYUPPlatform.init must store the listener here before the
 * channel reports anything, because every result method calls that listener without a check.
 * Integer codes from the channel go through onResult to the matching listener method, and login
 * JSON becomes a UToken. The host activity's lifecycle calls are relayed unchanged to whichever
 * callback was set last.
 */
package com.cylatix.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.cylatix.sdk.log.Log;
import com.cylatix.sdk.platform.HYUPInitListener;
import com.cylatix.sdk.verify.UToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the game's activity and the listener given to HYUPPlatform.init, turns the channel's results
 * into listener calls, and passes the activity's lifecycle to the callback that the channel registers.
 */
public class HYUPSDK {

	private static final String TAG = "HYUPSDK";
	private static HYUPSDK instance;

	private final SDKParams sdkParams = new SDKParams();
	private Activity context;
	private HYUPInitListener listener;
	// Until a channel registers its own, the activity's calls go to the empty adapter.
	private ActivityCallbackAdapter activityCallback = new ActivityCallbackAdapter();

	/**
	 * The instance is created on the first call and reused afterwards, so every caller sees the
	 * listener, activity and callback set through it.
	 */
	public static HYUPSDK getInstance() {
		if (instance == null) {
			instance = new HYUPSDK();
		}
		return instance;
	}

	/**
	 * Calling init again replaces both the activity and the listener; results reported after that
	 * reach only the new listener.
	 */
	public void init(Activity activity, HYUPInitListener listener) {
		this.context = activity;
		this.listener = listener;
	}

	public Activity getContext() {
		return context;
	}

	public SDKParams getSDKParams() {
		return sdkParams;
	}

	/**
	 * Only one callback is held, so a second registration replaces the first, and the first then
	 * gets no lifecycle calls.
	 */
	public void setActivityCallback(ActivityCallbackAdapter callback) {
		this.activityCallback = callback;
	}

	/**
	 * 1 and 2 are init results, 5 a login failure, 10, 11, 33 and 34 pay results.
	 */
	public void onResult(int code, String msg) {
		Log.d(TAG, "onResult code=" + code + " msg=" + msg);
		// Code 5 always reaches the listener as login failure 5 with no token, and its message is
		// dropped. Any unlisted code, such as 99, goes to the general onResult.
		switch (code) {
			case 1:
			case 2:
				listener.onInitResult(code, msg);
				break;
			case 5:
				listener.onLoginResult(5, null);
				break;
			case 10:
			case 11:
			case 33:
			case 34:
				listener.onPayResult(code, msg);
				break;
			default:
				listener.onResult(code, msg);
		}
	}

	/**
	 * Takes the channel's {"mem_id","user_token"}; the member id is also the user name.
	 */
	public void onLoginResult(String json) {
		// Both keys are required: getString throws JSONException when either is missing, so
		// {"mem_id":"m7"} alone reports login failure 5, just like unparsable text.
		try {
			JSONObject obj = new JSONObject(json);
			String memId = obj.getString("mem_id");
			listener.onLoginResult(4, new UToken(memId, memId, obj.getString("user_token")));
		} catch (JSONException e) {
			Log.d(TAG, "login result unreadable: " + json);
			listener.onLoginResult(5, null);
		}
	}

	public void onLogout() {
		listener.onLogout();
	}

	public void onStart() {
		activityCallback.onStart();
	}

	public void onResume() {
		activityCallback.onResume();
	}

	public void onPause() {
		activityCallback.onPause();
	}

	public void onStop() {
		activityCallback.onStop();
	}

	public void onRestart() {
		activityCallback.onRestart();
	}

	public void onDestroy() {
		activityCallback.onDestroy();
	}

	public void onNewIntent(Intent intent) {
		activityCallback.onNewIntent(intent);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		activityCallback.onActivityResult(requestCode, resultCode, data);
	}

	public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
		activityCallback.onRequestPermissionResult(requestCode, permissions, grantResults);
	}

	// The application hooks have nothing to pass on in this channel: they are logged.
	public void onAppAttachBaseContext(Application application, Context base) {
		Log.d(TAG, "onAppAttachBaseContext");
	}

	public void onAppCreateAll(Application application) {
		Log.d(TAG, "onAppCreateAll");
	}

	public void onAppCreate(Application application) {
		Log.d(TAG, "onAppCreate");
	}

	public void onAppConfigurationChanged(Application application, Configuration newConfig) {
		Log.d(TAG, "onAppConfigurationChanged");
	}

	public void onTerminate() {
		Log.d(TAG, "onTerminate");
	}
}
