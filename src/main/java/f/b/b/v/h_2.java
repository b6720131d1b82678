package f.b.b.v;

import f.b.b.n;
import f.b.b.p;

public class h_2 extends n<String> {
    public final Object q = new Object();
    public p.b<String> r;

    public h_2(int method, String url, p.b<String> listener, p.a errorListener) {
        super(method, url, errorListener);
        this.r = listener;
    }

    @Override
    public void h(String response) {
        p.b<String> listener;
        synchronized (this.q) {
            listener = this.r;
        }
        if (listener != null) {
            listener.a(response);
        }
    }
}
