/*
 * Shared listener that writes each non-null Volley string response to the FIRELOG log.
 */
package app.deeplink;

import android.util.Log;

import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;

public final class LogTextListener implements Response.Listener<String> {
    public static final LogTextListener instance = new LogTextListener();

    @Override
    public final void onResponse(String response) {
        Intrinsics.checkNotNull(response);
        Log.i("FIRELOG", response);
    }
}
