package com.jalrorio.vphone.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ui.view.ZNavBar;

/**
 * Binds the about screen's views by id into the activity's fields and clears them on unbind.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so
    // setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", ZNavBar.class);
    target.delUser = Utils.findRequiredViewAsType(source, R.id.ab_userdel, "field 'delUser'", RelativeLayout.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.ab_logout, "field 'logout'", RelativeLayout.class);
    target.userAgreement = Utils.findRequiredViewAsType(source, R.id.user_agreement, "field 'userAgreement'", TextView.class);
    target.userPrivacy = Utils.findRequiredViewAsType(source, R.id.user_privacy, "field 'userPrivacy'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so the binding holds no reference to the activity
    // afterwards.
    this.target = null;

    target.navBar = null;
    target.delUser = null;
    target.logout = null;
    target.userAgreement = null;
    target.userPrivacy = null;
    target.version = null;
  }
}
