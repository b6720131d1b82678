/*
 * Completion callback for an FCM registration-token fetch. It stores the token through Splash's
 * AttributionHandler under the key "fcmtoken".
 */
package app.deeplink;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.teltarix.get.Splash;

import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenListener implements OnCompleteListener<String> {
    public final Splash splash;

    public FcmTokenListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void onComplete(Task<String> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed fetch is only logged, and nothing is stored.
        if (!task.isSuccessful()) {
            Log.d("FIRELOG", "Fetching FCM registration token failed", task.getException());
            return;
        }
        AttributionHandler attributionHandler = splash.attributionHandler;
        if (attributionHandler != null) {
            attributionHandler.saveAppPair(new kotlin.Pair<>("fcmtoken", task.getResult()));
            Log.d("FIRELOG", "FCM TOKEN ----> received");
            return;
        }
        // Reached only when Splash's attributionHandler is still null. This throws Kotlin's
        // uninitialized-property exception, so Splash must assign the handler before this task
        // completes.
        Intrinsics.throwUninitializedPropertyAccessException("attributionHandler");
    }
}
