/*
 * User plugin contract; HYUPPlatform routes login, logout and role data here.
 */
package com.cylatix.sdk;

public interface IUser {

	void login();

	void logout();

	void switchLogin();

	void submitExtraData(UserExtraData userExtraData);

	void exit();

	boolean isSupportMethod(String method);
}
