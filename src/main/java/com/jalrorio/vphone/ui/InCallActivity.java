package com.jalrorio.vphone.ui;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jalrorio.vphone.InCallView;
import com.jalrorio.vphone.dao.CallRecordBean;
import com.jalrorio.vphone.ui.view.InCallBaseView;
import com.jalrorio.vphone.util.Define;

/**
 * The incoming call: shows the theme's screen for the record in the extras, rings (the
 * record's ring, or the default ringtone when it is empty or "default") and vibrates when
 * asked, until the call is accepted or denied.
 */
public class InCallActivity extends AppCompatActivity {
    private InCallBaseView callView;
    private MediaPlayer player;
    private Vibrator vibrator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CallRecordBean bean = readRecord(getIntent());
        // The screen is woken only when the extras ask for it. On API 27 and up the window shows
        // over the lock screen and turns the screen on; on older versions only keep-screen-on is
        // set here.
        if (getIntent().getBooleanExtra(Define.POWER, false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(true);
                setTurnScreenOn(true);
            }
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        callView = new InCallView(this, bean);
        callView.initView();
        String ring = bean.getIncallring();
        // A ring that cannot be played leaves player null. The call screen still shows, just
        // silently.
        player = play(this, TextUtils.isEmpty(ring) || "default".equals(ring)
                ? Settings.System.DEFAULT_RINGTONE_URI : Uri.parse(ring));
        if (bean.getVirbrate() == 1) {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // Pattern is no delay, 1000 ms on, 1000 ms off. Repeat index 0 loops it until stopRing
            // cancels it.
            vibrator.vibrate(new long[]{0, 1000, 1000}, 0);
        }
    }

    /** The record that VirtualCallActivity.startIncall (or the scheduler) put in the extras. */
    static CallRecordBean readRecord(Intent intent) {
        CallRecordBean bean = new CallRecordBean();
        // Missing extras give 0 for id, time and vibrate and null for the strings. A null ring
        // falls back to the default ringtone in onCreate.
        bean.setId(intent.getIntExtra(Define.ID, 0));
        bean.setName(intent.getStringExtra(Define.NAME));
        bean.setNumber(intent.getStringExtra(Define.NUMBER));
        bean.setFileName(intent.getStringExtra(Define.FILENAME));
        bean.setTriggertime(intent.getLongExtra(Define.TIME, 0));
        bean.setCity(intent.getStringExtra(Define.CITY));
        bean.setIncallring(intent.getStringExtra(Define.INCALL_RING));
        bean.setVirbrate(intent.getIntExtra(Define.VERBRATE, 0));
        return bean;
    }

    /** Plays the audio in a loop; null when it cannot be played. */
    static MediaPlayer play(Context context, Uri uri) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(context, uri);
            player.setLooping(true);
            player.prepare();
            player.start();
            return player;
        } catch (Exception e) {
            Log.e("InCallActivity", "cannot play " + uri, e);
            // Released on failure so the unused player does not hold its native resources.
            player.release();
            return null;
        }
    }

    /**
     * Both fields are nulled after stopping, so a second call, such as AcceptCall followed by
     * onDestroy, does nothing.
     */
    private void stopRing() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }

    public void AcceptCall() {
        stopRing();
        Intent intent = new Intent(this, AcceptCallActivity.class);
        // The accept screen is started with the same extras this screen received.
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    public void DenyCall(int state) {
        stopRing();
        finish();
    }

    @Override
    protected void onDestroy() {
        stopRing();
        callView.destory();
        super.onDestroy();
    }
}
