package com.jalrorio.vphone.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import d.f.a.a.h.BasePresenter;

/**
 * Base of the older screens: sets the layout, binds the views through the *_ViewBinding
 * classes, creates the presenter and hands it this screen, then calls initData.
 */
public abstract class BaseActivity<P> extends RxAppCompatActivity {
    private P p;
    private Unbinder unbinder;
    private RxPermissions rxPermissions;

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract P newP();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 or less skips setContentView and binding, so unbinder stays null.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    public P getP() {
        // The presenter is created and attached on the first getP. If newP returns null, every
        // later call tries again.
        if (p == null) {
            p = newP();
            if (p instanceof BasePresenter) {
                ((BasePresenter<Object>) p).attachV(this);
            }
        }
        return p;
    }

    public RxPermissions getRxPermissions() {
        // Created once, on first use, and bound to this activity.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        return rxPermissions;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a presenter that was actually created is detached; none is made here.
        if (p instanceof BasePresenter) {
            ((BasePresenter<?>) p).detachV();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
