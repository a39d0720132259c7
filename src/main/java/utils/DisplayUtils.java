package utils;

import android.content.Context;

/** Unit conversions through the display metrics. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** Converts dp to whole pixels, rounded to the nearest pixel. */
    public static int toPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // The 0.5 rounds to the nearest pixel. For example, 3 dp at density 1.5 gives 4.5 + 0.5,
        // so 5 px.
        return (int) (dp * density + 0.5f);
    }
}
