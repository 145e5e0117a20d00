/*
 * Registers one notifier of each kind with the QuickSDK instance, for the tests and the example.
 * Each callback becomes a short text line, which is printed and appended to a new list that the
 * caller may check or ignore. Messages are kept, but every trace argument is dropped.
 */
package com.quicksdk.apiadapter.huowuxin;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The game's part for the tests and the example: host notifiers that print each result and keep it.
 */
final class HostNotifiers {

    /**
     * The list is returned empty; results land in it later, in callback order.
     */
    static List<String> register() {
        List<String> got = new ArrayList<>();
        // This is the single sink for every notifier: the line goes to standard output after "host
        // <- " and is then added to the list.
        Consumer<String> note = result -> {
            System.out.println("host <- " + result);
            got.add(result);
        };
        QuickSDK.getInstance()
                .setInitNotifier(new QuickSDK.InitNotifier() {
                    public void onSuccess() { note.accept("init success"); }
                    public void onFailed(String message, String trace) { note.accept("init failed " + message); }
                })
                .setLoginNotifier(new QuickSDK.LoginNotifier() {
                    // Login and switch lines end with the user's uid, which the tests compare with
                    // the channel account.
                    public void onSuccess(UserInfo user) { note.accept("login success " + user.getUID()); }
                    public void onCancel() { note.accept("login cancel"); }
                    public void onFailed(String message, String trace) { note.accept("login failed " + message); }
                })
                .setSwitchAccountNotifier(new QuickSDK.SwitchAccountNotifier() {
                    public void onSuccess(UserInfo user) { note.accept("switch success " + user.getUID()); }
                    public void onCancel() { note.accept("switch cancel"); }
                    public void onFailed(String message, String trace) { note.accept("switch failed " + message); }
                })
                .setLogoutNotifier(new QuickSDK.LogoutNotifier() {
                    public void onSuccess() { note.accept("logout success"); }
                    public void onFailed(String message, String trace) { note.accept("logout failed " + message); }
                })
                .setPayNotifier(new QuickSDK.PayNotifier() {
                    // The sdk order id, cp order id and extras are joined by spaces, so a null id
                    // prints as "null".
                    public void onSuccess(String sdkOrderID, String cpOrderID, String extras) {
                        note.accept("pay success " + sdkOrderID + " " + cpOrderID + " " + extras);
                    }
                    public void onCancel(String cpOrderID) { note.accept("pay cancel " + cpOrderID); }
                    // The message follows the cp order id, which is why a test sees "pay failed
                    // cp2 pay failed".
                    public void onFailed(String cpOrderID, String message, String trace) {
                        note.accept("pay failed " + cpOrderID + " " + message);
                    }
                })
                .setExitNotifier(new QuickSDK.ExitNotifier() {
                    public void onSuccess() { note.accept("exit success"); }
                    public void onFailed(String message, String trace) { note.accept("exit failed " + message); }
                });
        return got;
    }
}
