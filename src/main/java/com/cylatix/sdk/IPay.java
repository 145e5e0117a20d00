/*
 * Pay plugin contract; HYUPPlatform.pay hands each order to pay.
 */
package com.cylatix.sdk;

public interface IPay {

	boolean isSupportMethod(String method);

	void pay(PayParams params);
}
