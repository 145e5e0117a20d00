/*
 * Stand-in for the channel SDK's application (com.zenrotor.huounion.sdk.HuoUnionApplication): the
 * game's application extends it; it adds nothing here.
 */
package com.zenrotor.huounion.sdk;

import android.app.Application;

public class HuoUnionApplication extends Application {
}
