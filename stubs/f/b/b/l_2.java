package f.b.b;

import com.android.volley.NetworkResponse;

/** Stand-in for Volley's NetworkResponse under its shrunk name: its status code, and the response. */
public class l_2 {
    public final int a;
    public final NetworkResponse response;

    public l_2(NetworkResponse response) {
        this.a = response.statusCode;
        this.response = response;
    }
}
