package app.deeplink;

import android.util.Log;

import f.b.b.p;
import f.b.b.t;

public final class LogVolleyErrorListener implements p.a {
    public static final LogVolleyErrorListener instance = new LogVolleyErrorListener();

    @Override
    public final void a(t error) {
        i.i.b.c.e(error, "error");
        Log.e("FIRELOG", error.toString());
    }
}
