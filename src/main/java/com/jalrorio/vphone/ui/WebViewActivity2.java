package com.jalrorio.vphone.ui;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ui.view.NavigationHelper;
import com.jalrorio.vphone.ui.view.ZWebView;

import d.f.a.a.k.DpUtils;

/**
 * 外部WebView
 */
public class WebViewActivity2 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.view_error)
    public View errorView;
    @BindView(R.id.web_loading)
    public View loadingView;
    @BindView(R.id.web_view)
    public ZWebView mWebView;
    @BindView(R.id.topbar)
    public RelativeLayout topBar;
    @BindView(R.id.back)
    public RelativeLayout back;
    @BindView(R.id.topbar_title)
    public TextView titleView;

    /**
     * Taken from the "url" extra. It is loaded again on every resume and on each tap of the error
     * view.
     */
    public String mainUrl;


    /**
     * Set by onReceivedError and cleared before each load. onPageFinished fires even after an
     * error, so this flag keeps the error view showing.
     */
    public boolean loadError;
    public WebSettings mSettings;

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The menu button and the floating back button both close the screen.
        findViewById(R.id.menu_back).setOnClickListener(this);
        back.setOnClickListener(this);

        clearCache();

        // Retrying shows the spinner and resets the error flag. The web view stays hidden until
        // onPageFinished sees no error.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingView.setVisibility(View.VISIBLE);
                loadError = false;
                mWebView.loadUrl(mainUrl);
            }
        });
        // Settings are applied before the URL is read; the first load happens later, in onResume.
        initWebSettings();
        mainUrl = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // A null or empty title keeps the title from the layout.
        boolean isEmpty = title == null || title.length() <= 0;
        if (!isEmpty) {
            titleView.setText(title);
        }
        mWebView.setOnScrollChangeListener(new ZWebView.OnScrollChangeListener() {
            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {
                topBar.setAlpha(1f);
                back.setAlpha(0f);
            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                topBar.setAlpha(0f);
                back.setAlpha(1f);
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The fade starts 44dp down and is complete by 88dp. At density 3, 44dp is 132px,
                // so t = 198 gives 0.5.
                float progress = (float) (t - DpUtils.dp2px(44f)) / DpUtils.dp2px(44f);
                // Values under 0.01 snap to fully hidden, so the bar never shows faintly.
                if (progress < 0.01) progress = 0f;
                if (progress > 1) progress = 1f;
                topBar.setAlpha(progress);
                back.setAlpha(1 - progress);
            }
        });
    }

    /**
     * Errors are swallowed, so this also runs in onDestroy without throwing.
     */
    private void clearCache() {
        try {
            mWebView.clearCache(true);
            mWebView.clearFormData();
            mWebView.clearHistory();
        } catch (Throwable e) {
        }
    }

    private void initWebSettings() {
        // Settings stay null if there is no web view, and every later use of mSettings here
        // depends on it.
        if (mWebView == null) return;
        mSettings = mWebView.getSettings();
        if (mSettings == null) return;

        //设置适应Html5的一些方法
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setSupportZoom(true);
        mSettings.setBuiltInZoomControls(true);
        mSettings.setTextZoom(100);
        mSettings.setDisplayZoomControls(false);
        mSettings.supportMultipleWindows();


        //web内容
        mSettings.setDomStorageEnabled(true);
        mSettings.setDatabaseEnabled(true);
        mSettings.setAllowFileAccess(true);
        mSettings.setAllowFileAccessFromFileURLs(false);
        mSettings.setAllowUniversalAccessFromFileURLs(false);
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mSettings.setLoadsImagesAutomatically(true);
        mSettings.setDefaultTextEncodingName("utf-8");
        mSettings.setSavePassword(false);
        CookieManager.getInstance().setAcceptCookie(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
            CookieManager.setAcceptFileSchemeCookies(true);
        }
        mSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mSettings.setJavaScriptEnabled(true);
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

    }

    /**
     * Installs fresh clients each time it is called, then resets the error state and loads
     * mainUrl.
     */
    public void loadUrl() {
        loadingView.setVisibility(View.VISIBLE);
        loadError = false;
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A page with an SSL error is not loaded.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadingView.setVisibility(View.GONE);
                // Hides the web view so the error view takes its place. Only the retry path or a
                // later clean finish shows it again.
                view.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                loadError = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingView.setVisibility(View.GONE);
                if (!loadError) {
                    errorView.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
        mWebView.loadUrl(mainUrl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
            case R.id.menu_back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is called before super.onCreate.
        NavigationHelper.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // The page reloads on every resume, including a return from the background.
        super.onResume();
        loadUrl();
    }

    @Override
    public void onDestroy() {
        // Caches are cleared after the base teardown runs.
        super.onDestroy();
        clearCache();
    }
}
