package f.a.a;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.amplitude.api.AmplitudeClient;

/** Stand-in for Amplitude's foreground lifecycle callbacks under its shrunk name: hands each on to the SDK's own, which are package-private. */
public final class b implements Application.ActivityLifecycleCallbacks {
    private final Application.ActivityLifecycleCallbacks callbacks;

    public b(e_2 client) {
        try {
            callbacks = (Application.ActivityLifecycleCallbacks) Class.forName("com.amplitude.api.AmplitudeCallbacks")
                    .getConstructor(AmplitudeClient.class).newInstance(client);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        callbacks.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        callbacks.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        callbacks.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        callbacks.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        callbacks.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        callbacks.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        callbacks.onActivityDestroyed(activity);
    }
}
