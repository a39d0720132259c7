package com.jalrorio.vphone.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalrorio.vphone.TestServer;
import com.jalrorio.vphone.Wait;
import com.jalrorio.vphone.ZApplication;
import com.jalrorio.vphone.model.PayModel;
import com.jalrorio.vphone.ui.fragment.VipFragment;
import com.jalrorio.vphone.ui.login.LoginActivity;
import com.jalrorio.vphone.ui.login.LoginTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.VpServer;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private static VpServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    /**
     * Walks the view tree depth first and collects the text of every TextView, including buttons
     * and edit fields, which are TextViews too.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static PayActivity payScreen(Intent intent) {
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    @Test
    public void vipTabShowsBannersAndPlansAndAPlanOpensPayWhichAsksForLogin() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VipFragment vip = new VipFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, vip).commitNow();
        // Banners and plans arrive asynchronously from the test server, so the test waits until
        // all 3 plans and 2 banners are shown before reading any text.
        Wait.until(() -> vip.recyclerView.getChildCount() == 3 && vip.banner.getRealCount() == 2);
        List<String> shown = texts(vip.getView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("一键来电，轻松脱身"));
        assertTrue(shown.containsAll(List.of("月卡会员", "¥9.90", "季卡会员", "¥25.90", "年卡会员", "¥88.00")));

        // Child 1 is the second plan, the quarterly one, so the pay screen must show ¥25.90.
        vip.recyclerView.getChildAt(1).performClick();
        // getNextStartedActivity takes the intent off the queue, so a later call sees only
        // activities started after this one.
        PayActivity pay = payScreen(shadowOf(app).getNextStartedActivity());
        assertEquals("¥25.90", pay.pay_price.getText().toString());
        assertEquals("90天内不限次数使用虚拟来电", pay.pay_desc.getText().toString());
        // No user logs in within this test, so paying opens the login screen instead of creating
        // an order.
        pay.pay_btn.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void payAnswersUnpaidUntilTheServerHasTheOrderPaid() {
        LoginActivity login = LoginTest.register("13800000601", "pwd601");
        LoginTest.login(login, "pwd601");
        Wait.until(login::isFinishing);
        PayModel.Plan plan = new PayModel.Plan();
        plan.id = "1";
        plan.price = "9.90";
        // Only id and price are set on this plan, which is enough for the pay screen to create an
        // order.
        PayActivity pay = payScreen(new Intent(app, PayActivity.class).putExtra("plan", plan));
        // Alipay is checked by default, and tapping the WeChat row must move the single choice
        // over to it.
        assertTrue(pay.pay_radio_alipay.isChecked());
        pay.weixinpayLayout.performClick();
        assertTrue(pay.pay_radio_weixin.isChecked());
        assertFalse(pay.pay_radio_alipay.isChecked());

        pay.pay_btn.performClick();
        assertEquals(View.VISIBLE, pay.pay_loading.getVisibility());
        // The server reports the order as unpaid until markPaid is called, and the loading view
        // must be hidden again afterwards.
        Wait.until(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, pay.pay_loading.getVisibility());
        assertEquals("wxpay", pay.order.pay_type);
        assertEquals(0, (int) ZApplication.getInstance().getProcess().getLoginUser().is_vip);

        // The second tap checks the same order again. is_vip changes after the success toast, so
        // it is awaited separately.
        server.markPaid(pay.order.order_id);
        pay.pay_btn.performClick();
        Wait.until(() -> "支付成功,会员已开通".equals(ShadowToast.getTextOfLatestToast()));
        Wait.until(() -> ZApplication.getInstance().getProcess().getLoginUser().is_vip == 1);
    }
}
