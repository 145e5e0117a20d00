/*
 * Stand-in for the host SDK's adapter interface (com.quicksdk.apiadapter.IPayAdapter).
 */
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public interface IPayAdapter {

    String getPayParams();

    void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo);

    void pay(Activity activity, String payParams, String productCode, OrderInfo orderInfo, GameRoleInfo gameRoleInfo);
}
