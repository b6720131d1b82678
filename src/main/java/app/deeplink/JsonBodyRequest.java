package app.deeplink;

import android.util.Log;

import f.b.b.l_2;
import f.b.b.p;
import f.b.b.u;
import f.b.b.v.h_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class JsonBodyRequest extends h_2 {
    public final String body;

    public JsonBodyRequest(String body, String unused, int method, String url, p.b<String> listener, p.a errorListener) {
        super(method, url, listener, errorListener);
        this.body = body;
    }

    @Override
    public String l() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] k() {
        try {
            // Never runs; lets the checked exception below be caught.
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            String str = this.body;
            if (str != null) {
                Charset charset = Charset.forName("utf-8");
                Intrinsics.checkNotNullExpressionValue(charset, "Charset.forName(charsetName)");
                byte[] bytes = str.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                return bytes;
            }
            return null;
        } catch (UnsupportedEncodingException e) {
            Log.wtf("Volley", u.a("Unsupported Encoding while trying to get the bytes of %s using %s", this.body, "utf-8"));
            return null;
        }
    }

    @Override
    public p<String> q(l_2 response) {
        Intrinsics.checkNotNullParameter(response, "response");
        String str = String.valueOf(response.a);
        f.b.b.b.a cacheEntry = e.g.b.f_2.Y(response);
        p<String> result = new p<>(str, cacheEntry);
        Intrinsics.checkNotNullExpressionValue(result, "Response.success(\n      …se)\n                    )");
        return result;
    }
}
