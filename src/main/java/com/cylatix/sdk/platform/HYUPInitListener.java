/*
 * The game's side implements this listener and hands it to HYUPSDK through HYUPPlatform.init.
 * HYUPSDK routes its result codes to onInitResult, onLoginResult, onPayResult, onLogout and
 * onResult, and a login call carries a UToken only with code 4.
 */
package com.cylatix.sdk.platform;

import com.cylatix.sdk.HYUPOrder;
import com.cylatix.sdk.ProductQueryResult;
import com.cylatix.sdk.verify.URealNameInfo;
import com.cylatix.sdk.verify.UToken;

import java.util.List;

/**
 * What HYUPSDK reports to the game's side: 1/2 init, 4/5 login, 10/11/33/34 pay results.
 */
public interface HYUPInitListener {

	void onDestroy();

	void onProductQueryResult(List<ProductQueryResult> list);

	void onRealnameResult(URealNameInfo uRealNameInfo);

	void onLoginResult(int retcode, UToken uToken);

	void onPayResult(int retcode, String msg);

	void onSinglePayResult(int retcode, HYUPOrder order);

	void onLogout();

	void onSwitchAccount(UToken uToken);

	void onInitResult(int retcode, String msg);

	void onResult(int retcode, String msg);
}
