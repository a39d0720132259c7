package com.jalrorio.vphone.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ui.view.ZNavBar;

/**
 * Binds the change password form: old password, new password twice and the reset button.
 */
public class ChangepwdActivity_ViewBinding implements Unbinder {
  public ChangepwdActivity target;

  public ChangepwdActivity_ViewBinding(ChangepwdActivity target) {
    // Views are found under the decor view, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ChangepwdActivity_ViewBinding(ChangepwdActivity target, View source) {
    this.target = target;

    target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", ZNavBar.class);
    target.user_old_pwd = Utils.findRequiredViewAsType(source, R.id.user_old_pwd, "field 'user_old_pwd'", EditText.class);
    target.user_pwd = Utils.findRequiredViewAsType(source, R.id.user_pwd, "field 'user_pwd'", EditText.class);
    target.user_pwd2 = Utils.findRequiredViewAsType(source, R.id.user_pwd2, "field 'user_pwd2'", EditText.class);
    target.btn_reset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btn_reset'", Button.class);
  }

  @Override
  public void unbind() {
    ChangepwdActivity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBar = null;
    target.user_old_pwd = null;
    target.user_pwd = null;
    target.user_pwd2 = null;
    target.btn_reset = null;
  }
}
