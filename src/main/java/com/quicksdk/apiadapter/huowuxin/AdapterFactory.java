/*
 * Entry point through which the framework reaches this channel's five adapters: each adt method
 * returns one adapter class's getInstance result. For the four classes shown here that is a lazily
 * built holder singleton, so repeated calls share one instance and its stored state.
 */
package com.quicksdk.apiadapter.huowuxin;

import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.apiadapter.IExtendAdapter;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.apiadapter.IUserAdapter;

public class AdapterFactory implements IAdapterFactory {

    @Override
    public ISdkAdapter adtSdk() {
        return SdkAdapter.getInstance();
    }

    @Override
    public IUserAdapter adtUser() {
        return UserAdapter.getInstance();
    }

    @Override
    public IPayAdapter adtPay() {
        return PayAdapter.getInstance();
    }

    @Override
    public IExtendAdapter adtExtend() {
        return ExtendAdapter.getInstance();
    }

    @Override
    public IActivityAdapter adtActivity() {
        return ActivityAdapter.getInstance();
    }

}
