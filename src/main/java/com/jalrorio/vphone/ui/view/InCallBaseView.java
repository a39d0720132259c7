package com.jalrorio.vphone.ui.view;

import android.view.View;

import com.jalrorio.vphone.dao.CallRecordBean;
import com.jalrorio.vphone.ui.InCallActivity;

/**
 * A call theme's incoming-call screen, shown by InCallActivity.
 */
public abstract class InCallBaseView {
    /**
     * Only the activity's package name is read from it.
     */
    private final InCallActivity activity;

    /**
     * The bean is not kept by this class.
     */
    public InCallBaseView(InCallActivity activity, CallRecordBean bean) {
        this.activity = activity;
    }

    public abstract void initView();

    public abstract void updateTime(String time);

    public abstract void destory();

    public abstract View getRootView();

    /** The package the theme comes from. */
    protected String getPackageName() {
        // Always the host activity's package, whichever theme is shown.
        return activity.getPackageName();
    }
}
