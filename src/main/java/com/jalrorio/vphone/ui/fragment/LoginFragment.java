package com.jalrorio.vphone.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ZApplication;
import com.jalrorio.vphone.model.TokenModel;
import com.jalrorio.vphone.model.UserModel;
import com.jalrorio.vphone.present.LoginPresent;
import com.jalrorio.vphone.ui.FindpwdActivity;
import com.jalrorio.vphone.ui.WebViewActivity;
import com.jalrorio.vphone.ui.event.RegisterEvent;
import com.jalrorio.vphone.ui.view.ProgressDialogUtil;
import com.jalrorio.vphone.util.Utils;

import d.b.a.a.StringUtils;
import d.f.a.a.d.EventBusUtil;
import d.f.a.a.h.BaseFragment;
import d.f.a.a.k.SpUtils;

/**
 * The login form. Saved credentials refill it on every resume, and a RegisterEvent fills it after
 * a registration or password reset. Success closes the host activity.
 */
public class LoginFragment extends BaseFragment<LoginPresent> implements View.OnClickListener {

    @BindView(R.id.user_name)
    public EditText userNameText;
    @BindView(R.id.user_pwd)
    public EditText userPwdText;
    @BindView(R.id.btn_login)
    public Button loginBtn;
    @BindView(R.id.forget_pwd)
    public TextView forgetPwd;
    @BindView(R.id.user_agreement)
    public TextView userAgreement;
    @BindView(R.id.user_privacy)
    public TextView userPrivacy;
    @BindView(R.id.checkbox)
    public CheckBox checkBox;

    public String userName;
    public Dialog dialog;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loginBtn.setOnClickListener(this);

        forgetPwd.setOnClickListener(this);
        userAgreement.setOnClickListener(this);
        userPrivacy.setOnClickListener(this);

        // Empty values are skipped, so an event that carries only a phone number keeps the
        // password already in the field.
        EventBusUtil.getInstance().register(this, new RxBus.Callback<RegisterEvent>() {
            @Override
            public void onEvent(RegisterEvent registerEvent) {
                if (!TextUtils.isEmpty(registerEvent.phone))
                    userNameText.setText(registerEvent.phone);
                if (!TextUtils.isEmpty(registerEvent.pwd))
                    userPwdText.setText(registerEvent.pwd);
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.forget_pwd:
                intent = new Intent(getActivity(), FindpwdActivity.class);
                startActivity(intent);
                break;
            case R.id.user_agreement:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                // Both links open WebViewActivity with a fixed title and an address taken from the
                // app config.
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
    }

    @Override
    public void onResume() {
        super.onResume();
        // Missing keys give empty strings, so the fields are cleared. This runs on every resume,
        // so the saved values replace whatever the fields held before.
        String user_name = SpUtils.get(getContext(), "user_name", "");
        String user_pwd = SpUtils.get(getContext(), "user_pwd", "");
        userNameText.setText(user_name);
        userPwdText.setText(user_pwd);
    }

    @Override
    public LoginPresent newP() {
        return new LoginPresent();
    }


    private void login() {
        // The checks run in this order: agreement box, then user name, then password. The first
        // failure shows its toast and stops, and no request is sent.
        if (!checkBox.isChecked()) {
            showToast("请先同意协议");
            return;
        }
        userName = userNameText.getText().toString();
        // The user name must pass Utils.checkMobile.
        if (TextUtils.isEmpty(userName) || !Utils.checkMobile(userName)) {
            showToast("请正确输入用户名");
            return;
        }
        String userPwd = userPwdText.getText().toString();
        if (TextUtils.isEmpty(userPwd)) {
            showToast("请输入密码");
            return;
        }
        // The request is started before the dialog is created. showLoginResult dismisses the
        // dialog only on failure; showGetUserInfoResult dismisses it in both cases.
        getP().login(userName, userPwd);
        dialog = ProgressDialogUtil.showDialogForLoading(getActivity(), "正在登录...");
    }

    public void showLoginResult(boolean success, String msg, TokenModel tokenModel) {
        // On success the dialog stays up, and msg is passed to getUserInfo as its second argument.
        if (success) {
            // 记住密码
            SpUtils.put(getContext(), "user_name", userNameText.getText().toString());
            SpUtils.put(getContext(), "user_pwd", userPwdText.getText().toString());

            getP().getUserInfo(userName, msg);
        } else {
            dialog.dismiss();
            showToast("登录失败: " + msg);
        }
    }

    public void showGetUserInfoResult(UserModel userModel, String token) {
        dialog.dismiss();
        if (userModel != null) {
            ZApplication.getInstance().getProcess().setLogin(true);
            ZApplication.getInstance().getProcess().setLoginUser(userModel.getData());

            // The token is saved only after the user info arrives, after the login flag and the
            // user are set.
            SpUtils.put(getContext(), "token", token);
            getActivity().finish();
        } else {
            // On failure, the token argument is what appears in the toast.
            showToast(StringUtils.concat("登录失败: ", token));
        }
    }

    private void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

}
