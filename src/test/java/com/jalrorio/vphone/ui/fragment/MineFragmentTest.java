package com.jalrorio.vphone.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.TestServer;
import com.jalrorio.vphone.Wait;
import com.jalrorio.vphone.ZApplication;
import com.jalrorio.vphone.model.ReqBean;
import com.jalrorio.vphone.net.Api;
import com.jalrorio.vphone.present.CommonPresent;
import com.jalrorio.vphone.ui.AboutActivity;
import com.jalrorio.vphone.ui.ChangepwdActivity;
import com.jalrorio.vphone.ui.FeedBackActivity;
import com.jalrorio.vphone.ui.WebViewActivity;
import com.jalrorio.vphone.ui.login.LoginActivity;
import com.jalrorio.vphone.ui.login.LoginTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import d.f.a.a.k.SpUtils;
import stubs.server.VpServer;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private static VpServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    private ActivityController<AppCompatActivity> host;

    /** The tab observes the app-wide RefreshLiveData: its host must not outlive the test. */
    @After
    public void closeTab() {
        host.destroy();
    }

    private MineFragment showTab() {
        // Kept in a field so that closeTab can destroy the host after every test.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        MineFragment fragment = new MineFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Applies pending data binding, so the visibilities checked next reflect the state the tab
        // starts in.
        fragment.binding.executePendingBindings();
        return fragment;
    }

    /**
     * Returns the started class and its "url" extra; when there is no such extra, concatenation
     * yields "null".
     */
    private String opens(View root, int id) {
        root.findViewById(id).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent.getComponent().getClassName() + " " + intent.getStringExtra("url");
    }

    @Test
    public void userSectionFollowsLoginAndVip() {
        MineFragment tab = showTab();
        View root = tab.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.login_layout).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.userinfo_layout).getVisibility());
        assertTrue(opens(root, R.id.login_btn).startsWith(LoginActivity.class.getName()));

        LoginActivity login = LoginTest.register("13600000001", "pwd");
        LoginTest.login(login, "pwd");
        // The open tab changes without being recreated, because it follows the login as it
        // happens.
        Wait.until(() -> tab.binding.userinfoLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.binding.loginLayout.getVisibility());
        assertEquals("13600000001", tab.binding.userName.getText().toString());
        assertEquals("普通用户", tab.binding.userTime.getText().toString());

        // Buys plan "1", the ¥9.90 plan in VipTest, straight through the API instead of through
        // the pay screen.
        ReqBean.PayOrderReqBean order = new ReqBean.PayOrderReqBean();
        order.order_conf_id = "1";
        order.phone = "13600000001";
        order.token = SpUtils.get(app, "token", "");
        String orderId = Api.getVpService().createPayOrder(order).blockingFirst().getData().order_id;
        server.markPaid(orderId);
        ReqBean.CheckOrderReqBean check = new ReqBean.CheckOrderReqBean();
        check.order_id = orderId;
        check.token = order.token;
        // The check must answer code 0 for the paid order before the user info is refreshed.
        assertEquals(0, Api.getVpService().checkPayOrder(check).blockingFirst().getCode());
        // The refreshed user reaches the open tab, which then shows the plan name followed by the
        // expiry.
        new CommonPresent().refreshUserInfo();
        Wait.until(() -> tab.binding.userTime.getText().toString().startsWith("月卡会员:"));
        // The label is "月卡会员:" followed by expires_at exactly as the server sent it.
        assertEquals(ZApplication.getInstance().getProcess().getLoginUser().expires_at,
                tab.binding.userTime.getText().toString().substring("月卡会员:".length()));

        // a tab created while logged in (as on rotation) shows the user at once
        MineFragment again = new MineFragment();
        host.get().getSupportFragmentManager().beginTransaction().replace(android.R.id.content, again).commitNow();
        assertEquals(View.VISIBLE, again.binding.userinfoLayout.getVisibility());
    }

    @Test
    public void rowsOpenTheirScreensAndShareReachesWeChat() {
        // The token is stored before the tab is shown, so the support link carries it as ctoken.
        SpUtils.put(app, "token", "T0KEN");
        View root = showTab().getView();
        // These rows start screens without a url, so the extra reads as "null".
        assertEquals(AboutActivity.class.getName() + " null", opens(root, R.id.mine_gywm));
        assertEquals(ChangepwdActivity.class.getName() + " null", opens(root, R.id.mine_ggmm));
        assertEquals(FeedBackActivity.class.getName() + " null", opens(root, R.id.mine_yjfk));
        String web = WebViewActivity.class.getName() + " ";
        assertEquals(web + "https://article.service.example/h5/#/detail?id=84", opens(root, R.id.mine_syjc));
        assertEquals(web + "https://api.service.example/gochat?ctype=25&ctoken=T0KEN", opens(root, R.id.mine_llkf));
        assertEquals(web + "https://article.service.example/h5/#/detail?type=3&appid=25", opens(root, R.id.mine_yszc));
        root.findViewById(R.id.mine_dx).performClick();
        Intent sms = shadowOf(app).getNextStartedActivity();
        // The SMS row opens a compose screen with no recipient and the share text as its body.
        assertEquals("smsto:", sms.getDataString());
        assertEquals(app.getString(R.string.share_sms), sms.getStringExtra("sms_body"));

        root.findViewById(R.id.mine_fx).performClick();
        // This machine has no WeChat, so choosing a share target closes the dialog and shows the
        // missing-client toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_circle).performClick();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
