/*
 * Application subclass that first calls super for each of attach, configuration change, create and
 * terminate, then relays the event to HYUPSDK.
 */
package com.cylatix.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.zenrotor.huounion.sdk.HuoUnionApplication;
import com.cylatix.sdk.log.Log;

public class HYUPApplication extends HuoUnionApplication {

	private final String KEY_INIT_STATE = "HYUPSDK_INIT_STATE";

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		if (isMainProcess(base)) {
			HYUPSDK.getInstance().onAppAttachBaseContext(this, base);
		}
	}

	/**
	 * Returns true for every context, so each guarded HYUPSDK call runs in whichever process the
	 * application starts in.
	 */
	private boolean isMainProcess(Context context) {
		return true;
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (isMainProcess(this)) {
			HYUPSDK.getInstance().onAppConfigurationChanged(this, newConfig);
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// onAppCreateAll runs before the process check, so it is called in every process.
		HYUPSDK.getInstance().onAppCreateAll(this);
		if (isMainProcess(this)) {
			HYUPSDK.getInstance().onAppCreate(this);
		} else {
			Log.d("HYUPSDK", "application oncreate called in sub process. do not init again...");
		}
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		if (isMainProcess(this)) {
			HYUPSDK.getInstance().onTerminate();
		}
	}

}
