package f.b.b;

import java.util.Locale;

/** Stand-in for Volley's log message format under its shrunk name. */
public final class u {
    public static String a(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
