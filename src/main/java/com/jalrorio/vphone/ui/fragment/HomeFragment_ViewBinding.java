package com.jalrorio.vphone.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.kb.kms.common.xrecyclerview.XRecyclerView;
import com.jalrorio.vphone.R;
import com.youth.banner.Banner;

/**
 * Binds the home list, banner list, search box, refresh container, banner, error view and large
 * image from the fragment's root view.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'recyclerView'", XRecyclerView.class);
        // Both lists must be XRecyclerView; any other type for either id throws.
        target.bannerRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_banner_recyclerview, "field 'bannerRecyclerView'", XRecyclerView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.home_search_view, "field 'mSearchView'", SearchView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_swipelayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // Looked up as a plain View, so any view type works for this id.
        target.errorView = Utils.findRequiredView(source, R.id.view_error, "field 'errorView'");
        target.bigImg = Utils.findRequiredViewAsType(source, R.id.home_bigimg, "field 'bigImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so calling unbind twice throws.
        this.target = null;

        target.recyclerView = null;
        target.bannerRecyclerView = null;
        target.mSearchView = null;
        target.swipeRefreshLayout = null;
        target.banner = null;
        target.errorView = null;
        target.bigImg = null;
    }
}
