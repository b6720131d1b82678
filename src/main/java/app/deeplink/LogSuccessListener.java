/*
 * Shared Volley success listener that logs the response string at info level. A null response
 * fails the checkNotNull call.
 */
package app.deeplink;

import android.util.Log;

import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;

public final class LogSuccessListener implements Response.Listener<String> {
    public static final LogSuccessListener instance = new LogSuccessListener();

    @Override
    public final void onResponse(String response) {
        Intrinsics.checkNotNull(response);
        Log.i("FIRELOG", response);
    }
}
