/*
 * The game-side entry point. init first registers the activity and listener with HYUPSDK and then
 * builds the user and pay plugins. After that, login, logout, role data and pay each go to one
 * plugin. init must come first, because the plugin fields are set only there.
 */
package com.cylatix.sdk.platform;

import android.app.Activity;

import com.cylatix.sdk.FanHuaPay;
import com.cylatix.sdk.FanHuaUser;
import com.cylatix.sdk.HYUPSDK;
import com.cylatix.sdk.IPay;
import com.cylatix.sdk.IUser;
import com.cylatix.sdk.PayParams;
import com.cylatix.sdk.UserExtraData;

/**
 * The game side's entry: creates this channel's plugins and hands each call to one of them.
 */
public class HYUPPlatform {

	private static HYUPPlatform instance;

	private IUser userPlugin;
	private IPay payPlugin;

	public static HYUPPlatform getInstance() {
		if (instance == null) {
			instance = new HYUPPlatform();
		}
		return instance;
	}

	public void init(Activity activity, HYUPInitListener listener) {
		// The listener is in place first: the channel SDK may answer while the user plugin starts it.
		HYUPSDK.getInstance().init(activity, listener);
		userPlugin = new FanHuaUser(activity);
		payPlugin = new FanHuaPay(activity);
	}

	/**
	 * The activity argument is not used; the plugin keeps the activity it was given at init.
	 */
	public void login(Activity activity) {
		userPlugin.login();
	}

	public void logout() {
		userPlugin.logout();
	}

	public void submitExtraData(UserExtraData data) {
		userPlugin.submitExtraData(data);
	}

	/**
	 * The activity is ignored here too; only the order reaches the pay plugin.
	 */
	public void pay(Activity activity, PayParams params) {
		payPlugin.pay(params);
	}
}
