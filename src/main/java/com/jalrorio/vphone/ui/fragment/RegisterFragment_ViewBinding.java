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
 * Binds the register screen's nine views into RegisterFragment. Every field set in the constructor
 * is nulled again in unbind, so both lists must change together.
 */
public class RegisterFragment_ViewBinding implements Unbinder {
    public RegisterFragment target;

    public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
        this.target = target;
        // Each view is fetched from source by resource id and cast to the field's type. The quoted
        // text names the field it fills.
        target.userNameText = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameText'", EditText.class);
        target.userPwdText = Utils.findRequiredViewAsType(source, R.id.user_pwd, "field 'userPwdText'", EditText.class);
        target.userPwd2Text = Utils.findRequiredViewAsType(source, R.id.user_pwd2, "field 'userPwd2Text'", EditText.class);
        target.userSmsCodeText = Utils.findRequiredViewAsType(source, R.id.user_sms_code, "field 'userSmsCodeText'", EditText.class);
        target.registerBtn = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'registerBtn'", Button.class);
        target.userAgreement = Utils.findRequiredViewAsType(source, R.id.user_agreement, "field 'userAgreement'", TextView.class);
        target.userPrivacy = Utils.findRequiredViewAsType(source, R.id.user_privacy, "field 'userPrivacy'", TextView.class);
        target.user_get_smscode = Utils.findRequiredViewAsType(source, R.id.user_get_smscode, "field 'user_get_smscode'", Button.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        RegisterFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping target before clearing the fields makes unbind single-use. A second call hits
        // the null check and throws.
        this.target = null;
        target.userNameText = null;
        target.userPwdText = null;
        target.userPwd2Text = null;
        target.userSmsCodeText = null;
        target.registerBtn = null;
        target.userAgreement = null;
        target.userPrivacy = null;
        target.user_get_smscode = null;
        target.checkBox = null;
    }
}
