/*
 * Starts the channel SDK, receives its asynchronous results and handles exit. init registers one
 * HYUPInitListener with HYUPPlatform, and that listener routes results. Init codes set inited and
 * notify QuickSDK's init notifier, login, switch-account and logout events go to UserAdapter, pay
 * codes go to PayAdapter, and the remaining callbacks are only logged. exit reports success,
 * finishes the activity and kills the process shortly after. The notify helpers at the bottom
 * serve these paths, and PayAdapter also uses printThrowableInfo.
 */
package com.quicksdk.apiadapter.huowuxin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cylatix.sdk.HYUPOrder;
import com.cylatix.sdk.ProductQueryResult;
import com.cylatix.sdk.platform.HYUPInitListener;
import com.cylatix.sdk.platform.HYUPPlatform;
import com.cylatix.sdk.verify.URealNameInfo;
import com.cylatix.sdk.verify.UToken;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

public class SdkAdapter implements ISdkAdapter {

    /**
     * Static copy of ActivityAdapter.tag taken when this class is initialized, so it is "" if that
     * happens before onApplicationInit.
     */
    private static String tag = ActivityAdapter.tag;

    /**
     * Becomes true only on init result code 1, just before initSuccessed, and is never reset.
     */
    private boolean inited = false;

    public static SdkAdapter getInstance() {
        return AdapterHolder.adapter;
    }

    /**
     * Private and never reassigned, so isShowExitDialog returns false.
     */
    private boolean channelHasExitDialog = false;

    /**
     * 获取渠道SDK版本.
     *
     * @return 版本
     */
    @Override
    public String getChannelSdkVersion() {
        return "3.0";
    }

    /**
     * 获取子版本号 在渠道版本号基础上的sdk版本号.
     *
     * @return 版本
     */
    @Override
    public String getSdkSubVersion() {
        return "1";
    }

    @Override
    public void init(final Activity activity) {
        Log.d(tag, "init");
        try {
            HYUPPlatform.getInstance().init(activity, new HYUPInitListener() {
                @Override
                public void onDestroy() {
                    Log.d(tag, "onDestroy callback");
                }

                @Override
                public void onProductQueryResult(List<ProductQueryResult> list) {
                    Log.d(tag, "onProductQueryResult");
                }

                @Override
                public void onRealnameResult(URealNameInfo uRealNameInfo) {
                    Log.d(tag, "onRealnameResult isRealName:" + uRealNameInfo.isRealname() + " age:" + uRealNameInfo.getAge());
                }

                @Override
                public void onLoginResult(int retcode, UToken uToken) {
                    Log.d(tag, "onLoginResult code:" + retcode);
                    // Code 4 reports login success only with a non-null token, turning the numeric
                    // user id into a string via String.valueOf; code 5 reports failure; any other
                    // code, or code 4 without a token, reports nothing.
                    switch (retcode) {
                        case 5:
                            UserAdapter.getInstance().loginFailed("login failed");
                            break;
                        case 4:
                            if (uToken != null) {
                                UserAdapter.getInstance().loginSuccessed(activity, String.valueOf(uToken.getUserID()), uToken.getUsername(), uToken.getToken());
                            }
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onPayResult(int retcode, String msg) {

                    Log.d(tag, "onPayResult code:" + retcode + " orderID:" + msg);
                    // 10 reports success, 33 cancel, 11 and 34 failure. Other codes are only
                    // logged, and msg is used only in the log.
                    switch (retcode) {
                        case 34:
                            PayAdapter.getInstance().payFailed("pay unknown error");
                            break;
                        case 10:
                            PayAdapter.getInstance().paySuccessed();
                            break;
                        case 33:
                            PayAdapter.getInstance().payCanceled();
                            break;
                        case 11:
                            PayAdapter.getInstance().payFailed("pay failed");
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onSinglePayResult(int retcode, HYUPOrder order) {
                    Log.d(tag, "onSinglePayResult code:" + retcode);
                }

                @Override
                public void onLogout() {
                    Log.d(tag, "onLogout");
                    // Forwarded on every call, with no code to check.
                    UserAdapter.getInstance().logoutSuccessed();
                }

                @Override
                public void onSwitchAccount(UToken uToken) {
                    Log.d(tag, "onSwitchAccount");
                    // A null token leaves the switch unreported.
                    if (uToken != null) {
                        UserAdapter.getInstance().switchAccountSuccessed(activity, String.valueOf(uToken.getUserID()), uToken.getUsername(), uToken.getToken());
                    }
                }

                @Override
                public void onInitResult(int retcode, String msg) {
                    Log.d(tag, "onInitResult code:" + retcode + " msg:" + msg);
                    // Code 1 sets inited before notifying, so isInited is already true inside the
                    // notifier's onSuccess; code 2 passes msg to the String variant of initFailed;
                    // other codes are only logged.
                    switch (retcode) {
                        case 1:
                            inited = true;
                            initSuccessed();
                            break;
                        case 2:
                            initFailed(msg);
                            break;
                        default:
                    }
                }

                @Override
                public void onResult(int retcode, String msg) {
                    Log.d(tag, "onResult code:" + retcode + " msg:" + msg);
                }
            });
        } catch (Exception e) {
            // Catches only exceptions thrown synchronously from HYUPPlatform.init; results
            // delivered later come through onInitResult instead.
            ExCollector.reportError(e, ExNode.INIT);
            initFailed(e);
        }
    }

    @Override
    public void exit(Activity activity) {
        Log.d(tag, "exit");
        try {
            // The notifier hears success first, then the activity finishes, and the process kill
            // is posted last.
            exitSuccessed();
            activity.finish();

            // Posted to the main looper with a 500 ms delay, so this method returns and already
            // queued main-thread work can run before killProcess and System.exit end the process.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }, 500);

        } catch (Exception e) {
            // If the notifier or finish throws, the kill is never posted and the process keeps
            // running; the error goes to ExCollector and the exit notifier.
            ExCollector.reportError(e, ExNode.EXIT);
            exitFailed(e);
            return;
        }
    }

    @Override
    public boolean isShowExitDialog() {
        return channelHasExitDialog;
    }

    @Override
    public void checkUpdate(Activity activity) {
    }

    /**
     * Writes the full stack trace, causes included, into one string so it goes out in a single log
     * call between begin and end markers; throwable must not be null.
     */
    public static void printThrowableInfo(Throwable throwable) {
        Log.e(tag, "====printThrowableInfo begin====");
        StringWriter w = new StringWriter();
        PrintWriter p = new PrintWriter(w);
        throwable.printStackTrace(p);
        Log.e(tag, w.toString());
        Log.e(tag, "====printThrowableInfo end====");
    }

    /**
     * Each notify helper only logs when the matching QuickSDK notifier is null.
     */
    public void initSuccessed() {
        Log.d(tag, "init successed");
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }
    }

    /**
     * Throwable variants pass e.getMessage(), which can be null, while the String variants replace
     * a null reason with "".
     */
    public void initFailed(Throwable e) {
        Log.e(tag, "init failed");
        printThrowableInfo(e);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onFailed(e.getMessage(), "");
        }
    }

    public void initFailed(String reason) {
        Log.e(tag, "init failed:" + reason);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier()
                    .onFailed(reason == null ? "" : reason, "");
        }
    }

    public void exitSuccessed() {
        Log.d(tag, "exit successed");
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
    }

    public void exitFailed(Throwable e) {
        Log.e(tag, "exit failed");
        printThrowableInfo(e);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onFailed(e.getMessage(), "");
        }
    }

    public void exitFailed(String reason) {
        Log.e(tag, "exit failed:" + reason);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onFailed(reason == null ? "" : reason, "");
        }
    }

    /**
     * Stays false until an init result with code 1 arrives.
     */
    public boolean isInited() {
        return this.inited;
    }

    /**
     * Holder idiom: the singleton is built on the first getInstance call.
     */
    private static class AdapterHolder {
        private static SdkAdapter adapter = new SdkAdapter();
    }
}
