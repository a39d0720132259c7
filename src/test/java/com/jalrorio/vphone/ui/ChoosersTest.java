package com.jalrorio.vphone.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.rxbus.RxBus;
import com.jalrorio.vphone.R;
import com.jalrorio.vphone.dao.CallRecordBean;
import com.jalrorio.vphone.ui.event.RecordEditEvent;
import com.jalrorio.vphone.ui.fragment.VphoneFragment;
import com.jalrorio.vphone.util.ZDBhelper;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ChoosersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** MediaStore's audio table holding one file, id 7. */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "title"});
            c.addRow(new Object[]{7L, "晨铃"});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Idles after setup so lists loaded by work posted during creation are on screen.
     */
    private <A extends Activity> A open(Class<A> type, Intent intent) {
        A a = Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Shown rows: name, ✓ when marked, detail; then taps row tap (if >= 0). */
    private static List<String> rows(RecyclerView rv, int tap) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            out.add(((TextView) v.findViewById(R.id.chooser_name)).getText() + (v.isSelected() ? "✓ " : " ")
                    + ((TextView) v.findViewById(R.id.chooser_detail)).getText());
        }
        // Rows are read before the tap, so the returned list shows the state before the choice.
        // The tapped position must be laid out.
        if (tap >= 0) rv.findViewHolderForAdapterPosition(tap).itemView.performClick();
        return out;
    }

    /**
     * Stored in the database that all tests share.
     */
    private CallRecordBean record(String name, String number, long time) {
        CallRecordBean b = new CallRecordBean();
        b.setName(name); b.setNumber(number); b.setTriggertime(time);
        ZDBhelper.getInstance(app).AddCallRecord(b);
        return b;
    }

    @Test
    public void recordsShowNewestFirstAndATapPostsOne() {
        // Far-future times: first, whatever other tests stored.
        CallRecordBean older = record("老张", "13500000701", 4_000_000_000_000L);
        record("小李", "13500000702", 4_000_000_060_000L);
        RecordActivity screen = open(RecordActivity.class, new Intent());
        List<String> shown = rows(screen.recyclerView, -1);
        // 4_000_000_000_000 ms after the epoch falls in 2096 in any time zone. The second record
        // is 60_000 ms, one minute, later.
        String time = "  2096(-\\d\\d){2} \\d\\d(:\\d\\d){2}";
        assertTrue(shown.get(0).matches("小李 13500000702" + time));
        assertTrue(shown.get(1).matches("老张 13500000701" + time));

        List<Integer> got = new ArrayList<>();
        RxBus.getDefault().subscribe(this, new RxBus.Callback<RecordEditEvent>() {
            public void onEvent(RecordEditEvent e) { got.add(e.recordBean.getId()); }
        });
        // Tapping row 1, the older record, posts that record's event and closes the screen.
        rows(screen.recyclerView, 1);
        // Unregistered before asserting so later posts cannot reach this test.
        RxBus.getDefault().unregister(this);
        assertEquals(List.of(older.getId()), got);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void audioListsItsDefaultThenDeviceFilesAndReturnsTheChoice() {
        // Without this permission the chooser lists no device files.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // "media" is MediaStore's authority, so the chooser's audio query reaches Media.
        Robolectric.setupContentProvider(Media.class, "media");
        String file = "content://media/external/audio/media/7";
        Intent ring = new Intent().putExtra("requestCode", VphoneFragment.REQ_CHOSE_RING);
        // With no audioPath the system default row comes first and is marked.
        assertEquals(List.of("系统默认铃声✓ ", "晨铃 "), rows(open(ChooseAudioActivity.class, ring).recyclerView, -1));
        Intent vol = new Intent().putExtra("requestCode", VphoneFragment.REQ_CHOSE_VOL).putExtra("audioPath", file);
        ChooseAudioActivity screen = open(ChooseAudioActivity.class, vol);
        // The file passed as audioPath is marked, and row 1 is then tapped.
        assertEquals(List.of("默认静音 ", "晨铃✓ "), rows(screen.recyclerView, 1));
        Intent r = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The returned path is the content URI built from id 7, with the row's title as the name.
        assertEquals(file + " 晨铃", r.getStringExtra("audioPath") + " " + r.getStringExtra("audioName"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void themeListsEmui9AsCurrentAndReturnsIt() {
        CallThemeActivity screen = open(CallThemeActivity.class, new Intent());
        // One theme is listed and marked as current. Tapping it returns it and closes the screen.
        assertEquals(List.of("EMUI 9✓ "), rows(screen.recyclerView, 0));
        Intent r = shadowOf(screen).getResultIntent();
        assertEquals("EMUI 9 emui9", r.getStringExtra("themeName") + " " + r.getStringExtra("themePath"));
        assertTrue(screen.isFinishing());
    }
}
