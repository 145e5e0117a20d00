/*
 * Adapts the payment interface to the shared FanHuaSDK singleton, reporting every method name as
 * supported.
 */
package com.cylatix.sdk;

import android.app.Activity;

public class FanHuaPay implements IPay {

	public FanHuaPay(Activity activity) {
		
	}

	@Override
	public boolean isSupportMethod(String method) {
		return true;
	}
	

	@Override
	public void pay(PayParams params) {
		FanHuaSDK.getInstance().pay(params);
	}
}
