/*
 * When a remote config fetch completes, the listener reads the "link" and "organic" values and
 * starts FF with them as the SOURCE and SECUR extras. AttributionListener later reads those
 * extras. Splash is then replaced with a fade. The task's success is not checked, so the switch
 * happens with whatever values the config returns after a failed fetch too.
 */
package app.deeplink;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.teltarix.get.FF;
import com.teltarix.get.Splash;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {
    public final Splash splash;

    public RemoteConfigCompleteListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        FirebaseRemoteConfig remoteConfig = this.splash.remoteConfig;
        if (remoteConfig != null) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(remoteConfig.getString("link"));
            arrayList.add(remoteConfig.getString("organic"));
            if (arrayList.size() > 0) {
                // Index 0 carries link as SOURCE and index 1 carries organic as SECUR. Swapping
                // the adds above would swap their meaning in FF.
                Intent intent = new Intent(splash, FF.class).putExtra("SOURCE", arrayList.get(0)).putExtra("SECUR", arrayList.get(1));
                splash.startActivity(intent);
                // finish removes Splash from the back stack. overridePendingTransition is called
                // right after, so the fade applies to this switch.
                splash.finish();
                splash.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } else {
                Log.d("FIRELOG", "LIST WAS EMPTY, STAYING HERE (((");
            }
        } else {
            // Splash must assign remoteConfig before the fetch completes. Otherwise this throws
            // Kotlin's uninitialized-property exception.
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
        }
    }
}
