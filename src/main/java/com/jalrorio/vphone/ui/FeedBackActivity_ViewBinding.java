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
 * Binds the feedback form: submit button, content field and the input_number text view.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Lookup starts at the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", ZNavBar.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.fb_submit, "field 'submitBtn'", Button.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.fb_content, "field 'contentEt'", EditText.class);
    target.input_number = Utils.findRequiredViewAsType(source, R.id.input_number, "field 'input_number'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // unbind throws when called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBar = null;
    target.submitBtn = null;
    target.contentEt = null;
    target.input_number = null;
  }
}
