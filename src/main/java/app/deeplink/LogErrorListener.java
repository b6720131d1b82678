package app.deeplink;

import android.util.Log;

import f.b.b.p;
import f.b.b.t;

public final class LogErrorListener implements p.a {
    public static final LogErrorListener instance = new LogErrorListener();

    @Override
    public final void a(t error) {
        i.i.b.c.e(error, "error");
        Log.e("FIRELOG", error.toString());
    }
}
