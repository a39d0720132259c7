package com.jalrorio.vphone.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.kb.kms.common.xrecyclerview.XRecyclerView;
import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ui.view.ZNavBar;

/**
 * Binds the audio list, its refresh layout and nav bar; the ids differ from the other list
 * screens.
 */
public class ChooseAudioActivity_ViewBinding implements Unbinder {
  public ChooseAudioActivity target;

  public ChooseAudioActivity_ViewBinding(ChooseAudioActivity target) {
    // Lookup starts at the decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseAudioActivity_ViewBinding(ChooseAudioActivity target, View source) {
    this.target = target;

    target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", ZNavBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.audio_recyclerview, "field 'recyclerView'", XRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.audio_swipelayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChooseAudioActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
