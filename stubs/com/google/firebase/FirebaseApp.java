package com.google.firebase;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Firebase app. Firebase's servers can't be reached and its SDK is not served, so
 * this stand-in and its services (remote config, push token, push messages) work on the device
 * alone, with no network. {@link com.google.firebase.provider.FirebaseInitProvider} starts the default app.
 */
public class FirebaseApp {
    /** Where the stand-in's services do their work, off the main thread. */
    private static final Executor executor = Executors.newSingleThreadExecutor();
    private static FirebaseApp defaultApp;

    /** The app's components, by type. */
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context context) {
        components.put(FirebaseRemoteConfig.class, new FirebaseRemoteConfig(context, executor));
        components.put(FirebaseMessaging.class, new FirebaseMessaging(context, executor));
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        // Each call makes a new default app and replaces the old one, unlike Firebase, which
        // returns the default app that already exists.
        defaultApp = new FirebaseApp(context.getApplicationContext());
        return defaultApp;
    }

    /** The default app. */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return defaultApp;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
