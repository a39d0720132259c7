package com.jalrorio.vphone.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ZApplication;
import com.jalrorio.vphone.present.RegisterPresent;
import com.jalrorio.vphone.ui.WebViewActivity;
import com.jalrorio.vphone.ui.event.RegisterEvent;
import com.jalrorio.vphone.util.Utils;
import com.umeng.analytics.MobclickAgent;

import d.b.a.a.StringUtils;
import d.f.a.a.d.EventBusUtil;
import d.f.a.a.h.BaseFragment;

import java.util.HashMap;

/**
 * Registration runs in three steps: request an SMS code, check it, then register. Each server
 * answer comes back through one of the *Result callbacks.
 */
public class RegisterFragment extends BaseFragment<RegisterPresent> implements View.OnClickListener {

    @BindView(R.id.user_name)
    public EditText userNameText;
    @BindView(R.id.user_sms_code)
    public EditText userSmsCodeText;
    @BindView(R.id.user_pwd)
    public EditText userPwdText;
    @BindView(R.id.user_pwd2)
    public EditText userPwd2Text;
    @BindView(R.id.btn_register)
    public Button registerBtn;
    @BindView(R.id.user_agreement)
    public TextView userAgreement;
    @BindView(R.id.user_privacy)
    public TextView userPrivacy;
    @BindView(R.id.user_get_smscode)
    public Button user_get_smscode;
    @BindView(R.id.checkbox)
    public CheckBox checkBox;

    /**
     * A 60-second cooldown that ticks every second. Integer division truncates, so 45,600 ms left
     * shows "45秒后可重新获取". The button stays disabled until onFinish, or until a failed code request
     * resets it.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override

        public void onTick(long millisUntilFinished) {
            user_get_smscode.setText(millisUntilFinished / 1000 + "秒后可重新获取");
            user_get_smscode.setEnabled(false);
        }

        @Override

        public void onFinish() {
            user_get_smscode.setText("重新获取验证码");
            user_get_smscode.setEnabled(true);
        }

    };

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // checkBox gets no listener. Its state is read only when registering.
        registerBtn.setOnClickListener(this);

        userPrivacy.setOnClickListener(this);
        userAgreement.setOnClickListener(this);
        user_get_smscode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.btn_register:
                register();
                break;
            case R.id.user_get_smscode:
                String userName = userNameText.getText().toString();
                // This is the same phone check as in register, so a code is never requested for an
                // empty or badly formed number.
                if (TextUtils.isEmpty(userName) || !Utils.checkMobile(userName)) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                getP().getSmsCode(userName);
                // The timer starts before the server answers. getCodeResult cancels it and
                // re-enables the button if the request fails.
                countDownTimer.start();
                break;
            case R.id.user_agreement:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                String user_agreement_addr = ZApplication.getInstance().getProcess().getAppConfig().user_agreement_addr;
                intent.putExtra("url", user_agreement_addr);
                startActivity(intent);
                break;
            case R.id.user_privacy:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                String user_privacy_addr = ZApplication.getInstance().getProcess().getAppConfig().user_privacy_addr;
                intent.putExtra("url", user_privacy_addr);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so its ticks no longer touch the button once the fragment is destroyed.
        countDownTimer.cancel();
    }

    @Override
    public RegisterPresent newP() {
        return new RegisterPresent();
    }


    /**
     * Checks run in screen order and stop at the first failure with a single toast. Passing them
     * only sends the code for checking. Registration itself follows in checkCodeResult.
     */
    private void register() {
        if (!checkBox.isChecked()) {
            showToast("请先同意协议");
            return;
        }
        String userName = userNameText.getText().toString();
        if (TextUtils.isEmpty(userName) || !Utils.checkMobile(userName)) {
            showToast("请输入正确的手机号码");
            return;
        }
        String sms_code = userSmsCodeText.getText().toString();
        if (TextUtils.isEmpty(sms_code)) {
            showToast("请输入验证码");
            return;
        }

        final String userPwd = userPwdText.getText().toString();
        final String userPwd2 = userPwd2Text.getText().toString();
        // An empty password is reported before a mismatch.
        if (TextUtils.isEmpty(userPwd) || TextUtils.isEmpty(userPwd2)) {
            showToast("请输入密码");
            return;
        }

        if (!userPwd.equals(userPwd2)) {
            showToast("两次密码输入的不一致");
            return;
        }

        getP().checkSmsCode(userName, sms_code);
    }

    /**
     * On success, phone and password are read again from the fields and posted as a RegisterEvent.
     */
    public void showRegisterResult(boolean success, String msg) {
        if (success) {
            showToast("恭喜您,注册成功");
            // 把账号密码发送到登录页去
            RegisterEvent registerEvent = new RegisterEvent();
            registerEvent.phone = userNameText.getText().toString();
            registerEvent.pwd = userPwdText.getText().toString();
            EventBusUtil.getInstance().post(registerEvent);

            // 友盟统计
            HashMap<String, Object> map = new HashMap<>();
            map.put("phone", userNameText.getText().toString());
            MobclickAgent.onEventObject(getContext(), "user_register", map);

        } else {
            showToast(StringUtils.concat("注册失败: ", msg));
        }
    }

    public void getCodeResult(boolean success) {
        if (success) {
            showToast("获取验证码成功,已发送到您的手机");
        } else {
            showToast("获取验证码失败,请稍后重试");
            // Cancelling and resetting the button lets the user retry at once instead of waiting
            // out the 60 seconds.
            countDownTimer.cancel();
            user_get_smscode.setText("获取验证码");
            user_get_smscode.setEnabled(true);
        }
    }

    public void checkCodeResult(boolean success) {
        if (success) {
            // The fields are read again here, so the values registered are whatever they hold when
            // the check succeeds.
            getP().register(userNameText.getText().toString(), userPwdText.getText().toString());
        } else {
            showToast("验证码校验失败,请检查!");
        }
    }

    private void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
