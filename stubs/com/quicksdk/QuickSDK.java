/*
 * Stand-in for the host SDK (com.quicksdk), the program that loads this adapter: it holds the
 * notifiers that the game registers and that the adapters report to.
 */
package com.quicksdk;

import com.quicksdk.entity.UserInfo;

public class QuickSDK {

    public interface InitNotifier {
        void onSuccess();

        void onFailed(String message, String trace);
    }

    public interface LoginNotifier {
        void onSuccess(UserInfo userInfo);

        void onCancel();

        void onFailed(String message, String trace);
    }

    /** Told the new user after an account switch, as a login notifier is after a login. */
    public interface SwitchAccountNotifier extends LoginNotifier {
    }

    public interface LogoutNotifier {
        void onSuccess();

        void onFailed(String message, String trace);
    }

    public interface PayNotifier {
        void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

        void onCancel(String cpOrderID);

        void onFailed(String cpOrderID, String message, String trace);
    }

    public interface ExitNotifier {
        void onSuccess();

        void onFailed(String message, String trace);
    }

    private static final QuickSDK instance = new QuickSDK();

    private InitNotifier initNotifier;
    private LoginNotifier loginNotifier;
    private LogoutNotifier logoutNotifier;
    private PayNotifier payNotifier;
    private ExitNotifier exitNotifier;
    private SwitchAccountNotifier switchAccountNotifier;

    public static QuickSDK getInstance() {
        return instance;
    }

    public InitNotifier getInitNotifier() {
        return initNotifier;
    }

    public QuickSDK setInitNotifier(InitNotifier notifier) {
        initNotifier = notifier;
        return this;
    }

    public LoginNotifier getLoginNotifier() {
        return loginNotifier;
    }

    public QuickSDK setLoginNotifier(LoginNotifier notifier) {
        loginNotifier = notifier;
        return this;
    }

    public LogoutNotifier getLogoutNotifier() {
        return logoutNotifier;
    }

    public QuickSDK setLogoutNotifier(LogoutNotifier notifier) {
        logoutNotifier = notifier;
        return this;
    }

    public PayNotifier getPayNotifier() {
        return payNotifier;
    }

    public QuickSDK setPayNotifier(PayNotifier notifier) {
        payNotifier = notifier;
        return this;
    }

    public ExitNotifier getExitNotifier() {
        return exitNotifier;
    }

    public QuickSDK setExitNotifier(ExitNotifier notifier) {
        exitNotifier = notifier;
        return this;
    }

    public SwitchAccountNotifier getSwitchAccountNotifier() {
        return switchAccountNotifier;
    }

    public QuickSDK setSwitchAccountNotifier(SwitchAccountNotifier notifier) {
        switchAccountNotifier = notifier;
        return this;
    }
}
