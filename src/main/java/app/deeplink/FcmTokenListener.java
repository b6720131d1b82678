package app.deeplink;

import android.util.Log;

import com.teltarix.get.Splash;

import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenListener<TResult> implements f.d.a.b.j.c<String> {
    public final Splash splash;

    public FcmTokenListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void a(f.d.a.b.j.h_2<String> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.m()) {
            Log.d("FIRELOG", "Fetching FCM registration token failed", task.h());
            return;
        }
        AttributionHandler attributionHandler = splash.prefs;
        if (attributionHandler != null) {
            attributionHandler.saveAppPair(new kotlin.Pair<>("fcmtoken", task.i()));
            Log.d("FIRELOG", "FCM TOKEN ----> received");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
    }
}
