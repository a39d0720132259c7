package com.jalrorio.vphone.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import d.f.a.a.f.a_2;

import com.blankj.rxbus.RxBus;
import com.jalrorio.vphone.R;
import com.jalrorio.vphone.dao.CallRecordBean;
import com.jalrorio.vphone.ui.event.RecordEditEvent;
import com.jalrorio.vphone.ui.view.ZNavBar;
import com.jalrorio.vphone.util.ZDBhelper;
import com.kb.kms.common.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored records, the latest trigger time first (name, number, trigger time). Pull to
 * refresh reloads; tapping one posts a RecordEditEvent with it, which fills the call form, and
 * closes.
 */
public class RecordActivity extends BaseActivity<Object> {
    @BindView(R.id.navbar)
    public ZNavBar navBar;
    @BindView(R.id.record_recyclerview)
    public XRecyclerView recyclerView;
    @BindView(R.id.record_swipelayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Each item's value holds the CallRecordBean that loadData stored in it, so this cast holds
     * for every row.
     */
    private final ChooserAdapter adapter = new ChooserAdapter(item -> {
        RecordEditEvent event = new RecordEditEvent();
        event.recordBean = (CallRecordBean) item.value;
        RxBus.getDefault().post(event);
        finish();
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBar.setBackOnClickListenser(v -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        loadData();
    }

    /**
     * Rebuilds the whole list from the database on each call, so a refresh picks up added and
     * removed records. An empty table gives an empty list. The refresh spinner is stopped only
     * after the items are set.
     */
    private void loadData() {
        List<ChooserAdapter.Item> items = new ArrayList<>();
        for (CallRecordBean record : ZDBhelper.getInstance(this).getCallRecords()) {
            // Two spaces separate the number from the text a_2.a gives for the trigger time.
            String detail = record.getNumber() + "  " + a_2.a(record.getTriggertime());
            items.add(new ChooserAdapter.Item(record.getName(), detail, false, record));
        }
        adapter.setItems(items);
        swipeRefreshLayout.setRefreshing(false);
    }
}
