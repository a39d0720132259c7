package com.jalrorio.vphone.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.TestServer;
import com.jalrorio.vphone.Wait;
import com.jalrorio.vphone.ZApplication;
import com.jalrorio.vphone.ui.FindpwdActivity;
import com.jalrorio.vphone.ui.fragment.LoginFragment;
import com.jalrorio.vphone.ui.fragment.RegisterFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import d.f.a.a.k.SpUtils;
import stubs.server.VpServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private static VpServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    /**
     * Toasts follow asynchronous server replies, so the test waits for this text to appear instead
     * of reading it at once.
     */
    private static void toastIs(String text) {
        Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void set(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * Fragment 0 is always the login form; the register form appears at index 1 only after its tab
     * has been tapped.
     */
    private static LoginFragment loginForm(LoginActivity activity) {
        return (LoginFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** Registers phone/pwd through the register tab; the login form of that screen is returned. */
    public static LoginActivity register(String phone, String pwd) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.tab_register).performClick();
        RegisterFragment form = (RegisterFragment) activity.getSupportFragmentManager().getFragments().get(1);
        View root = form.getView();
        set(root, R.id.user_name, phone);
        // The code is sent for the phone number entered above, so the number must be set before
        // this tap.
        form.user_get_smscode.performClick();
        toastIs("获取验证码成功,已发送到您的手机");
        // Once a code has been sent, the button stays disabled for the countdown.
        assertFalse(form.user_get_smscode.isEnabled());
        set(root, R.id.user_sms_code, TestServer.get().lastSmsCode(phone, "N"));
        set(root, R.id.user_pwd, pwd);
        set(root, R.id.user_pwd2, pwd);
        // Without the agreement ticked, the form refuses with "请先同意协议" before checking any field.
        form.checkBox.setChecked(true);
        form.registerBtn.performClick();
        toastIs("恭喜您,注册成功");
        // A successful registration fills the login form of this same screen with the new phone
        // and password.
        return activity;
    }

    public static void login(LoginActivity activity, String pwd) {
        LoginFragment form = loginForm(activity);
        // Only the password is set here; the user name must already be in the form, either filled
        // in by register or set by the caller.
        form.userPwdText.setText(pwd);
        form.checkBox.setChecked(true);
        form.loginBtn.performClick();
    }

    @Test
    public void registerFillsLoginFormThenLoginStoresUserAndCredentials() {
        LoginActivity activity = register("13800000001", "secret1");
        LoginFragment form = loginForm(activity);
        assertEquals("13800000001", form.userNameText.getText().toString());
        assertEquals("secret1", form.userPwdText.getText().toString());

        login(activity, "secret1");
        Wait.until(activity::isFinishing);
        assertTrue(ZApplication.getInstance().getProcess().isLogin());
        assertEquals("13800000001", ZApplication.getInstance().getProcess().getLoginUser().getPhone());
        // The saved token is 32 characters long.
        assertEquals(32, SpUtils.get(app, "token", "").length());

        // A fresh login screen shows the credentials that were saved by the successful login.
        LoginFragment again = loginForm(Robolectric.buildActivity(LoginActivity.class).setup().get());
        assertEquals("13800000001", again.userNameText.getText().toString());
        assertEquals("secret1", again.userPwdText.getText().toString());
    }

    @Test
    public void loginAndRegisterChecksShowTheirToasts() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFragment login = loginForm(activity);
        // The checks run in order: agreement, then the 7-digit name, then the empty password; each
        // failure shows only its own toast.
        login.loginBtn.performClick();
        toastIs("请先同意协议");
        login.checkBox.setChecked(true);
        login.userNameText.setText("1380000");
        login.loginBtn.performClick();
        toastIs("请正确输入用户名");
        login.userNameText.setText("13800000002");
        login.loginBtn.performClick();
        toastIs("请输入密码");
        login(activity, "wrong");
        toastIs("登录失败: 用户名或密码错误");
        assertFalse(activity.isFinishing());
        // An invalid token makes the user info lookup fail, and the user must stay logged out.
        login.getP().getUserInfo("13800000002", "t");
        toastIs("登录失败: 获取用户信息失败");
        assertFalse(ZApplication.getInstance().getProcess().isLogin());

        activity.findViewById(R.id.tab_register).performClick();
        RegisterFragment register = (RegisterFragment) activity.getSupportFragmentManager().getFragments().get(1);
        register.checkBox.setChecked(true);
        register.userNameText.setText("13800000002");
        register.registerBtn.performClick();
        // The SMS code is checked before the two passwords are compared.
        toastIs("请输入验证码");
        register.userSmsCodeText.setText("123456");
        register.userPwdText.setText("a");
        register.userPwd2Text.setText("b");
        register.registerBtn.performClick();
        toastIs("两次密码输入的不一致");
    }

    @Test
    public void findPasswordResetsAndTheNewPasswordLogsIn() {
        register("13800000003", "old-pwd");
        FindpwdActivity find = Robolectric.buildActivity(FindpwdActivity.class).setup().get();
        find.user_name.setText("13800000003");
        find.get_smscode.performClick();
        toastIs("获取验证码成功,已发送到您的手机");
        find.sms_code.setText(server.lastSmsCode("13800000003", "F"));
        find.user_pwd.setText("new-pwd");
        find.user_pwd2.setText("new-pwd");
        find.btn_reset.performClick();
        toastIs("密码已修改");
        // A successful reset opens the login screen, and that intent is then used to build it.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        loginForm(activity).userNameText.setText("13800000003");
        login(activity, "new-pwd");
        Wait.until(activity::isFinishing);
        assertEquals("13800000003", ZApplication.getInstance().getProcess().getLoginUser().getPhone());
    }
}
