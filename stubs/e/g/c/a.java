package e.g.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in for AndroidX ContextCompat under its shrunk name; hands on to core. */
public final class a {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
