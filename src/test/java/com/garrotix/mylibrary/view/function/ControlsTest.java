package com.garrotix.mylibrary.view.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View.MeasureSpec;

import com.garrotix.mylibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi") // density 2
public class ControlsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void switchClickFlipsAndTellsSetStateDoesNot() {
        SwitchButton button = new SwitchButton(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.switchState, "1")
                .addAttribute(R.attr.selectedBg, "#ff0000ff")
                .addAttribute(R.attr.circle2Bgmargin, "5dp")
                .build());
        // At density 2 the "5dp" margin is stored as 10 px, and the colour string parses to the
        // same int as 0xff0000ff.
        assertEquals(Arrays.asList(1, 0xff0000ff, 10), Arrays.asList(button.state, button.selectedColor, button.circleMargin));
        List<Boolean> told = new ArrayList<>();
        button.setSwitchButtonCall(told::add);

        // A click toggles the state between 1 and 2 and reports each change: true on the way to 2,
        // false on the way back to 1.
        button.performClick();
        assertEquals(2, button.state);
        button.performClick();
        assertEquals(1, button.state);
        assertEquals(Arrays.asList(true, false), told);

        // setState changes the state without calling the listener, so the list still holds only
        // the two click reports.
        button.setState(true);
        assertEquals(2, button.state);
        assertEquals(2, told.size());
    }

    @Test
    public void rulerDragsByTicksWithinRangeAndSnapsOnRelease() {
        MyVerticalRulerView ruler = new MyVerticalRulerView(context);
        // AT_MOST lets the ruler choose its own width, which is then checked against the formula
        // below.
        ruler.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        // label column * 1.2 + 4dp gap (8 px) + two tick lengths
        assertEquals((int) (ruler.labelWidth * 1.2 + 8 + 80), ruler.getMeasuredWidth());
        ruler.layout(0, 0, ruler.getMeasuredWidth(), 800);
        List<Float> told = new ArrayList<>();
        ruler.setMVlaueListener(v -> {
            told.add(v);
            return kotlin.Unit.INSTANCE;
        });

        // The offset is -(200 - value) / 0.1 * 20 px. For 50 that is -150 / 0.1 * 20 = -30000, and
        // 0 gives -40000. Setting a value tells no listener.
        ruler.setValue(50f); // 0..200, a tick is 0.1 every 20 px
        assertEquals(-30000f, ruler.scrollOffset, 0.01f);
        assertEquals(0, told.size());

        // Finger up 45 px: 2.25 ticks, shown as 2 during the drag and snapped to 2 on release.
        touch(ruler, MotionEvent.ACTION_DOWN, 400);
        touch(ruler, MotionEvent.ACTION_MOVE, 355);
        assertEquals(49.8f, ruler.value, 0f);
        touch(ruler, MotionEvent.ACTION_UP, 355);
        // The listener hears the value once during the move and again on release.
        assertEquals(Arrays.asList(49.8f, 49.8f), told);
        // 49.8 gives -(200 - 49.8) / 0.1 * 20 = -30040.
        assertEquals(-30040f, ruler.scrollOffset, 0.01f);

        // Dragging past either end stops at the range.
        touch(ruler, MotionEvent.ACTION_DOWN, 400);
        touch(ruler, MotionEvent.ACTION_MOVE, 100_000);
        assertEquals(200f, ruler.value, 0f);
        touch(ruler, MotionEvent.ACTION_MOVE, -100_000);
        touch(ruler, MotionEvent.ACTION_UP, -100_000);
        assertEquals(0f, ruler.value, 0f);
        assertEquals(-40000f, ruler.scrollOffset, 0.01f);
        assertEquals(0f, told.get(told.size() - 1), 0f);

        ruler.setValue(120.5f);
        assertEquals(120.5f, ruler.value, 0f);
        // -(200 - 120.5) / 0.1 * 20 = -15900.
        assertEquals(-15900f, ruler.scrollOffset, 0.01f);

        // A fast drag (200 px up in 20 ms) flings on up after release, then snaps to a tick.
        pace = 10;
        touch(ruler, MotionEvent.ACTION_DOWN, 400);
        touch(ruler, MotionEvent.ACTION_MOVE, 300);
        touch(ruler, MotionEvent.ACTION_MOVE, 200);
        touch(ruler, MotionEvent.ACTION_UP, 200);
        // The fling target is read before any frames run, so it is the distance the release asked
        // for.
        int flung = ruler.scroller.getFinalY();
        // Each frame advances 16 ms. The 1000-frame cap keeps a scroller that never finishes from
        // hanging the test.
        for (int frame = 0; frame < 1000 && !ruler.scroller.isFinished(); frame++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            ruler.computeScroll();
        }
        assertTrue(flung < -20);
        // The 200 px drag moves -15900 to -16100, and the fling adds its own distance to that.
        assertEquals(-16100f + flung, ruler.scrollOffset, 12f); // within half a tick and the last frame
        // Every resting offset is a whole number of 20 px ticks.
        assertEquals(0f, ruler.scrollOffset % 20, 0.01f);
        // Drawing after the fling has settled must not throw.
        ruler.draw(new Canvas(Bitmap.createBitmap(ruler.getWidth(), 800, Bitmap.Config.ARGB_8888)));
    }

    private long time;
    private long pace = 500; // slow: a release snaps rather than flings

    /**
     * Each event is stamped pace ms after the previous one, so pace sets how fast a drag looks to
     * the ruler.
     */
    private void touch(MyVerticalRulerView ruler, int action, float y) {
        time += pace;
        MotionEvent event = MotionEvent.obtain(0, time, action, 50, y, 0);
        ruler.dispatchTouchEvent(event);
        event.recycle();
    }
}
