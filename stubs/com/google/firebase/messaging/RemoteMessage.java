package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the Firebase stand-in: a push message. Its bundle holds the sender ("from"), the
 * notification's body ("body", when it has a notification) and the data pairs.
 */
public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    /** The data pairs. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            // Only the from and body keys are left out, unlike Firebase, which also leaves out its
            // reserved keys, such as those with the google or gcm prefix.
            if (!key.equals("from") && !key.equals("body")) {
                data.put(key, bundle.getString(key));
            }
        }
        return data;
    }

    /** The notification, or null when the message has none. */
    public Notification getNotification() {
        String body = bundle.getString("body");
        return body == null ? null : new Notification(body);
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
