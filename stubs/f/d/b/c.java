package f.d.b;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import f.d.b.s.m;

/**
 * Stand-in for the Firebase app under its shrunk name. Firebase's servers can't be reached and its
 * SDK is not served, so this stand-in and its services (remote config, push token, push messages)
 * work on the device alone, with no network. {@link InitProvider} starts the default app.
 */
public class c {
    /** Where the stand-in's services do their work, off the main thread. */
    public static final Executor executor = Executors.newSingleThreadExecutor();
    private static c defaultApp;

    public final Context context;
    /** The app's components. */
    public final Components d;

    private c(Context context) {
        this.context = context;
        this.d = new Components(context);
    }

    static synchronized void initialize(Context context) {
        defaultApp = new c(context.getApplicationContext());
    }

    /** The default app. */
    public static synchronized c b() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return defaultApp;
    }

    /** Checks that the app may be used: the stand-in's app is never deleted, so it always may. */
    public void a() {
    }

    /** The components that the app holds, by type. */
    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        Components(Context context) {
            components.put(m.class, new m(context));
            components.put(FirebaseMessaging.class, new FirebaseMessaging(context));
        }

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
