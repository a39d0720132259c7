package com.jalrorio.vphone.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ui.view.ZNavBar;

/**
 * Binds the nav bar and the text view that shows the document.
 */
public class DocActivity_ViewBinding implements Unbinder {
  public DocActivity target;

  public DocActivity_ViewBinding(DocActivity target) {
    // Binding must follow setContentView, since lookup starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DocActivity_ViewBinding(DocActivity target, View source) {
    this.target = target;

    target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", ZNavBar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    DocActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBar = null;
    target.textView = null;
  }
}
