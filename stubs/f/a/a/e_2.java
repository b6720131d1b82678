package f.a.a;

import android.content.Context;

import com.amplitude.api.AmplitudeClient;

import org.json.JSONObject;

/**
 * Stand-in for Amplitude's AmplitudeClient under its shrunk name; hands on to the Amplitude SDK.
 * The fields are what the app sets before it runs the init step ({@link c}), which hands them to the SDK.
 */
public class e_2 extends AmplitudeClient {
    /** The context. */
    public Context a;
    /** The API key. */
    public String d;
    /** The database. */
    public n c;
    /** The instance name. */
    public String e = instanceName;
    /** The platform. */
    public String k;
    /** Whether foreground tracking is in use. */
    public boolean A;
    public boolean C;

    /** Logs an event. */
    public void g(String eventType, JSONObject eventProperties) {
        logEvent(eventType, eventProperties);
    }

    /** Runs the task on the client's log thread. */
    public void l(Runnable task) {
        runOnLogThread(task);
    }

    /** Whether the client has its context and key; logs an error naming the method when not. */
    public boolean c(String methodName) {
        return contextAndApiKeySet(methodName);
    }
}
