package com.jalrorio.vphone.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.kb.kms.common.xrecyclerview.XRecyclerView;
import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ui.view.ZNavBar;

/**
 * Binds the call theme list, its refresh layout and nav bar into the activity.
 */
public class CallThemeActivity_ViewBinding implements Unbinder {
  public CallThemeActivity target;

  public CallThemeActivity_ViewBinding(CallThemeActivity target) {
    // Lookup starts at the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CallThemeActivity_ViewBinding(CallThemeActivity target, View source) {
    this.target = target;

    target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", ZNavBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.calltheme_recyclerview, "field 'recyclerView'", XRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.calltheme_swipelayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CallThemeActivity target = this.target;
    // unbind may be called only once; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
