package com.jalrorio.vphone.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that tells its listener when a scroll reaches the end of the page, the top, or
 * anything between.
 */
public class ZWebView extends WebView {
    private OnScrollChangeListener listener;

    public ZWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener == null) return;
        // getContentHeight is in CSS pixels; getScale turns it into view pixels, matching
        // getHeight and getScrollY.
        float contentHeight = getContentHeight() * getScale();
        // Within 1 pixel of the bottom counts as the end. For example, content 2000.4, height 1000
        // and scrollY 1000 differ by 0.4. The end is tested before the top, so a page no taller
        // than the view reports the end.
        if (Math.abs(contentHeight - (getHeight() + getScrollY())) < 1) {
            listener.onPageEnd(l, t, oldl, oldt);
        } else if (getScrollY() == 0) {
            listener.onPageTop(l, t, oldl, oldt);
        } else {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
