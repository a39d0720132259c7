package com.jalrorio.vphone.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.Settings;
import android.widget.TextView;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.Wait;
import com.jalrorio.vphone.util.Define;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void recordPlayers() {
        // Every player is recorded in creation order, so players.get(0) is the first one the
        // screen made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // ShadowMediaPlayer needs media info for each data source a player opens. Here that is
        // 1000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void demoCallRingsConnectsCountsAndEnds() {
        // Creating this screen starts the ringing screen at once with the demo caller.
        Robolectric.buildActivity(VirtualCallActivity.class).setup();
        Intent incoming = shadowOf(app).getNextStartedActivity();
        assertEquals(InCallActivity.class.getName(), incoming.getComponent().getClassName());

        InCallActivity inCall = Robolectric.buildActivity(InCallActivity.class, incoming).setup().get();
        assertEquals("中国移动", ((TextView) inCall.findViewById(R.id.contact_name)).getText().toString());
        assertEquals("西安", ((TextView) inCall.findViewById(R.id.contact_number)).getText().toString());
        // The demo call plays the system default ringtone and does not vibrate.
        assertEquals(DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertFalse(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        // Accepting finishes the ringing screen, releases its player and starts the talking
        // screen.
        inCall.findViewById(R.id.accept).performClick();
        assertTrue(inCall.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        Intent accepted = shadowOf(app).getNextStartedActivity();
        AcceptCallActivity call = Robolectric.buildActivity(AcceptCallActivity.class, accepted).setup().get();
        TextView time = call.findViewById(R.id.count_time);
        assertEquals("中国移动", ((TextView) call.findViewById(R.id.contact_name)).getText().toString());
        assertEquals("00:00", time.getText().toString());
        // The looper is idled one second at a time so each timer tick runs. 65 s is shown as
        // minutes and seconds, "01:05".
        for (int i = 0; i < 65; i++) shadowOf(call.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("01:05", time.getText().toString());

        // Ending the call shows three texts in turn on the timer line. The later two come after
        // delays, hence Wait.
        call.findViewById(R.id.end_call).performClick();
        assertEquals("通话即将结束...", time.getText().toString());
        Wait.until(() -> app.getString(R.string.hand_up).equals(time.getText().toString()));
        Wait.until(() -> app.getString(R.string.end_call).equals(time.getText().toString()));
        Wait.until(call::isFinishing);
    }

    @Test
    public void denyStopsTheRecordsRingAndVibration() {
        Uri ring = Uri.parse("/sdcard/Music/ring.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ring), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // With an empty name the number is shown on both lines. VERBRATE 1 turns vibration on, and
        // the ring is passed as a file path string.
        Intent intent = new Intent(app, InCallActivity.class)
                .putExtra(Define.NAME, "").putExtra(Define.NUMBER, "13800000000")
                .putExtra(Define.INCALL_RING, ring.toString()).putExtra(Define.VERBRATE, 1);
        InCallActivity inCall = Robolectric.buildActivity(InCallActivity.class, intent).setup().get();
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals("13800000000", ((TextView) inCall.findViewById(R.id.contact_name)).getText().toString());
        assertEquals("13800000000", ((TextView) inCall.findViewById(R.id.contact_number)).getText().toString());
        assertEquals(DataSource.toDataSource(app, ring), players.get(0).getDataSource());
        assertTrue(shadowOf(vibrator).isVibrating());

        inCall.findViewById(R.id.deny).performClick();
        assertTrue(inCall.isFinishing());
        assertFalse(shadowOf(vibrator).isVibrating());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        // Denying opens no further screen.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
