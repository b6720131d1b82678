package f.a.a;

import com.amplitude.api.Utils;

/** Stand-in for Amplitude's Utils under its shrunk name; hands on to the SDK. */
public final class t {
    public static boolean c(String value) {
        return Utils.isEmptyString(value);
    }
}
