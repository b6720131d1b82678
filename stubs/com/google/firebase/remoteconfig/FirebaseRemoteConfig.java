package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Part of the Firebase stand-in: remote config. A fetch takes the parameters from the {@link Console}
 * once the last fetch is older than the minimum fetch interval; activation makes the fetched values
 * active. Each set of values is kept in the app's preferences.
 */
public class FirebaseRemoteConfig {
    /** The default minimum fetch interval: 12 hours, in seconds. */
    static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 12 * 60 * 60;
    private static final String MINIMUM_FETCH_INTERVAL = "minimum_fetch_interval_in_seconds";
    private static final String LAST_FETCH_TIME = "last_fetch_time_in_millis";

    private final Executor executor;
    private final SharedPreferences metadata;
    private final SharedPreferences fetched;
    private final SharedPreferences active;

    public FirebaseRemoteConfig(Context context, Executor executor) {
        this.executor = executor;
        metadata = context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE);
        fetched = context.getSharedPreferences("frc_fetched", Context.MODE_PRIVATE);
        active = context.getSharedPreferences("frc_active", Context.MODE_PRIVATE);
    }

    /** The default app's remote config. */
    public static FirebaseRemoteConfig getInstance() {
        return FirebaseApp.getInstance().get(FirebaseRemoteConfig.class);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> {
            metadata.edit().putLong(MINIMUM_FETCH_INTERVAL, settings.getMinimumFetchIntervalInSeconds()).commit();
            return null;
        });
    }

    /** Fetches with the minimum fetch interval in force now, then activates; true when the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        long minimumFetchIntervalSeconds = metadata.getLong(MINIMUM_FETCH_INTERVAL, DEFAULT_MINIMUM_FETCH_INTERVAL);
        return Tasks.call(executor, () -> {
            long now = System.currentTimeMillis();
            long lastFetchTime = metadata.getLong(LAST_FETCH_TIME, -1);
            if (lastFetchTime < 0 || now - lastFetchTime >= minimumFetchIntervalSeconds * 1000) {
                put(fetched, new HashMap<>(Console.parameters));
                metadata.edit().putLong(LAST_FETCH_TIME, now).commit();
            }
            Map<String, String> values = values(fetched);
            // Compares the values, so a fetch that brings no changes gives false, unlike Firebase,
            // whose activation gives true whenever the fetched set is newer than the active one.
            boolean changed = !values.equals(values(active));
            if (changed) {
                put(active, values);
            }
            return changed;
        });
    }

    /** The active value of the key; empty when it has none. */
    public String getString(String key) {
        return active.getString(key, "");
    }

    private static Map<String, String> values(SharedPreferences store) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : store.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                values.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return values;
    }

    private static void put(SharedPreferences store, Map<String, String> values) {
        SharedPreferences.Editor editor = store.edit().clear();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.commit();
    }
}
