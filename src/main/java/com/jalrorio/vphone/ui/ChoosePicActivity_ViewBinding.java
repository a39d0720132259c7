package com.jalrorio.vphone.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ui.view.ZNavBar;

/**
 * Binds the nav bar and the save and cancel buttons of the picture chooser.
 */
public class ChoosePicActivity_ViewBinding implements Unbinder {
  public ChoosePicActivity target;

  public ChoosePicActivity_ViewBinding(ChoosePicActivity target) {
    // Requires the layout to be set before binding, as lookup starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePicActivity_ViewBinding(ChoosePicActivity target, View source) {
    this.target = target;

    target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", ZNavBar.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.cp_save_btn, "field 'saveBtn'", Button.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cp_cancel_btn, "field 'cancelBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ChoosePicActivity target = this.target;
    // unbind is single use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBar = null;
    target.saveBtn = null;
    target.cancelBtn = null;
  }
}
