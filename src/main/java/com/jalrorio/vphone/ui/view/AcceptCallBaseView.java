package com.jalrorio.vphone.ui.view;

import android.view.View;

import com.jalrorio.vphone.dao.CallRecordBean;
import com.jalrorio.vphone.ui.AcceptCallActivity;

/**
 * A call theme's connected-call screen, shown by AcceptCallActivity, which feeds it the
 * running call time.
 */
public abstract class AcceptCallBaseView {
    /**
     * Neither argument is kept here, so subclasses must store what they need.
     */
    public AcceptCallBaseView(AcceptCallActivity activity, CallRecordBean bean) {
    }

    public abstract void initView();

    public abstract void updateTime(String time);

    public abstract void destory();

    public abstract View getRootView();
}
