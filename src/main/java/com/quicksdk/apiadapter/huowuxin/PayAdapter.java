/*
 * Turns the framework's pay request into a channel PayParams order and reports the asynchronous
 * outcome back. pay stores payParams as orderID along with the OrderInfo, fills PayParams from the
 * order and the optional role, and calls HYUPPlatform.pay. SdkAdapter's onPayResult later calls
 * paySuccessed, payCanceled or payFailed, which read those stored fields and notify QuickSDK's pay
 * notifier when one is set. charge and getPayParams do nothing here.
 */
package com.quicksdk.apiadapter.huowuxin;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.cylatix.sdk.PayParams;
import com.cylatix.sdk.platform.HYUPPlatform;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

public class PayAdapter implements IPayAdapter {

    public static PayAdapter getInstance() {
        return AdapterHolder.adapter;
    }

    private String tag = ActivityAdapter.tag;

    @Override
    public String getPayParams() {
        return null;
    }

    @Override
    public void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
    }

    /**
     * Shared between pay and the result methods; a second pay before the first result overwrites
     * them, so that result is reported against the newer order.
     */
    private String orderID;
    private OrderInfo orderInfo;

    /**
     * Uses payParams when it is non-empty, else the game's order id: payParams "" or null with cp
     * order "A1" gives "A1". orderInfo must already be stored.
     */
    public String getOrderId() {
        if (TextUtils.isEmpty(orderID))
            return orderInfo.getCpOrderID();
        else
            return orderID;
    }

    public String getCallbackURL() {
        return AppConfig.getInstance().getConfigValue("callbackUrl");
    }

    @Override
    public void pay(Activity activity, String payParams, String productCode, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
        Log.d(tag, "pay");
        // Checked before the fields are stored; payFailed(String) accepts a null orderInfo and
        // sends "" as the order id.
        if (orderInfo == null) {
            Log.e(tag, "pay orderInfo is null error, return");
            payFailed("没有订单信息");
            return;
        }

        this.orderID = payParams;
        this.orderInfo = orderInfo;

        try {
            PayParams payParam = new PayParams();
            payParam.setOrderID(getOrderId());
            payParam.setPayNotifyUrl(getCallbackURL());
            payParam.setBuyNum(1);
            payParam.setCoinNum(0);
            payParam.setExtension(getOrderId());
            // Scaled by 100 and rounded to an int, so an amount of 6.5 becomes 650, and a product
            // landing just below a whole number rounds up instead of being truncated.
            payParam.setPrice((int) Math.round(orderInfo.getAmount() * 100.0));
            payParam.setProductId(orderInfo.getGoodsID() != null ? orderInfo.getGoodsID() : "1");
            payParam.setProductName(orderInfo.getGoodsName() != null ? orderInfo.getGoodsName() : "");
            payParam.setProductDesc(orderInfo.getGoodsName() != null? orderInfo.getGoodsName() : "");

            // Without role info the role and server fields keep whatever PayParams defaults to.
            if (gameRoleInfo != null) {
                payParam.setRoleId(gameRoleInfo.getGameRoleID() != null ? gameRoleInfo.getGameRoleID() : "0");
                payParam.setRoleName(gameRoleInfo.getGameRoleName() != null ? gameRoleInfo.getGameRoleName() : "");
                // Integer.parseInt throws for a non-numeric level such as "10a"; the catch below
                // turns that into a pay failure before HYUPPlatform.pay is reached.
                payParam.setRoleLevel(gameRoleInfo.getGameRoleLevel() != null ? Integer.parseInt(gameRoleInfo.getGameRoleLevel()) : 0);
                payParam.setServerId(gameRoleInfo.getServerID() != null ? gameRoleInfo.getServerID() : "0");
                payParam.setServerName(gameRoleInfo.getServerName() != null ? gameRoleInfo.getServerName() : "");
                payParam.setVip(gameRoleInfo.getVipLevel() != null ? gameRoleInfo.getVipLevel() : "0");
            }

            HYUPPlatform.getInstance().pay(activity, payParam);
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.PAY);
            payFailed(e);
            return;
        }

    }

    /**
     * Called on result code 10; the first argument is the stored payParams value, which may be
     * empty, not the getOrderId fallback.
     */
    public void paySuccessed() {
        Log.d(tag, "pay success");
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            QuickSDK.getInstance().getPayNotifier().onSuccess(orderID, orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
        }
    }

    public void payFailed(Throwable e) {
        Log.e(tag, "pay failed");
        SdkAdapter.printThrowableInfo(e);
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), e.getMessage(), "");
        }
    }

    /**
     * Null-accepting variant used for SdkAdapter's failure codes 11 and 34 and for the
     * missing-order case.
     */
    public void payFailed(String errMsg) {
        Log.e(tag, "pay failed: " + errMsg);
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo != null ? orderInfo.getCpOrderID() : "", errMsg == null ? "" : errMsg, "");
        }
    }

    public void payCanceled() {
        Log.d(tag, "pay canceled");
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            QuickSDK.getInstance().getPayNotifier().onCancel(orderInfo.getCpOrderID());
        }
    }

    private static class AdapterHolder {
        private static PayAdapter adapter = new PayAdapter();
    }
}
