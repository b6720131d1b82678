/*
 * A Volley string request that posts a UTF-8 JSON body and reports only the status code, as text,
 * to its listener. The second string constructor argument is not stored.
 */
package app.deeplink;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;

import java.io.UnsupportedEncodingException;

public final class JsonRequest extends StringRequest {
    public final String body;

    public JsonRequest(String body, String unused, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.body = body;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        try {
            String str = this.body;
            if (str != null) {
                // Returns null when no body was given, which sends the request body-less.
                return str.getBytes("utf-8");
            }
            return null;
        } catch (UnsupportedEncodingException e) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", this.body, "utf-8");
            return null;
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // For example, status 404 would reach the listener as "404". The payload is discarded,
        // while the cache headers are still read.
        String str = String.valueOf(response.statusCode);
        Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
        Response<String> result = Response.success(str, cacheEntry);
        return result;
    }
}
