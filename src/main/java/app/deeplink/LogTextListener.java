package app.deeplink;

import android.util.Log;

import f.b.b.p;

public final class LogTextListener<T> implements p.b<String> {
    public static final LogTextListener instance = new LogTextListener<>();

    @Override
    public final void a(String response) {
        String it = response;
        i.i.b.c.c(it);
        Log.i("FIRELOG", it);
    }
}
