package f.a.a;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Method;

/** Stand-in for Amplitude's DatabaseHelper under its shrunk name: holds the SDK's own, which is package-private. */
public final class n {
    public final SQLiteOpenHelper helper;

    private n(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public static n N(Context context, String instanceName) {
        try {
            Method get = Class.forName("com.amplitude.api.DatabaseHelper").getDeclaredMethod("getDatabaseHelper", Context.class, String.class);
            get.setAccessible(true);
            return new n((SQLiteOpenHelper) get.invoke(null, context, instanceName));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
