package com.jalrorio.vphone.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ui.view.ZNavBar;

/**
 * A web page: extras title and url. The loading view shows until the page is finished, the
 * error view when it fails.
 */
public class WebViewActivity extends BaseActivity<Object> {
    @BindView(R.id.view_error)
    public View errorView;
    @BindView(R.id.web_loading)
    public View loadingView;
    @BindView(R.id.web_view)
    public WebView mWebView;
    @BindView(R.id.navbar)
    public ZNavBar navBar;

    /**
     * Opens with an empty title in the nav bar.
     */
    public static void start(Context context, String url) {
        start(context, url, "");
    }

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBar.setTitle(getIntent().getStringExtra("title"));
        navBar.setBackOnClickListenser(v -> finish());
        // JavaScript is enabled for every page this screen loads.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The error view is never hidden here, so once shown it stays for the life of the
                // screen.
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of subresources such as images are ignored; only a main-page failure
                // swaps in the error view.
                if (request.isForMainFrame()) {
                    loadingView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        });
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
