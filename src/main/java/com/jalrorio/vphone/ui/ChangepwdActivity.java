package com.jalrorio.vphone.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ZApplication;
import com.jalrorio.vphone.model.UserModel;
import com.jalrorio.vphone.present.ChangePwdPresent;
import com.jalrorio.vphone.ui.event.RegisterEvent;
import com.jalrorio.vphone.ui.login.LoginActivity;
import com.jalrorio.vphone.ui.view.ZNavBar;

import d.f.a.a.d.EventBusUtil;
import d.f.a.a.k.SpUtils;

/**
 * Changes the logged-in user's password: the old one and the new one twice.
 */
public class ChangepwdActivity extends BaseActivity<ChangePwdPresent> {
    @BindView(R.id.navbar)
    public ZNavBar navBar;
    @BindView(R.id.user_old_pwd)
    public EditText user_old_pwd;
    @BindView(R.id.user_pwd)
    public EditText user_pwd;
    @BindView(R.id.user_pwd2)
    public EditText user_pwd2;
    @BindView(R.id.btn_reset)
    public Button btn_reset;

    @Override
    public int getLayoutId() {
        return R.layout.activity_changepwd;
    }

    @Override
    public ChangePwdPresent newP() {
        return new ChangePwdPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBar.setBackOnClickListenser(v -> finish());
        btn_reset.setOnClickListener(v -> changePwd());
    }

    private void changePwd() {
        String oldPwd = user_old_pwd.getText().toString();
        // The checks run in order and stop at the first failure: old password, then both new
        // entries present, then equal.
        if (TextUtils.isEmpty(oldPwd)) {
            showToast("请输入原密码");
            return;
        }
        String pwd1 = user_pwd.getText().toString();
        String pwd2 = user_pwd2.getText().toString();
        if (TextUtils.isEmpty(pwd1) || TextUtils.isEmpty(pwd2)) {
            showToast("请输入密码");
            return;
        }
        // The comparison is exact, with no trimming, so a trailing space counts as a difference.
        if (!pwd1.equals(pwd2)) {
            showToast("两次密码输入的不一致");
            return;
        }
        // phone() gives "" when nobody is logged in, and the request is still sent.
        getP().resetPwd(phone(), oldPwd, pwd1);
    }

    /** The logged-in user's phone, "" when nobody is logged in. */
    private String phone() {
        UserModel.User user = ZApplication.getInstance().getProcess().getLoginUser();
        return user == null ? "" : user.getPhone();
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * On success, as after a password reset: logged out, the stored token cleared, and the login
     * screen opened with the phone and new password posted for its form.
     */
    public void showChangePwdResult(boolean success, String msg) {
        if (success) {
            showToast("密码已修改");
            // Only the login flag and the token are cleared. The login user stays, so phone()
            // still returns its phone for the event below.
            ZApplication.getInstance().getProcess().setLogin(false);
            SpUtils.put(this, "token", "");
            startActivity(new Intent(this, LoginActivity.class));

            RegisterEvent registerEvent = new RegisterEvent();
            registerEvent.phone = phone();
            // Read from the field again; it still holds the value checked before the request.
            registerEvent.pwd = user_pwd.getText().toString();
            EventBusUtil.getInstance().post(registerEvent);
        } else {
            showToast("密码修改失败: " + msg);
        }
    }
}
