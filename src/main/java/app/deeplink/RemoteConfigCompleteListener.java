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

public final class RemoteConfigCompleteListener<TResult> implements OnCompleteListener<Boolean> {
    public final Splash splash;

    public RemoteConfigCompleteListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        FirebaseRemoteConfig remoteConfig = this.splash.remoteConfig;
        if (remoteConfig != null) {
            Splash splash = this.splash;
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(remoteConfig.getString("link"));
            arrayList.add(remoteConfig.getString("organic"));
            if (arrayList.size() > 0) {
                Intent putExtra = new Intent(splash, FF.class).putExtra("SOURCE", arrayList.get(0));
                Intent putExtra2 = putExtra.putExtra("SECUR", arrayList.get(1));
                splash.startActivity(putExtra2);
                splash.finish();
                splash.overridePendingTransition(17432576, 17432577);
            } else {
                Log.d("FIRELOG", "LIST WAS EMPTY, STAYING HERE (((");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
        }
    }
}
