package com.jalrorio.vphone.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebSettings;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.jalrorio.vphone.AppProcess;
import com.jalrorio.vphone.R;
import com.jalrorio.vphone.TestServer;
import com.jalrorio.vphone.Wait;
import com.jalrorio.vphone.present.CommonPresent;
import com.jalrorio.vphone.ZApplication;
import com.jalrorio.vphone.ui.login.LoginActivity;
import com.jalrorio.vphone.ui.login.LoginTest;
import com.jalrorio.vphone.util.EnvCheckUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import d.f.a.a.k.SpUtils;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubs.server.VpServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppProcess process = ZApplication.getInstance().getProcess();
    private static VpServer server;

    /**
     * The server must be up before a test makes requests, and it is shared across tests.
     */
    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    /**
     * Waits rather than reading the toast at once, because most toasts follow a server answer.
     */
    private static void toastIs(String text) {
        Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Registers and logs in, then treats the login screen finishing as proof the login succeeded.
     */
    private static void loggedIn(String phone, String pwd) {
        LoginActivity activity = LoginTest.register(phone, pwd);
        LoginTest.login(activity, pwd);
        Wait.until(activity::isFinishing);
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Takes the next started intent from the queue, so calls must follow the order the screens
     * were started.
     */
    private Intent nextStarted(Class<?> type) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Logout stores "" as the token rather than removing it. A removed key would read back as the
     * default "x".
     */
    private void assertLoggedOut() {
        assertFalse(process.isLogin());
        assertEquals("", SpUtils.get(app, "token", "x"));
    }

    @Test
    public void changePasswordNeedsTheOldOneAndTheNewOneLogsIn() {
        // Each test uses its own phone number so accounts do not clash on the shared server.
        loggedIn("13900000001", "old-pwd");
        ChangepwdActivity change = open(ChangepwdActivity.class);
        change.user_old_pwd.setText("wrong");
        change.user_pwd.setText("new-pwd");
        change.user_pwd2.setText("new-pw");
        change.btn_reset.performClick();
        // The two new passwords are compared before anything is sent, so this toast comes before
        // the server can reject the old password.
        toastIs("两次密码输入的不一致");
        change.user_pwd2.setText("new-pwd");
        change.btn_reset.performClick();
        toastIs("密码修改失败: 原密码错误");
        // A rejected change keeps the session.
        assertTrue(process.isLogin());

        change.user_old_pwd.setText("old-pwd");
        change.btn_reset.performClick();
        toastIs("密码已修改");
        // A successful change logs out and opens the login screen, where only the new password
        // works.
        assertLoggedOut();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted(LoginActivity.class)).setup().get();
        LoginTest.login(login, "new-pwd");
        Wait.until(login::isFinishing);
        assertTrue(process.isLogin());
    }

    @Test
    public void feedbackCountsCharactersAndIsStoredByTheServer() {
        FeedBackActivity feedback = open(FeedBackActivity.class);
        feedback.submitBtn.performClick();
        toastIs("请输入反馈内容");
        // The server keeps feedback from other tests, so the new entry is found at the count taken
        // beforehand.
        int before = server.feedbackCount();
        feedback.contentEt.setText("来电很逼真");
        // The counter shows characters, not bytes: five characters give "5".
        assertEquals("5", feedback.input_number.getText().toString());
        feedback.submitBtn.performClick();
        toastIs("感谢您的反馈");
        assertEquals("来电很逼真", server.feedbacks().get(before));
    }

    @Test
    public void aboutShowsVersionOpensPagesAndLogsOut() {
        loggedIn("13900000003", "pwd");
        // Waits for the config so the privacy URL compared below is not null.
        Wait.until(() -> process.getAppConfig().user_agreement_addr != null);
        AboutActivity about = open(AboutActivity.class);
        assertEquals("V1.0", about.version.getText().toString());
        about.userPrivacy.performClick();
        Intent page = nextStarted(WebViewActivity.class);
        assertEquals("隐私政策", page.getStringExtra("title"));
        assertEquals(process.getAppConfig().user_privacy_addr, page.getStringExtra("url"));
        about.delUser.performClick();
        nextStarted(DelUserActivity.class);

        about.logout.performClick();
        assertLoggedOut();
        assertTrue(about.isFinishing());
        assertNull(process.getLoginUser());
        // the user refresh of a use check must not log the stored phone in again
        inStep(() -> EnvCheckUtil.checkCanUse(about, true));
        assertEquals(EnvCheckUtil.State.NOT_LOGIN, EnvCheckUtil.checkCanUse(about, true));
    }

    @Test
    public void deleteAccountLogsOutAndTheServerForgetsTheUser() {
        loggedIn("13900000004", "pwd");
        DelUserActivity del = open(DelUserActivity.class);
        del.delUserBtn.performClick();
        Wait.until(del::isFinishing);
        assertLoggedOut();

        // A second delete on a fresh screen gets the server's user-not-found answer.
        open(DelUserActivity.class).delUserBtn.performClick();
        toastIs("用户不存在");

        // another device still holding the deleted account's phone and token refreshes it
        SpUtils.put(app, "user_name", "13900000004");
        SpUtils.put(app, "token", "t");
        List<Throwable> crashes = new ArrayList<>();
        // Collects errors RxJava could not deliver. The refresh for a deleted account must raise
        // none.
        RxJavaPlugins.setErrorHandler(crashes::add);
        inStep(() -> new CommonPresent().refreshUserInfo());
        assertEquals(Collections.emptyList(), crashes);
    }

    /** Runs work with RxJava's io scheduler in step and lets the main looper deliver its answer. */
    private static void inStep(Runnable work) {
        // The trampoline runs io work on the calling thread, and the looper idle then delivers the
        // answer. reset in finally restores the default schedulers and also drops the error
        // handler, so only errors raised during the run are collected.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        try {
            work.run();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void webPagesShowTheirTitleAndLoadTheirUrl() {
        // start needs an Activity to start from, and a bare one is enough.
        WebViewActivity.start(open(Activity.class), "https://example.test/a.html", "帮助中心");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, nextStarted(WebViewActivity.class)).setup().get();
        assertEquals("帮助中心", ((TextView) web.navBar.findViewById(R.id.nav_title)).getText().toString());
        assertEquals("https://example.test/a.html", shadowOf(web.mWebView).getLastLoadedUrl());

        Intent intent = new Intent(app, WebViewActivity2.class).putExtra("url", "https://example.test/b.html");
        WebViewActivity2 web2 = Robolectric.buildActivity(WebViewActivity2.class, intent.putExtra("title", "教程")).setup().get();
        assertEquals("教程", web2.titleView.getText().toString());
        assertEquals("https://example.test/b.html", shadowOf(web2.mWebView).getLastLoadedUrl());
        // The second web screen refuses to load http content inside an https page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web2.mWebView.getSettings().getMixedContentMode());
    }
}
