package e.g.b;

import android.content.Context;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;

import f.b.b.l_2;
import f.b.b.o;

/** Stand-in for Volley's helpers under a shrunk name: a new request queue, and a response's cache headers. */
public final class f_2 {
    public static o U(Context context) {
        return new o(Volley.newRequestQueue(context));
    }

    public static f.b.b.b.a Y(l_2 response) {
        return new f.b.b.b.a(HttpHeaderParser.parseCacheHeaders(response.response));
    }
}
