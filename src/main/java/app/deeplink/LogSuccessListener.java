package app.deeplink;

import android.util.Log;

import f.b.b.p;

public final class LogSuccessListener<T> implements p.b<String> {
    public static final LogSuccessListener instance = new LogSuccessListener<>();

    @Override
    public final void a(String response) {
        String it = response;
        i.i.b.c.c(it);
        Log.i("FIRELOG", it);
    }
}
