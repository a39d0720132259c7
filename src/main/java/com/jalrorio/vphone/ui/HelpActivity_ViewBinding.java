package com.jalrorio.vphone.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.kb.kms.common.xrecyclerview.XRecyclerView;
import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ui.view.ZNavBar;

/**
 * Binds the help list, its refresh layout and nav bar into the activity.
 */
public class HelpActivity_ViewBinding implements Unbinder {
  public HelpActivity target;

  public HelpActivity_ViewBinding(HelpActivity target) {
    // The decor view is the search root, so binding needs the layout already set.
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", ZNavBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.help_recyclerview, "field 'recyclerView'", XRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.help_swipelayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // unbind may run only once; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
