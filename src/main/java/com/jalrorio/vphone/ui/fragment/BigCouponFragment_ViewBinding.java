package com.jalrorio.vphone.ui.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.kb.kms.common.xrecyclerview.XRecyclerView;
import com.jalrorio.vphone.R;

/**
 * Binds the coupon list, its pull-to-refresh container and the error view. There is no decor-view
 * constructor, so the caller passes the fragment's root view.
 */
public class BigCouponFragment_ViewBinding implements Unbinder {
    public BigCouponFragment target;

    public BigCouponFragment_ViewBinding(BigCouponFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bigcoupon_recyclerview, "field 'recyclerView'", XRecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bigcoupon_swipelayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.errorView = Utils.findRequiredView(source, R.id.view_error, "field 'errorView'");
    }

    @Override
    public void unbind() {
        BigCouponFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind throws.
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.errorView = null;
    }
}
