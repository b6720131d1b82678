package f.b.b;

import com.android.volley.RequestQueue;

/** Stand-in for Volley's RequestQueue under its shrunk name; hands on to Volley. */
public class o {
    public final RequestQueue queue;

    public o(RequestQueue queue) {
        this.queue = queue;
    }

    public <T> n<T> a(n<T> request) {
        queue.add(request);
        return request;
    }
}
