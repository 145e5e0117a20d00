/*
 * Stand-in for the channel SDK's callback (com.zenrotor.huounion.sdk.plugin.IHuoUnionSDKCallback).
 */
package com.zenrotor.huounion.sdk.plugin;

import com.zenrotor.huounion.sdk.domain.pojo.UserToken;

public interface IHuoUnionSDKCallback {

    void onInitResult(int result, String msg);

    void onLoginSuccess(UserToken token);

    void onLoginFail(int result, String msg);

    void onLogoutFinished(int result);

    void onPaySuccess();

    void onPayFail(int result, String msg);

    void onExitGameResult(int code);

    void submitRoleEventResult(int code, String msg);
}
