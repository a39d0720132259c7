package d.b.a.a;

public class StringUtils {
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            // A null part appends the text "null".
            builder.append(part);
        }
        return builder.toString();
    }
}
