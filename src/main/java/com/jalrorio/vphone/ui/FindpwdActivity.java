package com.jalrorio.vphone.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ZApplication;
import com.jalrorio.vphone.present.ForgetPwdPresent;
import com.jalrorio.vphone.ui.event.RegisterEvent;
import com.jalrorio.vphone.ui.login.LoginActivity;
import com.jalrorio.vphone.ui.view.ZNavBar;
import com.jalrorio.vphone.util.Utils;

import d.f.a.a.d.EventBusUtil;
import d.f.a.a.k.SpUtils;

/**
 * Password recovery screen: requests an SMS code, checks it, then resets the password in that
 * order through ForgetPwdPresent.
 */
public class FindpwdActivity extends BaseActivity<ForgetPwdPresent> implements View.OnClickListener {
    @BindView(R.id.navbar)
    public ZNavBar navBar;

    @BindView(R.id.get_smscode)
    public TextView get_smscode;
    @BindView(R.id.user_name)
    public EditText user_name;
    @BindView(R.id.sms_code)
    public EditText sms_code;
    @BindView(R.id.user_pwd)
    public EditText user_pwd;
    @BindView(R.id.user_pwd2)
    public EditText user_pwd2;
    @BindView(R.id.btn_reset)
    public Button btn_reset;

    @Override
    public int getLayoutId() {
        return R.layout.activity_findpwd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The timer keeps ticking and writes to get_smscode after the screen is gone unless it is
     * cancelled here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        navBar.setBackOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        get_smscode.setOnClickListener(this);
        btn_reset.setOnClickListener(this);
    }

    private void resetpwd() {
        String phone = user_name.getText().toString();
        // Phone is checked first so no code check runs for a number the format check rejects.
        if (TextUtils.isEmpty(phone) || !Utils.checkMobile(phone)) {
            showToast("请输入正确的手机号码");
            return;
        }
        String smscode = sms_code.getText().toString();
        if (TextUtils.isEmpty(smscode)) {
            showToast("请输入验证码");
            return;
        }
        String pwd1 = user_pwd.getText().toString();
        String pwd2 = user_pwd2.getText().toString();
        if (TextUtils.isEmpty(pwd1) || TextUtils.isEmpty(pwd2)) {
            showToast("请输入密码");
            return;
        }
        // Only equality is checked here; no length or strength rule is applied.
        if (!pwd1.equals(pwd2)) {
            showToast("两次密码输入的不一致");
            return;
        }

        // The reset is not sent yet; checkCodeResult sends it only after the code is accepted.
        getP().checkSmsCode(phone, smscode);
    }


    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public ForgetPwdPresent newP() {
        return new ForgetPwdPresent();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_reset) {
            resetpwd();
        } else if (i == R.id.get_smscode) {
            String phone = user_name.getText().toString();
            if (TextUtils.isEmpty(phone) || !Utils.checkMobile(phone)) {
                showToast("请输入正确的手机号码");
                return;
            }

            getP().getSmsCode(phone);
            // The countdown starts without waiting for the send result; getCodeResult stops it
            // again if sending fails.
            countDownTimer.start();
        }
    }

    /**
     * On success the login flag and stored token are cleared, so the user must log in again with
     * the new password.
     */
    public void showFindpwdResult(boolean success, String msg) {
        if (success) {
            showToast("密码已修改");
            ZApplication.getInstance().getProcess().setLogin(false);
            SpUtils.put(this, "token", "");
            startActivity(new Intent(this, LoginActivity.class));

            RegisterEvent registerEvent = new RegisterEvent();
            // Phone and new password are read from the fields again and posted in a RegisterEvent.
            registerEvent.phone = user_name.getText().toString();
            registerEvent.pwd = user_pwd.getText().toString();
            EventBusUtil.getInstance().post(registerEvent);
        } else {
            showToast("密码修改失败: " + msg);
        }
    }

    /**
     * Second step of the reset: the new password is sent only once the SMS code passes.
     */
    public void checkCodeResult(boolean success) {
        if (success) {
            getP().resetPwd(user_name.getText().toString(), user_pwd.getText().toString());
        } else {
            showToast("验证码校验失败,请检查!");
        }
    }

    public void getCodeResult(boolean success) {
        showToast(success ? "获取验证码成功,已发送到您的手机" : "获取验证码失败,请稍后重试");
        if (!success) {
            // Cancelling does not call onFinish, so the label and enabled state are restored by
            // hand here.
            countDownTimer.cancel();
            get_smscode.setText("获取验证码");
            get_smscode.setEnabled(true);
        }
    }

    /**
     * Sixty one-second ticks; the label shows whole seconds left, e.g. 59999 ms shows 59.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            get_smscode.setText(millisUntilFinished / 1000 + "秒后可重新获取");
            get_smscode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            get_smscode.setText("重新获取验证码");
            get_smscode.setEnabled(true);
        }
    };
}
