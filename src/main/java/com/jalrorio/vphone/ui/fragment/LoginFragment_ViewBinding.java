package com.jalrorio.vphone.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.jalrorio.vphone.R;

/**
 * Binds LoginFragment's seven views from source. Every field set in the constructor is nulled
 * again in unbind, so both lists must change together.
 */
public class LoginFragment_ViewBinding implements Unbinder {
    public LoginFragment target;

    public LoginFragment_ViewBinding(LoginFragment target, View source) {
        this.target = target;

        // A missing id, or a view of another type, fails here with an error that names the field
        // from the quoted text.
        target.userNameText = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameText'", EditText.class);
        target.userPwdText = Utils.findRequiredViewAsType(source, R.id.user_pwd, "field 'userPwdText'", EditText.class);
        target.loginBtn = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'loginBtn'", Button.class);
        target.forgetPwd = Utils.findRequiredViewAsType(source, R.id.forget_pwd, "field 'forgetPwd'", TextView.class);
        target.userAgreement = Utils.findRequiredViewAsType(source, R.id.user_agreement, "field 'userAgreement'", TextView.class);
        target.userPrivacy = Utils.findRequiredViewAsType(source, R.id.user_privacy, "field 'userPrivacy'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        LoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes unbind single-use, so a second call throws at
        // the check above.
        this.target = null;

        target.userNameText = null;
        target.userPwdText = null;
        target.loginBtn = null;
        target.forgetPwd = null;
        target.userAgreement = null;
        target.userPrivacy = null;
        target.checkBox = null;
    }
}
