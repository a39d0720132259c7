package com.jalrorio.vphone.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.blankj.rxbus.RxBus;
import com.jalrorio.vphone.AppProcess;
import com.jalrorio.vphone.TestServer;
import com.jalrorio.vphone.Wait;
import com.jalrorio.vphone.ZApplication;
import com.jalrorio.vphone.ui.event.ChangeTabEvent;
import com.jalrorio.vphone.ui.login.LoginActivity;
import com.jalrorio.vphone.ui.login.LoginTest;
import com.jalrorio.vphone.util.EnvCheckUtil.State;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import d.f.a.a.d.EventBusUtil;

@RunWith(RobolectricTestRunner.class)
public class EnvCheckUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @BeforeClass
    public static void startServer() {
        TestServer.get();
        // getNetTime asks an outside host for the time: send it to a closed local port instead
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
    }

    private void answers(State state, boolean checkFreeCount, String toast) {
        // Cleared first, so a check that shows no toast gives null rather than an earlier toast.
        ShadowToast.reset();
        assertEquals(state, EnvCheckUtil.checkCanUse(host, checkFreeCount));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkCanUseAnswersTheFirstFailingCheck() {
        AppProcess process = ZApplication.getInstance().getProcess();
        // The app config loads asynchronously; its free_count of 3 appears in the not-logged-in
        // toast.
        Wait.until(() -> process.getAppConfig().free_count == 3);
        // The login check comes first, and when it fails it also opens the login screen.
        answers(State.NOT_LOGIN, true, "登录后可免费体验3次");
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(false, EnvCheckUtil.checkLogin(host));

        LoginActivity login = LoginTest.register("13700000001", "pwd");
        LoginTest.login(login, "pwd");
        Wait.until(login::isFinishing);
        assertTrue(EnvCheckUtil.checkLogin(host));
        // As asserted here, setNetTimeErr(false) gives NET_TIME_ERR and setNetTimeErr(true) gives
        // OK.
        process.setNetTimeErr(false);
        answers(State.NET_TIME_ERR, true, "您手机的时间不正常,请核对时间");
        process.setNetTimeErr(true);
        answers(State.OK, true, null);

        List<Integer> tabs = new ArrayList<>();
        EventBusUtil.getInstance().register(this, new RxBus.Callback<ChangeTabEvent>() {
            @Override
            public void onEvent(ChangeTabEvent event) {
                tabs.add(event.tabIndex);
            }
        });
        // With no free uses left, the check fails only when checkFreeCount is true.
        process.getAppConfig().free_count = 0;
        answers(State.FREE_ERR, true, "您已经使用完体验次数,请购买后再使用");
        EventBusUtil.getInstance().unregister(this);
        // FREE_ERR posts exactly one ChangeTabEvent, with tab index 2.
        assertEquals(List.of(2), tabs);
        answers(State.OK, false, null);
    }
}
