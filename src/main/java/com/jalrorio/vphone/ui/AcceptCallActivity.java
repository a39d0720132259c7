package com.jalrorio.vphone.ui;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jalrorio.vphone.AcceptCall;
import com.jalrorio.vphone.dao.CallRecordBean;
import com.jalrorio.vphone.ui.view.AcceptCallBaseView;

import java.util.Locale;

/**
 * The connected call: shows the theme's screen with a running mm:ss timer and plays the call
 * audio (FILENAME; "default" or empty is silent) until the call ends.
 */
public class AcceptCallActivity extends AppCompatActivity {
    private AcceptCallBaseView callView;
    private MediaPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Whole seconds since the screen opened. It starts at 0, so the first tick shows 00:01.
     */
    private int seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            // Minutes are not capped at 59: 3725 seconds shows as 62:05.
            callView.updateTime(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            // It re-posts itself every second until DenyCall or onDestroy removes it.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CallRecordBean bean = InCallActivity.readRecord(getIntent());
        callView = new AcceptCall(this, bean);
        callView.initView();
        callView.updateTime("00:00");
        handler.postDelayed(tick, 1000);
        String audio = bean.getFileName();
        if (!TextUtils.isEmpty(audio) && !"default".equals(audio)) {
            player = InCallActivity.play(this, Uri.parse(audio));
        }
    }

    /** wasOn: the speaker button's state before the tap; the speaker turns on when it was off. */
    public void setSpeakCall(boolean wasOn) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(!wasOn);
    }

    /** Stops the call audio. */
    public void stopRing() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /** Ends the call; may be called off the main thread. */
    public void DenyCall(int state) {
        // The timer and the player are handled only on the main thread, where the handler runs.
        runOnUiThread(() -> {
            handler.removeCallbacks(tick);
            // stopRing runs again in onDestroy; that second call does nothing, because player is
            // already null.
            stopRing();
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // Clearing every callback stops the timer even when the call did not end through DenyCall.
        handler.removeCallbacksAndMessages(null);
        stopRing();
        callView.destory();
        super.onDestroy();
    }
}
