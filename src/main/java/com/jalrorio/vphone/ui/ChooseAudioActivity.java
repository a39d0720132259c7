package com.jalrorio.vphone.ui;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ui.fragment.VphoneFragment;
import com.jalrorio.vphone.ui.view.ZNavBar;
import com.kb.kms.common.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the ring (requestCode REQ_CHOSE_RING) or the call audio (REQ_CHOSE_VOL): first the
 * default entry for it (path "default"), then the device's audio files, each with its content
 * Uri as the path. The current audioPath is marked (absent = the default entry). A choice
 * returns audioPath and audioName.
 */
public class ChooseAudioActivity extends BaseActivity<Object> {
    static final String DEFAULT_PATH = "default";

    @BindView(R.id.navbar)
    public ZNavBar navBar;
    @BindView(R.id.audio_recyclerview)
    public XRecyclerView recyclerView;
    @BindView(R.id.audio_swipelayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    private boolean ring;
    /**
     * False until the permission result arrives, so the first load lists only the default entry.
     */
    private boolean canReadAudio;
    private final ChooserAdapter adapter = new ChooserAdapter(item -> {
        Intent data = new Intent();
        data.putExtra("audioPath", (String) item.value);
        data.putExtra("audioName", item.name);
        setResult(RESULT_OK, data);
        finish();
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_audio;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any other requestCode, including a missing one (0), means the call audio.
        ring = getIntent().getIntExtra("requestCode", 0) == VphoneFragment.REQ_CHOSE_RING;
        navBar.setTitle(getString(ring ? R.string.choose_ring_title : R.string.choose_vol_title));
        navBar.setBackOnClickListenser(v -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        // The list first shows only the default entry, and the permission result loads it again.
        loadData();
        // The device's audio files are listed once reading them is allowed.
        getRxPermissions()
                .request(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    // On a denial, only the default entry is listed.
                    canReadAudio = granted;
                    loadData();
                });
    }

    private void loadData() {
        String current = getIntent().getStringExtra("audioPath");
        if (current == null) {
            current = DEFAULT_PATH;
        }
        List<ChooserAdapter.Item> items = new ArrayList<>();
        items.add(new ChooserAdapter.Item(getString(ring ? R.string.default_ring : R.string.default_vol),
                null, DEFAULT_PATH.equals(current), DEFAULT_PATH));
        if (canReadAudio) {
            String[] projection = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE};
            // Rows are sorted by title. A null cursor adds no files, and try-with-resources closes
            // a non-null one.
            try (Cursor c = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Audio.Media.TITLE)) {
                while (c != null && c.moveToNext()) {
                    String path = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            c.getLong(c.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))).toString();
                    String name = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                    // The mark needs an exact string match with the stored audioPath.
                    items.add(new ChooserAdapter.Item(name, null, path.equals(current), path));
                }
            }
        }
        adapter.setItems(items);
        swipeRefreshLayout.setRefreshing(false);
    }
}
