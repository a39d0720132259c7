package d.f.a.a.f;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date formatting. */
public class a_2 {
    /** The time (epoch ms) as yyyy-MM-dd HH:mm:ss. */
    public static String a(long time) {
        // Default locale and time zone. A new format each call, as SimpleDateFormat is not
        // thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }
}
