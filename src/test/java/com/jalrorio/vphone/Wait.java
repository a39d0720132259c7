package com.jalrorio.vphone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until work from other threads (network, timers) has landed. */
public final class Wait {
    private Wait() {
    }

    /**
     * The main looper is idled before each check, so work already posted is seen. The condition
     * still gets its check on the pass that reaches the deadline. Polls every 20 ms of real time
     * and fails after about 10 s.
     */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // A real sleep lets network and timer threads post their results before the next
                // idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
