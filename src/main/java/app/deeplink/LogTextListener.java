package app.deeplink;

import android.util.Log;

import f.b.b.p;

import kotlin.jvm.internal.Intrinsics;

public final class LogTextListener<T> implements p.b<String> {
    public static final LogTextListener instance = new LogTextListener<>();

    @Override
    public final void a(String response) {
        Intrinsics.checkNotNull(response);
        Log.i("FIRELOG", response);
    }
}
