/*
 * Singleton Volley error callback that logs the error text under FIRELOG and does nothing else.
 */
package app.deeplink;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

public final class LogVolleyErrorListener implements Response.ErrorListener {
    public static final LogVolleyErrorListener instance = new LogVolleyErrorListener();

    @Override
    public final void onErrorResponse(VolleyError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Log.e("FIRELOG", error.toString());
    }
}
