package app.deeplink;

import android.util.Log;

import f.b.b.p;
import f.b.b.t;

import kotlin.jvm.internal.Intrinsics;

public final class LogErrorListener implements p.a {
    public static final LogErrorListener instance = new LogErrorListener();

    @Override
    public final void a(t error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Log.e("FIRELOG", error.toString());
    }
}
