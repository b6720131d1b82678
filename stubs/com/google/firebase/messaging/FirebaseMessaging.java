package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;
import java.util.concurrent.Executor;

/** Part of the Firebase stand-in: push messaging, which gives the install its push token. */
public class FirebaseMessaging {
    private final Context context;
    private final Executor executor;

    public FirebaseMessaging(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    /** The default app's messaging. */
    public static FirebaseMessaging getInstance() {
        return FirebaseApp.getInstance().get(FirebaseMessaging.class);
    }

    /** The push token, got in the background: made once per install and kept; the app's messaging service hears of a new one. */
    public Task<String> getToken() {
        return Tasks.call(executor, this::token);
    }

    private String token() {
        SharedPreferences prefs = context.getSharedPreferences("push_token", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            // The token is a random UUID made on the device, unlike Firebase, whose tokens are
            // issued by its servers.
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).commit();
            Intent event = new Intent(FirebaseMessagingService.ACTION_EVENT).setPackage(context.getPackageName());
            ResolveInfo service = context.getPackageManager().resolveService(event, 0);
            if (service != null) {
                context.startService(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                        .setClassName(context, service.serviceInfo.name)
                        .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token));
            }
        }
        return token;
    }
}
