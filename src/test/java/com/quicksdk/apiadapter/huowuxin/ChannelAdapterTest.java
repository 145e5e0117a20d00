/*
 * Drives the channel adapter end to end under Robolectric. Each test checks what reaches the
 * host's notifiers, the channel helper's recorded state, and the HYUPSDK and HuoUnion logs. Setup
 * registers fresh notifiers into a new list, builds a resumed activity, runs application and SDK
 * init, signs account player1 in on the channel and sets its exit answer. Assertions mostly read
 * the last host result, or a slice taken after a recorded size, so results from setup or from
 * earlier steps don't count.
 */
package com.quicksdk.apiadapter.huowuxin;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

import com.cylatix.sdk.FanHuaPay;
import com.cylatix.sdk.FanHuaUser;
import com.cylatix.sdk.HYUPSDK;
import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.zenrotor.huounion.sdk.HuoUnionHelper;
import com.zenrotor.huounion.sdk.pay.Order;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Each job of the adapter, started as the host starts it: through AdapterFactory, with the manifest's
 * ChannelApplication, the host SDK's and the channel SDK's stand-ins. The adapters are singletons that
 * outlive a test, so each test sets up what it needs. The clock never runs past exit's 500 ms kill.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelAdapterTest {

    private final AdapterFactory factory = new AdapterFactory();
    private final HuoUnionHelper channel = HuoUnionHelper.getInstance();
    /**
     * HostNotifiers fills this list with one text line per host callback, in the order the
     * callbacks arrive.
     */
    private List<String> got;
    private Activity activity;

    @Before
    public void startGame() {
        // A new list is made for each test, so init's own "init success" is the first entry, which
        // initReportsSuccessAndOrientation relies on.
        got = HostNotifiers.register();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        factory.adtActivity().onApplicationInit(activity);
        factory.adtSdk().init(activity);
        // The channel signs in with this account; tests that need a failed login set it to null.
        channel.enterAccount("player1");
        // exitAsksTheChannelThenFinishes relies on this answer to get exit success.
        channel.setExitAnswer(0);
    }

    /**
     * The list is never empty here, because init in setup always adds a result first.
     */
    private String last() {
        return got.get(got.size() - 1);
    }

    /**
     * Returns only the message text of each log line under the tag, in logging order.
     */
    private List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /**
     * The amount is a yuan double, and the extras "extras" appear in the pay success line.
     */
    private static OrderInfo order(String cpOrderID, double amount) {
        OrderInfo order = new OrderInfo();
        order.setCpOrderID(cpOrderID);
        order.setAmount(amount);
        order.setExtrasParams("extras");
        return order;
    }

    /**
     * Role r1 has only a level set, because the level text is what the parsing tests vary.
     */
    private static GameRoleInfo role(String level) {
        GameRoleInfo role = new GameRoleInfo();
        role.setGameRoleID("r1");
        role.setGameRoleLevel(level);
        return role;
    }

    /**
     * The application hooks only log under HYUPSDK. The test filters those messages and expects
     * attach, create-all and create from the app's start, then the two hooks it triggers itself,
     * in that order.
     */
    @Test
    public void appStartReachesHyupSdk() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ChannelApplication);
        app.onConfigurationChanged(new Configuration());
        app.onTerminate();
        assertEquals(List.of("onAppAttachBaseContext", "onAppCreateAll", "onAppCreate",
                "onAppConfigurationChanged", "onTerminate"), logs("HYUPSDK").stream()
                .filter(msg -> msg.startsWith("onApp") || msg.equals("onTerminate")).collect(Collectors.toList()));
    }

    /**
     * The float button follows both sign-in and the lifecycle. A resume while logged out leaves it
     * hidden, a resume after login shows it, and pause plus stop hide it again.
     */
    @Test
    public void activityLifecycleDrivesTheChannel() {
        assertEquals("channel.huowuxin", ActivityAdapter.tag);
        factory.adtUser().logout(activity);
        factory.adtActivity().onResume(activity);
        assertFalse(channel.isFloatButtonShown());
        factory.adtUser().login(activity);
        factory.adtActivity().onStart(activity);
        factory.adtActivity().onResume(activity);
        assertTrue(channel.isFloatButtonShown());
        factory.adtActivity().onPause(activity);
        factory.adtActivity().onStop(activity);
        assertFalse(channel.isFloatButtonShown());
        // Counting HuoUnion lines first makes the next four calls the only ones checked. The -1 in
        // the expected text is Activity.RESULT_OK, and onDestroy falls outside the four lines
        // compared.
        int from = logs("HuoUnion").size();
        factory.adtActivity().onRestart(activity);
        factory.adtActivity().onNewIntent(new Intent("open"));
        factory.adtActivity().onActivityResult(activity, 7, Activity.RESULT_OK, null);
        factory.adtActivity().onRequestPermissionsResult(8, new String[0], new int[0]);
        factory.adtActivity().onDestroy(activity);
        assertEquals(List.of("onRestart", "onNewIntent Intent { act=open }", "onActivityResult 7 -1",
                "onRequestPermissionsResult 8"), logs("HuoUnion").subList(from, from + 4));
    }

    /**
     * Init reports success once, the portrait default leaves the channel non-horizontal, and the
     * version strings are fixed. After the qualifiers switch to landscape, a second init on a new
     * activity makes the channel horizontal.
     */
    @Test
    public void initReportsSuccessAndOrientation() {
        assertEquals(List.of("init success"), got);
        assertTrue(SdkAdapter.getInstance().isInited());
        assertFalse(channel.isHorizontal());
        assertEquals("3.0", factory.adtSdk().getChannelSdkVersion());
        assertEquals("1", factory.adtSdk().getSdkSubVersion());
        assertFalse(factory.adtSdk().isShowExitDialog());

        RuntimeEnvironment.setQualifiers("+land");
        factory.adtSdk().init(Robolectric.buildActivity(Activity.class).setup().get());
        assertTrue(channel.isHorizontal());
    }

    /**
     * The channel account becomes both uid and user name, and a token is present. A null account
     * makes silence login fail with the message "login failed", which the notifier prefixes with
     * its own "login failed".
     */
    @Test
    public void loginReportsTheChannelAccount() {
        factory.adtUser().login(activity);
        assertEquals("login success player1", last());
        UserInfo user = factory.adtUser().getUserInfo(activity);
        assertEquals("player1", user.getUID());
        assertEquals("player1", user.getUserName());
        assertFalse(user.getToken().isEmpty());

        channel.enterAccount(null);
        UserAdapter.getInstance().silenceLogin(activity);
        assertEquals("login failed login failed", last());
    }

    /**
     * Idling 200 ms lets any delayed fallback run, so a count of exactly one shows the logout
     * success is not reported twice.
     */
    @Test
    public void logoutReportsOnceAndClearsTheUser() {
        factory.adtUser().login(activity);
        factory.adtUser().logout(activity);
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        assertEquals(1, got.stream().filter("logout success"::equals).count());
        assertNull(factory.adtUser().getUserInfo(activity));
    }

    /**
     * switchLogin on a new user plugin logs in again with the same account and a different token,
     * with no logout result in between. switchAccountSuccessed then reports through the switch
     * notifier and replaces the stored user, name included.
     */
    @Test
    public void switchAccountLogsInAgainWithoutLogout() {
        factory.adtUser().login(activity);
        String firstToken = factory.adtUser().getUserInfo(activity).getToken();
        new FanHuaUser(activity).switchLogin();
        assertEquals("login success player1", last());
        assertNotEquals(firstToken, factory.adtUser().getUserInfo(activity).getToken());
        assertFalse(got.contains("logout success"));

        UserAdapter.getInstance().switchAccountSuccessed(activity, "p2", "Second", "t2");
        assertEquals("switch success p2", last());
        assertEquals("Second", factory.adtUser().getUserInfo(activity).getUserName());
    }

    /**
     * The approved order reaches the channel as 0.29 yuan in CNY, with a count of 1 and the sdk
     * order id as both cp order id and ext. The second pay has no sdk order id, no role and no new
     * approval, and it fails. Its ext falls back to the cp order id, and 6 yuan arrives as 6.
     */
    @Test
    public void payHandsTheChannelAnOrderInYuan() {
        channel.approveNextPayment();
        factory.adtPay().pay(activity, "sdk1", "p", order("cp1", 0.29), role("5"));
        assertEquals("pay success sdk1 cp1 extras", last());
        Order sent = channel.getLastOrder();
        assertEquals(0.29f, sent.getProductPrice(), 0f);
        assertEquals("CNY", sent.getCurrency());
        assertEquals(1, sent.getProductCnt());
        assertEquals("sdk1", sent.getCpOrderId());
        assertEquals("sdk1", sent.getExt());

        factory.adtPay().pay(activity, null, "p", order("cp2", 6), null);
        assertEquals("pay failed cp2 pay failed", last());
        assertEquals("cp2", channel.getLastOrder().getExt());
        assertEquals(6f, channel.getLastOrder().getProductPrice(), 0f);
    }

    /**
     * A null order fails, and a non-numeric role level fails with Integer parsing's "For input
     * string" message. assertSame proves that neither call sends an order to the channel.
     */
    @Test
    public void payErrorPathsReportFailure() {
        Order before = channel.getLastOrder();
        factory.adtPay().pay(activity, "sdk1", "p", null, null);
        // The cp order id is the last order's, which the singleton keeps.
        assertTrue(last(), last().startsWith("pay failed ") && last().endsWith(" 没有订单信息"));
        factory.adtPay().pay(activity, "sdk3", "p", order("cp3", 1), role("high"));
        assertEquals("pay failed cp3 For input string: \"high\"", last());
        assertSame(before, channel.getLastOrder());
    }

    /**
     * The boolean marks a new role: true sends event 2 and false sends event 3, and level "9"
     * arrives as the int 9.
     */
    @Test
    public void roleDataReachesTheChannelAsEvents() {
        factory.adtUser().setGameRoleInfo(activity, role("9"), true);
        assertEquals("2", channel.getLastRoleInfo().getEvent());
        factory.adtUser().setGameRoleInfo(activity, role("9"), false);
        assertEquals("3", channel.getLastRoleInfo().getEvent());
        assertEquals(9, channel.getLastRoleInfo().getRoleLevel());
    }

    /**
     * An empty level becomes 1, and a role with no vip gives 0; an unparsable balance still lets
     * the role be sent. A level of "high" sends nothing, so the earlier role info stays the last
     * one.
     */
    @Test
    public void roleLevelVipAndBalanceParsing() {
        GameRoleInfo role = role("");
        role.setGameBalance("12abc");
        factory.adtUser().setGameRoleInfo(activity, role, true);
        HuoUnionUserInfo sent = channel.getLastRoleInfo();
        assertEquals(1, sent.getRoleLevel());
        assertEquals(0, sent.getRoleVip());

        factory.adtUser().setGameRoleInfo(activity, role("high"), false);
        assertSame(sent, channel.getLastRoleInfo());
    }

    /**
     * Function 105 is supported and 104 is not. Calling 105 answers through onFailed with an
     * unverified record for the signed-in uid. It also sets the user's real name and age to "0"
     * and passes that user to the host's plugin call with type 10086. The plain callFunction for
     * 105 returns an empty string.
     */
    @Test
    public void realNameFunctionReportsUnverified() throws Exception {
        factory.adtUser().login(activity);
        assertTrue(factory.adtExtend().isFunctionSupported(105));
        assertFalse(factory.adtExtend().isFunctionSupported(104));
        // A one-slot array lets the anonymous callback hand its argument back to the test.
        JSONObject[] reported = new JSONObject[1];
        factory.adtExtend().callFunctionWithParamsCallBack(activity, 105, new BaseCallBack() {
            @Override
            public void onFailed(Object... args) {
                reported[0] = (JSONObject) args[0];
            }
        });
        assertEquals("{\"uid\":\"player1\",\"age\":-1,\"realName\":false,\"resumeGame\":true,\"other\":\"\"}",
                reported[0].toString());
        UserInfo user = factory.adtUser().getUserInfo(activity);
        assertEquals("0", user.getRealName());
        assertEquals("0", user.getAge());
        assertEquals(10086, Extend.getInstance().getLastPluginType());
        assertSame(user, Extend.getInstance().getLastPluginArgs()[0]);
        assertEquals("", factory.adtExtend().callFunction(activity, 105));
    }

    /**
     * The user plugin's exit alone leaves the activity running; only the SDK adapter's exit
     * reports success and finishes the activity.
     */
    @Test
    public void exitAsksTheChannelThenFinishes() {
        new FanHuaUser(activity).exit();
        assertFalse(activity.isFinishing());

        factory.adtSdk().exit(activity);
        assertEquals("exit success", last());
        assertTrue(activity.isFinishing());
    }

    /**
     * The user plugin accepts the five listed names and rejects "pay"; the pay plugin answers true
     * even for an arbitrary name.
     */
    @Test
    public void capabilities() {
        FanHuaUser user = new FanHuaUser(activity);
        for (String method : new String[] {"login", "switchLogin", "logout", "submitExtraData", "exit"}) {
            assertTrue(method, user.isSupportMethod(method));
        }
        assertFalse(user.isSupportMethod("pay"));
        assertTrue(new FanHuaPay(activity).isSupportMethod("anything"));
    }

    /**
     * The pay comes first so that the pay lines have sdk1 and cp1 to report. From there each
     * HYUPSDK call adds one host result, with two exceptions. Code 99 adds none, and login JSON
     * without user_token fails like code 5.
     */
    @Test
    public void resultCodesRouteToTheirNotifiers() {
        factory.adtPay().pay(activity, "sdk1", "p", order("cp1", 1), null);
        // Only results added after the pay are compared.
        int from = got.size();
        HYUPSDK sdk = HYUPSDK.getInstance();
        sdk.onResult(1, "ok");
        sdk.onResult(2, "bad");
        sdk.onResult(5, "no");
        sdk.onLoginResult("{\"mem_id\":\"m7\"}");
        sdk.onLoginResult("{\"mem_id\":\"m7\",\"user_token\":\"t7\"}");
        sdk.onResult(10, "");
        sdk.onResult(11, "");
        sdk.onResult(33, "");
        sdk.onResult(34, "");
        sdk.onResult(99, "");
        sdk.onLogout();
        assertEquals(List.of("init success", "init failed bad", "login failed login failed",
                "login failed login failed", "login success m7", "pay success sdk1 cp1 extras",
                "pay failed cp1 pay failed", "pay cancel cp1", "pay failed cp1 pay unknown error",
                "logout success"), got.subList(from, got.size()));
    }

    @Test
    public void logoutFallbackReportsOnceAndNotAfterLogin() {
        factory.adtUser().login(activity);
        factory.adtUser().logout(activity);
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        assertEquals("logout success", last());
        int reported = got.size();

        // Nobody is signed in now: the channel stays silent and the fallback answers, once.
        factory.adtUser().logout(activity);
        assertEquals(reported, got.size());
        // Idling twice, 100 then 200 ms, shows that the fallback fires once however the wait is
        // split.
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        assertEquals(List.of("logout success"), got.subList(reported, got.size()));

        // A failure reported before the fallback fires stands: no success follows it.
        factory.adtUser().logout(activity);
        UserAdapter.getInstance().logoutFailed("busy");
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        assertEquals("logout failed busy", last());

        // A login right after logout, before the fallback delay passes, leaves login success as
        // the last result, so no logout success follows it.
        factory.adtUser().logout(activity);
        factory.adtUser().login(activity);
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        assertEquals("login success player1", last());
    }
}
