package com.jalrorio.vphone.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ui.view.ZNavBar;

/**
 * Binds the nav bar and the delete user button.
 */
public class DelUserActivity_ViewBinding implements Unbinder {
  public DelUserActivity target;

  public DelUserActivity_ViewBinding(DelUserActivity target) {
    // The decor view is the search root, so bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DelUserActivity_ViewBinding(DelUserActivity target, View source) {
    this.target = target;

    target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", ZNavBar.class);
    target.delUserBtn = Utils.findRequiredViewAsType(source, R.id.del_user_btn, "field 'delUserBtn'", Button.class);
  }

  @Override
  public void unbind() {
    DelUserActivity target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBar = null;
    target.delUserBtn = null;
  }
}
