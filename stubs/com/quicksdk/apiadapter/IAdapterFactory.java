/*
 * Stand-in for the host SDK's adapter interfaces (com.quicksdk.apiadapter): the host finds a channel's
 * AdapterFactory and calls the adapters that it hands out.
 */
package com.quicksdk.apiadapter;

public interface IAdapterFactory {

    ISdkAdapter adtSdk();

    IUserAdapter adtUser();

    IPayAdapter adtPay();

    IExtendAdapter adtExtend();

    IActivityAdapter adtActivity();
}
