package f.d.b.q;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the Firebase stand-in: a push message under its shrunk name. Its bundle holds the sender
 * ("from"), the notification's body ("body", when it has a notification) and the data pairs.
 */
public class t {
    public static final String FROM = "from";
    public static final String BODY = "body";
    /** The message's bundle. */
    public final Bundle d;

    public t(Bundle bundle) {
        d = bundle;
    }

    /** The data pairs. */
    public Map<String, String> m() {
        Map<String, String> data = new HashMap<>();
        for (String key : d.keySet()) {
            if (!key.equals(FROM) && !key.equals(BODY)) {
                data.put(key, d.getString(key));
            }
        }
        return data;
    }

    /** The notification, or null when the message has none. */
    public Notification n() {
        String body = d.getString(BODY);
        return body == null ? null : new Notification(body);
    }

    public static final class Notification {
        /** The body. */
        public final String a;

        Notification(String body) {
            a = body;
        }
    }
}
