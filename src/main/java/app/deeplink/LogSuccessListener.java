package app.deeplink;

import android.util.Log;

import f.b.b.p;

import kotlin.jvm.internal.Intrinsics;

public final class LogSuccessListener<T> implements p.b<String> {
    public static final LogSuccessListener instance = new LogSuccessListener<>();

    @Override
    public final void a(String response) {
        Intrinsics.checkNotNull(response);
        Log.i("FIRELOG", response);
    }
}
