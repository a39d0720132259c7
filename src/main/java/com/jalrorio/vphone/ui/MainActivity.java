package com.jalrorio.vphone.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.rxbus.RxBus;
import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ui.event.ChangeTabEvent;
import com.jalrorio.vphone.ui.fragment.MineFragment;
import com.jalrorio.vphone.ui.fragment.VipFragment;
import com.jalrorio.vphone.ui.fragment.VphoneFragment;

import d.f.a.a.d.EventBusUtil;

/**
 * The launcher: three tabs [VphoneFragment, MineFragment, VipFragment]; a ChangeTabEvent
 * selects the tab at its index.
 */
public class MainActivity extends BaseActivity<Object> {
    /**
     * The order must match tabs in initData and ChangeTabEvent.tabIndex: 0 is VphoneFragment, 1 is
     * MineFragment, 2 is VipFragment.
     */
    private final Fragment[] fragments = {VphoneFragment.newInstance(), new MineFragment(), new VipFragment()};
    private View[] tabs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tabs = new View[]{findViewById(R.id.tab_vphone), findViewById(R.id.tab_mine), findViewById(R.id.tab_vip)};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All fragments are added once and then only shown or hidden, so each keeps its state when
        // the tab changes.
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.main_container, fragments[i]);
            int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        // Committed at once so the fragments exist before selectTab shows and hides them.
        transaction.commitNow();
        selectTab(0);
        EventBusUtil.getInstance().register(this, new RxBus.Callback<ChangeTabEvent>() {
            @Override
            public void onEvent(ChangeTabEvent event) {
                selectTab(event.tabIndex);
            }
        });
    }

    /**
     * An index outside 0..2 matches no tab, so every tab is unselected and every fragment is
     * hidden.
     */
    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setSelected(i == index);
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
    }

    @Override
    protected void onDestroy() {
        // Unregistered here so a later ChangeTabEvent cannot reach a destroyed activity.
        EventBusUtil.getInstance().unregister(this);
        super.onDestroy();
    }
}
