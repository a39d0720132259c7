package com.jalrorio.vphone.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ui.view.ZNavBar;

/**
 * Binds the password recovery form fields and buttons into FindpwdActivity.
 */
public class FindpwdActivity_ViewBinding implements Unbinder {
  public FindpwdActivity target;

  public FindpwdActivity_ViewBinding(FindpwdActivity target) {
    // Views are looked up under the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public FindpwdActivity_ViewBinding(FindpwdActivity target, View source) {
    this.target = target;

    target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", ZNavBar.class);
    target.get_smscode = Utils.findRequiredViewAsType(source, R.id.get_smscode, "field 'get_smscode'", TextView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", EditText.class);
    target.sms_code = Utils.findRequiredViewAsType(source, R.id.sms_code, "field 'sms_code'", EditText.class);
    target.user_pwd = Utils.findRequiredViewAsType(source, R.id.user_pwd, "field 'user_pwd'", EditText.class);
    target.user_pwd2 = Utils.findRequiredViewAsType(source, R.id.user_pwd2, "field 'user_pwd2'", EditText.class);
    target.btn_reset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btn_reset'", Button.class);
  }

  @Override
  public void unbind() {
    FindpwdActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared.
    this.target = null;

    target.navBar = null;
    target.get_smscode = null;
    target.user_name = null;
    target.sms_code = null;
    target.user_pwd = null;
    target.user_pwd2 = null;
    target.btn_reset = null;
  }
}
