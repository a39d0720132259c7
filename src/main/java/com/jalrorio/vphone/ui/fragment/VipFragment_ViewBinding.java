package com.jalrorio.vphone.ui.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.kb.kms.common.xrecyclerview.XRecyclerView;
import com.jalrorio.vphone.R;
import com.youth.banner.Banner;

/**
 * Binds VipFragment's banner, list and refresh layout from source. Unbind clears the same three
 * fields.
 */
public class VipFragment_ViewBinding implements Unbinder {
    public VipFragment target;

    public VipFragment_ViewBinding(VipFragment target, View source) {
        this.target = target;
        target.banner = Utils.findRequiredViewAsType(source, R.id.vip_banner, "field 'banner'", Banner.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.vip_recyclerview, "field 'recyclerView'", XRecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.vip_swipelayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VipFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a repeated unbind throws IllegalStateException.
        this.target = null;
        target.banner = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
