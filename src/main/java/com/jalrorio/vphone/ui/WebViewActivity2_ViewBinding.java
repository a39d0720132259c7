package com.jalrorio.vphone.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ui.view.ZWebView;

/**
 * Binds the error, loading, web and top-bar views for WebViewActivity2.
 */
public class WebViewActivity2_ViewBinding implements Unbinder {
  public WebViewActivity2 target;

  public WebViewActivity2_ViewBinding(WebViewActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity2_ViewBinding(WebViewActivity2 target, View source) {
    this.target = target;

    // The error and loading views are looked up as plain View, so any view type works for these
    // ids.
    target.errorView = Utils.findRequiredView(source, R.id.view_error, "field 'errorView'");
    target.loadingView = Utils.findRequiredView(source, R.id.web_loading, "field 'loadingView'");
    // The view with id web_view must be a ZWebView; any other type throws here.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", ZWebView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorView = null;
    target.loadingView = null;
    target.mWebView = null;
    target.topBar = null;
    target.back = null;
    target.titleView = null;
  }
}
