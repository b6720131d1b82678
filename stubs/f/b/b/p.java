package f.b.b;

import com.android.volley.Response;

/** Stand-in for Volley's Response under its shrunk name, with its two listeners. */
public class p<T> {
    public final Response<T> response;

    /** A successful response. */
    public p(T result, f.b.b.b.a cacheEntry) {
        response = Response.success(result, cacheEntry == null ? null : cacheEntry.entry);
    }

    /** The error listener. */
    public interface a {
        void a(t error);
    }

    /** The response listener. */
    public interface b<T> {
        void a(T response);
    }
}
