/*
 * Bridges the host singleton HYUPSDK and the HuoUnionHelper channel SDK. initSDK first installs an
 * activity callback that forwards lifecycle and result events to the channel, then runs sdkInit.
 * sdkInit registers one callback object that turns each channel event into an HYUPSDK result code:
 * 1/2 for init, 5 for login failure, 10/11 for payment. Successful logins reach the host as JSON
 * through onLoginResult, and logouts through onLogout. Login, logout, pay, exit and role
 * submission are plain forwarding calls, each wrapped so exceptions are printed. The isLogin flag
 * is written only by the channel callbacks and read in onResume.
 */
package com.cylatix.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.zenrotor.huounion.sdk.HuoUnionHelper;
import com.zenrotor.huounion.sdk.domain.pojo.UserToken;
import com.zenrotor.huounion.sdk.pay.Order;
import com.zenrotor.huounion.sdk.plugin.IHuoUnionSDKCallback;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;
import com.cylatix.sdk.utils.MoneyConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class FanHuaSDK {

    /**
     * Created on the first getInstance call and then shared by FanHuaPay and FanHuaUser.
     */
    private static FanHuaSDK instance;
    private static final String TAG = "HYUPSDK";
    /**
     * Set true by onLoginSuccess and false by onLoginFail or onLogoutFinished. onResume reads it
     * so the float button is shown only after a login.
     */
    private boolean isLogin;


    public static FanHuaSDK getInstance() {
        if (instance == null) {
            instance = new FanHuaSDK();
        }
        return instance;
    }

    private boolean isLandscape(Activity context) {
        int orientation = context.getResources().getConfiguration().orientation;

        // An undefined or square orientation counts as portrait.
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private void sdkInit() {
        // Orientation is sampled once, when init runs, and passed as the final init argument. A
        // later rotation does not change what the channel was given.
        boolean isHorizontal = isLandscape(HYUPSDK.getInstance().getContext());
        HuoUnionHelper.getInstance().init(HYUPSDK.getInstance().getContext(), new IHuoUnionSDKCallback() {
            @Override
            public void onInitResult(int result, String msg) {
                // Only result 1 counts as success; every other value is reported to the host as
                // code 2.
                if (result == 1) {
                    HYUPSDK.getInstance().onResult(1, "init success");
                } else {
                    Log.e(TAG, "init failed. code=" + result + "; msg=" + msg);
                    HYUPSDK.getInstance().onResult(2, "init failed");
                }

            }

            @Override
            public void onLoginSuccess(UserToken token) {
                isLogin = true;
                Log.i(TAG, "login success. mem_id=" + token.cp_mem_id);

                try {
                    JSONObject msg = new JSONObject();
                    // The channel token becomes {"mem_id":...,"user_token":...}, the string handed
                    // to onLoginResult.
                    msg.put("mem_id", token.cp_mem_id);
                    msg.put("user_token", token.cp_user_token);
                    HYUPSDK.getInstance().onLoginResult(msg.toString());
                } catch (JSONException e) {
                    // This path reports code 5, the same code as a failed login, while isLogin has
                    // already been set true above.
                    e.printStackTrace();
                    HYUPSDK.getInstance().onResult(5, "login exception");
                }

            }

            @Override
            public void onLoginFail(int result, String msg) {
                isLogin = false;
                Log.e(TAG, "login failed. code=" + result + "; msg=" + msg);
                HYUPSDK.getInstance().onResult(5, "login failed");
            }

            @Override
            public void onLogoutFinished(int result) {
                Log.i(TAG, "logout. code=" + result);
                isLogin = false;
                HYUPSDK.getInstance().onLogout();
            }

            @Override
            public void onPaySuccess() {
                Log.i(TAG, "paySuccess.");
                HYUPSDK.getInstance().onResult(10, "pay success");
            }

            @Override
            public void onPayFail(int result, String msg) {
                Log.e(TAG, "pay failed. code=" + result + " msg=" + msg);
                HYUPSDK.getInstance().onResult(11, "pay failed");
            }

            @Override
            public void onExitGameResult(int code) {
                Log.i(TAG, "exit code=" + code);
                // Only code 1 finishes the host activity and ends the process with status 1. Any
                // other code only logs.
                if (code == 1) {
                    HYUPSDK.getInstance().getContext().finish();
                    System.exit(1);
                }
            }

            /**
             * 提交角色信息的结果
             * @param code
             * @param msg
             */
            @Override
            public void submitRoleEventResult(int code, String msg) {
                Log.i(TAG, "submit role result code=" + code + " mag=" + msg);
                if (code == 1) {
                    Log.i(TAG, "submit role success");
                }
            }

        }, isHorizontal);
    }

    public void exit() {
        try {
            // Exceptions are printed and swallowed, so a failed exit produces no result code for
            // the host.
            HuoUnionHelper.getInstance().exitGame();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void initSDK(SDKParams sdkParams) {
        try {
            // The adapter is installed before sdkInit so that activity events passing through
            // HYUPSDK reach the channel SDK. Each override calls super before forwarding.
            HYUPSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
                @Override
                public void onNewIntent(Intent intent) {
                    super.onNewIntent(intent);
                    HuoUnionHelper.getInstance().onNewIntent(intent);
                }

                @Override
                public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
                    super.onRequestPermissionResult(requestCode, permissions, grantResults);
                    HuoUnionHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);

                }

                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(requestCode, resultCode, data);
                    HuoUnionHelper.getInstance().onActivityResult(requestCode, resultCode, data);

                }


                @Override
                public void onResume() {
                    super.onResume();
                    // The float button reappears on resume only while logged in, whereas onStop
                    // hides it in every case.
                    if (isLogin) {
                        HuoUnionHelper.getInstance().showFloatButton();
                    }
                }

                @Override
                public void onRestart() {
                    super.onRestart();
                    HuoUnionHelper.getInstance().onRestart();
                }

                @Override
                public void onStop() {
                    super.onStop();
                    HuoUnionHelper.getInstance().hideFloatButton();
                }
            });

            sdkInit();
        }catch (Exception e){
            // Any exception from installing the callback or from sdkInit, such as one raised while
            // reading the host context, is reported as code 2, the same as a failed init callback.
            e.printStackTrace();
            HYUPSDK.getInstance().onResult(2, "init failed");
        }
    }

    public void login() {
        try {
            HuoUnionHelper.getInstance().login();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void logout() {
        try {
            HuoUnionHelper.getInstance().logout();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public void pay(PayParams params) {
        try{

            // The price from params goes through MoneyConverter.fenToYuan and is narrowed with
            // floatValue, because setProductPrice takes a float.
            float productPrice = MoneyConverter.fenToYuan(params.getPrice()).floatValue();
            Order order = new Order();
            order.setIsStandard(2);
            order.setCurrency("CNY");
            // The host order ID is sent twice, as the CP order ID here and again as the ext field
            // below.
            order.setCpOrderId(params.getOrderID());
            order.setProductPrice(productPrice); //Float数据类型
            order.setProductId(params.getProductId()); //productId请填游戏自定义的商品id
            // Quantity is fixed at 1 for every order.
            order.setProductCnt(1);
            order.setProductName(params.getProductName());

            order.setProductDesc(params.getProductDesc());
            order.setExt(params.getOrderID());
            //支付
            HuoUnionHelper.getInstance().pay(order);
        }catch(Exception e){
            // Any failure while building or sending the order is reported as code 11, the same
            // code onPayFail uses.
            e.printStackTrace();
            HYUPSDK.getInstance().onResult(11, "pay failed");
        }
    }


    public void submitRoleGameData(UserExtraData data){
        // Data types map to event strings as 1→"2", 3→"3" and 4→"4". Any other type, including 2,
        // keeps the default "1".
        String event = "1";
        switch (data.getDataType()){
            case 1:
                 event = "2";
                break;
            case 3:
                 event = "3";
                break;
            case 4:
                 event = "4";
                break;
        }
        HuoUnionUserInfo info = new HuoUnionUserInfo();
        info.setEvent(event);
        info.setServerId(String.valueOf(data.getServerID()));
        info.setServerName(data.getServerName());
        info.setRoleId(data.getRoleID());
        info.setRoleName(data.getRoleName());
        int defaultRoleLevel = 1;
        // A null or empty level becomes 1 and a null or empty VIP becomes 0. A non-numeric string
        // makes parseInt throw, and this method does not catch it.
        info.setRoleLevel(data.getRoleLevel() == null || data.getRoleLevel().equals("")? defaultRoleLevel: Integer.parseInt(data.getRoleLevel()));
        info.setRoleVip(data.getVip() == null || data.getVip().equals("") ? 0 : Integer.parseInt(data.getVip()));
        HuoUnionHelper.getInstance().submitRoleEvent(info);

    }

}
