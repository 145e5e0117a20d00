/*
 * Application subclass whose onCreate only runs HYUPApplication's setup.
 */
package com.quicksdk.apiadapter.huowuxin;

import com.cylatix.sdk.HYUPApplication;

public class ChannelApplication extends HYUPApplication {

	@Override
	public void onCreate() {
		super.onCreate();
	}
	
}
