/*
 * Adapts the user interface onto FanHuaSDK. Constructing it starts SDK initialization with the
 * host's SDK params. Each call is forwarded to the singleton, and switchLogin reuses login.
 */
package com.cylatix.sdk;

import android.app.Activity;

import com.cylatix.sdk.utils.Arrays;

public class FanHuaUser extends HYUPUserAdapter {
	/**
	 * isSupportMethod returns true only for these five names.
	 */
	private String[] supportedMethods = {"login", "switchLogin", "logout", "submitExtraData", "exit"};

	public FanHuaUser(Activity activity) {
		FanHuaSDK.getInstance().initSDK(HYUPSDK.getInstance().getSDKParams());
	}

	@Override
	public void exit() {
		FanHuaSDK.getInstance().exit();
	}

	@Override
	public boolean isSupportMethod(String method) {
		return Arrays.contain(supportedMethods, method);
	}

    @Override
    public void login() {
		FanHuaSDK.getInstance().login();
    }

    @Override
    public void logout() {
        FanHuaSDK.getInstance().logout();
    }

    @Override
    public void switchLogin() {
		FanHuaSDK.getInstance().login();
    }


    @Override
	public void submitExtraData(UserExtraData userExtraData) {
		FanHuaSDK.getInstance().submitRoleGameData(userExtraData);
	}
}
