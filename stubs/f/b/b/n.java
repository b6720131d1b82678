package f.b.b;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

/** Stand-in for Volley's Request under its shrunk name; hands on to Volley. */
public abstract class n<T> extends Request<T> {
    public n(int method, String url, p.a errorListener) {
        super(method, url, error -> errorListener.a(new t(error)));
    }

    /** Delivers a parsed response to the listener. */
    public abstract void h(T response);

    /** The request body; none by default. */
    public byte[] k() {
        return null;
    }

    public String l() {
        return super.getBodyContentType();
    }

    /** Parses the network response; each request that Volley sends gives its own. */
    public p<T> q(l_2 response) {
        throw new UnsupportedOperationException(getClass().getName() + " parses no response");
    }

    @Override
    protected void deliverResponse(T response) {
        h(response);
    }

    @Override
    public byte[] getBody() {
        return k();
    }

    @Override
    public String getBodyContentType() {
        return l();
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        return q(new l_2(response)).response;
    }
}
