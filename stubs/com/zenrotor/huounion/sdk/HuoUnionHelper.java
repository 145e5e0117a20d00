/*
 * Stand-in for the channel's SDK (com.zenrotor.huounion.sdk), whose sign-in and billing services are
 * not rebuilt. It signs in the account that the player entered, answers every payment unpaid unless a
 * test's own call approves the next one, reports the player's answer to the exit question, and keeps
 * what it was sent.
 */
package com.zenrotor.huounion.sdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.zenrotor.huounion.sdk.domain.pojo.UserToken;
import com.zenrotor.huounion.sdk.pay.Order;
import com.zenrotor.huounion.sdk.plugin.IHuoUnionSDKCallback;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;

import java.util.UUID;

public class HuoUnionHelper {

    private static final String TAG = "HuoUnion";
    private static final HuoUnionHelper instance = new HuoUnionHelper();

    private IHuoUnionSDKCallback callback;
    private boolean horizontal;
    private String enteredAccount;
    private String signedInAccount;
    private boolean nextPaymentApproved;
    private int exitAnswer;
    private Order lastOrder;
    private HuoUnionUserInfo lastRoleInfo;
    private boolean floatButtonShown;

    public static HuoUnionHelper getInstance() {
        return instance;
    }

    public void init(Activity activity, IHuoUnionSDKCallback callback, boolean isHorizontal) {
        this.callback = callback;
        this.horizontal = isHorizontal;
        callback.onInitResult(1, "init success");
    }

    public void login() {
        if (TextUtils.isEmpty(enteredAccount)) {
            callback.onLoginFail(-1, "no account entered");
            return;
        }
        signedInAccount = enteredAccount;
        callback.onLoginSuccess(new UserToken(signedInAccount, UUID.randomUUID().toString()));
    }

    /** Signs out the signed-in account; with none signed in there is nothing to report. */
    public void logout() {
        if (signedInAccount == null) {
            Log.d(TAG, "logout: no account signed in");
            return;
        }
        signedInAccount = null;
        callback.onLogoutFinished(1);
    }

    public void pay(Order order) {
        lastOrder = order;
        Log.d(TAG, "pay " + order.getProductPrice() + " " + order.getCurrency() + " x" + order.getProductCnt()
                + " for order " + order.getCpOrderId());
        if (nextPaymentApproved) {
            nextPaymentApproved = false;
            callback.onPaySuccess();
        } else {
            callback.onPayFail(-1, "unpaid");
        }
    }

    public void exitGame() {
        callback.onExitGameResult(exitAnswer);
    }

    public void submitRoleEvent(HuoUnionUserInfo info) {
        lastRoleInfo = info;
        if (TextUtils.isEmpty(info.getRoleId())) {
            callback.submitRoleEventResult(0, "no role id");
        } else {
            callback.submitRoleEventResult(1, "event " + info.getEvent() + " of role " + info.getRoleId());
        }
    }

    public void showFloatButton() {
        floatButtonShown = true;
        Log.d(TAG, "float button shown");
    }

    public void hideFloatButton() {
        floatButtonShown = false;
        Log.d(TAG, "float button hidden");
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult " + requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onRestart() {
        Log.d(TAG, "onRestart");
    }

    /** The account that the player types into the sign-in screen; null for none. */
    public void enterAccount(String account) {
        enteredAccount = account;
    }

    /** A test's own call: the next payment is paid. */
    public void approveNextPayment() {
        nextPaymentApproved = true;
    }

    /** The player's answer to the exit question: 1 leaves the game, any other stays. */
    public void setExitAnswer(int answer) {
        exitAnswer = answer;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public Order getLastOrder() {
        return lastOrder;
    }

    public HuoUnionUserInfo getLastRoleInfo() {
        return lastRoleInfo;
    }

    public boolean isFloatButtonShown() {
        return floatButtonShown;
    }
}
