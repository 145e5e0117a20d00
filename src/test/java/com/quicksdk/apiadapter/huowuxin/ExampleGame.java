/*
 * Runs one game session from start to finish against the adapters and prints what happens instead
 * of asserting anything. The order is application and SDK init, login, start and resume, a new
 * role and then a level-up, two payments and a real-name query. It ends with stop, logout and
 * exit.
 */
package com.quicksdk.apiadapter.huowuxin;

import android.app.Activity;

import com.quicksdk.BaseCallBack;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.zenrotor.huounion.sdk.HuoUnionHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/**
 * The README's example, started by {@code mvn -B test -Dtest=ExampleGame}: the host's part of a game,
 * calling the adapters in a game's order and printing what the host's notifiers and the callback get.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

    @BeforeClass
    public static void logToStandardOutput() {
        // Every log line goes to standard output, so the channel's and HYUPSDK's logs interleave
        // with the printed host results.
        ShadowLog.stream = System.out;
    }

    @Test
    public void play() throws Exception {
        HostNotifiers.register();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The factory is loaded by name, as a host finds it, and used only through
        // IAdapterFactory.
        IAdapterFactory factory = (IAdapterFactory) Class.forName("com.quicksdk.apiadapter.huowuxin.AdapterFactory")
                .getDeclaredConstructor().newInstance();
        // The account is set before init and login so that the login below succeeds.
        HuoUnionHelper.getInstance().enterAccount("player-1001");

        factory.adtActivity().onApplicationInit(activity.getApplication());
        factory.adtSdk().init(activity);
        factory.adtUser().login(activity);
        factory.adtActivity().onStart(activity);
        factory.adtActivity().onResume(activity);

        GameRoleInfo role = new GameRoleInfo();
        role.setServerID("1");
        role.setServerName("Server 1");
        role.setGameRoleID("role-7");
        role.setGameRoleName("Archer");
        role.setGameRoleLevel("1");
        role.setGameBalance("120");
        // Submitting true sends the role as new; the same object, now at level 12, is then sent
        // with false as an update.
        factory.adtUser().setGameRoleInfo(activity, role, true);
        role.setGameRoleLevel("12");
        factory.adtUser().setGameRoleInfo(activity, role, false);

        // The amounts are in yuan, 6 and 0.29, and the empty sdk order id is passed as given.
        factory.adtPay().pay(activity, "", "gems60", order("cp-1", 6, "60 gems"), role);
        factory.adtPay().pay(activity, "", "gems3", order("cp-2", 0.29, "3 gems"), role);

        factory.adtExtend().callFunctionWithParamsCallBack(activity, 105, new BaseCallBack() {
            @Override
            public void onFailed(Object... args) {
                System.out.println("callback <- onFailed " + Arrays.toString(args));
            }
        });

        factory.adtActivity().onStop(activity);
        factory.adtUser().logout(activity);
        factory.adtSdk().exit(activity);
    }

    /**
     * The yuan amount is a double, as OrderInfo.setAmount takes it.
     */
    private static OrderInfo order(String cpOrderID, double yuan, String goods) {
        OrderInfo order = new OrderInfo();
        order.setCpOrderID(cpOrderID);
        order.setAmount(yuan);
        order.setGoodsName(goods);
        order.setExtrasParams("example");
        return order;
    }
}
