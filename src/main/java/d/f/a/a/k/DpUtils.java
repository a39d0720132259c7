package d.f.a.a.k;

import android.content.res.Resources;

public class DpUtils {
    public static int dp2px(float dp) {
        // Uses the system density. For example, 10 dp at 2.75 gives 27.5 + 0.5, so 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
