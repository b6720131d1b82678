package f.b.b;

import com.android.volley.VolleyError;

/** Stand-in for Volley's VolleyError under its shrunk name: carries Volley's own error. */
public class t extends VolleyError {
    public t(VolleyError error) {
        super(error.getMessage(), error);
    }
}
