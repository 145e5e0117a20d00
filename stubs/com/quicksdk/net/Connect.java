/*
 * Stand-in for the host SDK's sign-in check (com.quicksdk.net.Connect): the host's server is not
 * rebuilt; a user with an id and a token passes and is reported to the notifier.
 */
package com.quicksdk.net;

import android.app.Activity;
import android.text.TextUtils;

import com.quicksdk.QuickSDK.LoginNotifier;
import com.quicksdk.entity.UserInfo;

public class Connect {

    private static final Connect instance = new Connect();

    public static Connect getInstance() {
        return instance;
    }

    public void login(Activity activity, UserInfo user, LoginNotifier notifier) {
        if (notifier == null) {
            return;
        }
        if (TextUtils.isEmpty(user.getUID()) || TextUtils.isEmpty(user.getToken())) {
            notifier.onFailed("sign-in check failed", "");
        } else {
            notifier.onSuccess(user);
        }
    }
}
