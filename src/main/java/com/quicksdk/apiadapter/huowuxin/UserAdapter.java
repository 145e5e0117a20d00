/*
 * Bridges QuickSDK user calls (login, logout, role reporting, account switch) to HYUPPlatform and
 * passes the platform's results on to QuickSDK notifiers. One shared instance holds the current
 * UserInfo and two flags that track a pending logout. logout() starts the platform logout and
 * posts a fallback on the main looper. Whichever of logoutSuccessed() or the fallback runs first
 * reports success once, while logoutFailed(String) cancels the fallback. A successful login or
 * account switch clears the logout state and hands the user info to Connect.
 */
package com.quicksdk.apiadapter.huowuxin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cylatix.sdk.HYUPSDK;
import com.cylatix.sdk.UserExtraData;
import com.cylatix.sdk.platform.HYUPPlatform;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;

public class UserAdapter implements IUserAdapter {

    /**
     * If the platform's logout callback takes longer than these 100 ms, the fallback reports
     * success first, and the later logoutSuccessed() returns without notifying again.
     */
    private static final int LOGOUT_FALLBACK_DELAY_MS = 100;

    private UserInfo userInfo = null;
    private String tag = ActivityAdapter.tag;
    /**
     * Set when logout() starts and cleared on delivery or failure; the fallback reports only while
     * this is true.
     */
    private boolean awaitingLogoutToQuickSdk;
    /**
     * Keeps onSuccess from firing twice for one logout; reset by logout(), loginSuccessed() and
     * switchAccountSuccessed().
     */
    private boolean logoutResultDelivered;
    /**
     * Bound to the main looper, so the fallback always runs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Reports logout success if the platform does not call back within the fallback delay.
    private final Runnable logoutFallbackRunnable = new Runnable() {
        @Override
        public void run() {
            if (awaitingLogoutToQuickSdk && !logoutResultDelivered) {
                Log.d(tag, "logout successed");
                deliverLogoutResultToQuickSdk();
            }
        }
    };

    /**
     * Holder idiom: the JVM creates the instance when getInstance() first loads this class.
     */
    private static class AdapterHolder {
        private static UserAdapter adapter = new UserAdapter();
    }

    public static UserAdapter getInstance() {
        return AdapterHolder.adapter;
    }

    @Override
    public UserInfo getUserInfo(Activity activity) {
        return userInfo;
    }

    @Override
    public void login(Activity activity) {
        Log.d(tag, "login");
        try {
            HYUPPlatform.getInstance().login(HYUPSDK.getInstance().getContext());
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGIN);
            // e.getMessage() may be null, and it is passed on as the failure text unchanged.
            loginFailed(e);
        }
    }

    public void loginCanceled() {
        Log.d(tag, "login canceled");
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onCancel();
        }
    }

    public void loginFailed(String content) {
        Log.e(tag, "login failed content:" + content);
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onFailed(content != null ? content : "", "");
        }
    }

    public void loginFailed(Throwable e) {
        Log.e(tag, "login failed");
        SdkAdapter.printThrowableInfo(e);
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onFailed(e.getMessage(), "");
        }
    }

    public void loginSuccessed(Activity activity, String uid, String userName, String token) {
        // Cancels any pending logout fallback, so it cannot later report success and set the new
        // userInfo to null.
        mainHandler.removeCallbacks(logoutFallbackRunnable);
        awaitingLogoutToQuickSdk = false;
        logoutResultDelivered = false;
        Log.d(tag, "login successed uid:" + uid + " userName:" + userName);
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(userName);
        userInfo.setToken(token);
        // Connect receives the login notifier, so the game hears the login result from Connect,
        // not from this method.
        Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getLoginNotifier());
    }

    @Override
    public void logout(Activity activity) {
        Log.d(tag, "logout");
        try {
            // State is reset and the fallback posted before the platform call, so a callback that
            // arrives during or after the call finds them ready.
            awaitingLogoutToQuickSdk = true;
            logoutResultDelivered = false;
            // Drops a fallback left from an earlier logout() so only one stays scheduled.
            mainHandler.removeCallbacks(logoutFallbackRunnable);
            mainHandler.postDelayed(logoutFallbackRunnable, LOGOUT_FALLBACK_DELAY_MS);
            HYUPPlatform.getInstance().logout();
        } catch (Exception e) {
            awaitingLogoutToQuickSdk = false;
            mainHandler.removeCallbacks(logoutFallbackRunnable);
            ExCollector.reportError(e, ExNode.LOGOUT);
            // The Throwable overload leaves the flags and fallback alone, so they are cleared
            // above first.
            logoutFailed(e);
        }
    }

    public void logoutFailed(String content) {
        Log.e(tag, "logout failed content:" + content);
        // A reported failure stands, so the fallback must not report a success after it.
        mainHandler.removeCallbacks(logoutFallbackRunnable);
        awaitingLogoutToQuickSdk = false;
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onFailed(content != null ? content : "", "");
        }
    }

    public void logoutFailed(Throwable e) {
        Log.e(tag, "logout failed");
        SdkAdapter.printThrowableInfo(e);
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onFailed(e.getMessage(), "");
        }
    }

    public void logoutSuccessed() {
        mainHandler.removeCallbacks(logoutFallbackRunnable);
        // Returns if the fallback has already reported this logout.
        if (logoutResultDelivered) {
            return;
        }
        Log.d(tag, "logout successed");
        deliverLogoutResultToQuickSdk();
    }

    private void deliverLogoutResultToQuickSdk() {
        // Shared by the fallback and logoutSuccessed(); the first caller wins. Example: the
        // fallback fires at 100 ms and the platform calls back at 300 ms, so onSuccess runs once.
        if (logoutResultDelivered) {
            return;
        }
        logoutResultDelivered = true;
        awaitingLogoutToQuickSdk = false;
        // After this, getUserInfo() returns null until the next login or account switch.
        userInfo = null;
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
        }
    }

    @Override
    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreate) {
        Log.d(tag, "setGameRoleInfo createRole:" + isCreate);
        try {
            UserExtraData data = new UserExtraData();
            // Role creation sends type 1; every other update sends 3.
            data.setDataType(isCreate ? 1 : 3);
            // Missing IDs and levels become "0", and missing names become "".
            data.setRoleID(gameRoleInfo.getGameRoleID() != null ? gameRoleInfo.getGameRoleID() : "0");
            data.setRoleName(gameRoleInfo.getGameRoleName() != null ? gameRoleInfo.getGameRoleName() : "");
            data.setRoleLevel(gameRoleInfo.getGameRoleLevel() != null ? gameRoleInfo.getGameRoleLevel() : "0");
            data.setServerID(gameRoleInfo.getServerID() != null ? gameRoleInfo.getServerID() : "0");
            data.setServerName(gameRoleInfo.getServerName() != null ? gameRoleInfo.getServerName() : "");
            String power = gameRoleInfo.getGameRolePower();
            data.setPower(power != null && !power.isEmpty() ? power : "0");
            String balance = gameRoleInfo.getGameBalance();
            // A null or empty balance leaves moneyNum unset. A non-integer such as "12.5" becomes
            // 0.
            if (balance != null && !balance.isEmpty()) {
                try {
                    data.setMoneyNum(Integer.parseInt(balance));
                } catch (NumberFormatException e) {
                    data.setMoneyNum(0);
                }
            }
            // Both times are the current time in whole seconds, e.g. 5999 ms gives 5.
            data.setRoleCreateTime(System.currentTimeMillis() / 1000);
            data.setRoleLevelUpTime(System.currentTimeMillis() / 1000);
            HYUPPlatform.getInstance().submitExtraData(data);
            Log.d(tag, "submitExtraData success");
        } catch (Exception e) {
            Log.e(tag, "setGameRoleInfo error: " + e.getMessage());
        }
    }

    public void silenceLogin(Activity activity) {
        Log.d(tag, "silenceLogin");
        login(activity);
    }

    public void switchAccountSuccessed(Activity activity, String uid, String userName, String token) {
        mainHandler.removeCallbacks(logoutFallbackRunnable);
        awaitingLogoutToQuickSdk = false;
        logoutResultDelivered = false;
        Log.d(tag, "switchAccount successed");
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(userName);
        userInfo.setToken(token);
        // Same as loginSuccessed(), except Connect reports through the switch-account notifier.
        Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getSwitchAccountNotifier());
    }
}
