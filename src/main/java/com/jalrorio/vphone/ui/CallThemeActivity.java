package com.jalrorio.vphone.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ui.view.ZNavBar;
import com.kb.kms.common.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The call themes the app holds: only emui9, which is also what "default" shows, so it is
 * marked when the themePath extra is absent or "emui9". A choice returns themeName and themePath.
 */
public class CallThemeActivity extends BaseActivity<Object> {
    static final String THEME_EMUI9 = "emui9";

    @BindView(R.id.navbar)
    public ZNavBar navBar;
    @BindView(R.id.calltheme_recyclerview)
    public XRecyclerView recyclerView;
    @BindView(R.id.calltheme_swipelayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The chosen item's value goes back as themePath and its name as themeName.
     */
    private final ChooserAdapter adapter = new ChooserAdapter(item -> {
        Intent data = new Intent();
        data.putExtra("themeName", item.name);
        data.putExtra("themePath", (String) item.value);
        setResult(RESULT_OK, data);
        finish();
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_theme;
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
        // Pulling to refresh rebuilds the same list from the intent extra.
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        loadData();
    }

    private void loadData() {
        // Read on every load, so the mark always follows the path the caller passed in.
        String current = getIntent().getStringExtra("themePath");
        if (current == null) {
            current = THEME_EMUI9;
        }
        List<ChooserAdapter.Item> items = new ArrayList<>();
        items.add(new ChooserAdapter.Item(getString(R.string.theme_emui9), null, THEME_EMUI9.equals(current), THEME_EMUI9));
        adapter.setItems(items);
        // The list is built synchronously, so the refresh indicator is turned off at once.
        swipeRefreshLayout.setRefreshing(false);
    }
}
