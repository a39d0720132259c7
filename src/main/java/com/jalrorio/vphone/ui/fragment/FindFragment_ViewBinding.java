package com.jalrorio.vphone.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.jalrorio.vphone.R;

/**
 * Binds the web view and its error and loading views from the fragment's root view, which the
 * caller passes.
 */
public class FindFragment_ViewBinding implements Unbinder {
    public FindFragment target;

    public FindFragment_ViewBinding(FindFragment target, View source) {
        this.target = target;

        // The id here is webView, not the web_view id the activities use.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.errorView = Utils.findRequiredView(source, R.id.view_error, "field 'errorView'");
        target.loadingView = Utils.findRequiredView(source, R.id.web_loading, "field 'loadingView'");
    }

    @Override
    public void unbind() {
        FindFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.errorView = null;
        target.loadingView = null;
    }
}
