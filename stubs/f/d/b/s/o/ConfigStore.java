package f.d.b.s.o;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import f.d.a.b.j.h_2;

/** Part of the Firebase stand-in: a set of remote config values, kept in the app's preferences. */
public class ConfigStore {
    public final SharedPreferences a;
    private final Executor executor;

    public ConfigStore(Context context, String name, Executor executor) {
        this.a = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.executor = executor;
    }

    /** The values, read in the background. */
    public h_2<Map<String, String>> b() {
        return f.d.a.b.b.a.c(executor, this::values);
    }

    public Map<String, String> values() {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : a.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                values.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return values;
    }

    public void put(Map<String, String> values) {
        SharedPreferences.Editor editor = a.edit().clear();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.commit();
    }
}
