/*
 * Exposes a single extension function, type 105, which reports real-name verification status to
 * the game. Each of the three call entry points logs the type and runs getVerifiedInfo for 105;
 * callFunction then returns "" and the extra args are ignored. getVerifiedInfo builds a fixed
 * not-verified result from UserAdapter's user info alone. It delivers that result through the
 * callback's onFailed when a callback is given, then marks the user info with real name and age
 * "0" and passes it to plugin 10086.
 */
package com.quicksdk.apiadapter.huowuxin;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.apiadapter.IExtendAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtendAdapter implements IExtendAdapter {

    public static ExtendAdapter getInstance() {
        return AdapterHolder.adapter;
    }

    /**
     * Copied from ActivityAdapter.tag when the singleton is created, so it keeps whatever value
     * tag held at that moment.
     */
    private final String tag = ActivityAdapter.tag;

    @Override
    public boolean isFunctionSupported(int funcType) {
        // Only 105 is supported; any other type returns false here and is ignored by the call
        // methods below.
        switch (funcType) {
            case 105:
                return true;
            default:
                return false;
        }
    }

    @Override
    public String callFunction(Activity activity, int funcType) {
        Log.d(tag, "callFunction funcType=" + funcType);
        switch (funcType) {
            case 105:
                // No callback on this path, so the result reaches the game only through the
                // updated user info and the plugin call.
                getVerifiedInfo(activity, null);
                break;
            default:
        }

        return "";
    }

    @Override
    public void callFunctionWithParams(Activity activity, int funcType, Object... args) {
        Log.d(tag, "callFunctionWithParams funcType=" + funcType);
        switch (funcType) {
            case 105:
                getVerifiedInfo(activity, null);
                break;
            default:
        }
    }

    @Override
    public void callFunctionWithParamsCallBack(Activity activity, int funcType, BaseCallBack callBack, Object... args) {
        Log.d(tag, "callFunctionWithParamsCallBack funcType=" + funcType);
        switch (funcType) {
            case 105:
                getVerifiedInfo(activity, callBack);
                break;
        }
    }

    /**
     * 获取实名信息.
     *
     * @param activity activity
     */
    private void getVerifiedInfo(Activity activity, BaseCallBack callBack) {
        // uid comes from UserAdapter's current user info, while age -1 and realName false are
        // constants, so every call reports the same not-verified result whatever the account.
        JSONObject json = new JSONObject();
        try {
            json.put("uid", UserAdapter.getInstance().getUserInfo(activity).getUID());
            json.put("age", -1); // age小于0,没有返回age
            json.put("realName", false);
            json.put("resumeGame", true); // true:恢复游戏,false:不恢复游戏
            json.put("other", "");
        } catch (JSONException e) {
            // ignore
        }

        if (callBack != null) {
            callBack.onFailed(json);
        }
        // Mutates the shared user info object before handing it to the plugin, so later readers of
        // that object also see realName "0" and age "0".
        UserAdapter.getInstance().getUserInfo(activity).setRealName("0");
        UserAdapter.getInstance().getUserInfo(activity).setAge("0");
        Extend.getInstance().callPlugin(activity, 10086, UserAdapter.getInstance().getUserInfo(activity));
    }

    private static class AdapterHolder {
        private static ExtendAdapter adapter = new ExtendAdapter();
    }
}
