package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import java.util.UUID;

import f.d.a.b.j.h_2;
import f.d.b.m.o;

/** Part of the Firebase stand-in: push messaging, which gives the install its push token. */
public class FirebaseMessaging {
    /** The install's token. */
    public final Tokens c;

    public FirebaseMessaging(Context context) {
        c = new Tokens(context);
    }

    public static FirebaseMessaging getInstance(f.d.b.c app) {
        return app.d.a(FirebaseMessaging.class);
    }

    /** The push token: made once per install and kept; the app's messaging service hears of a new one. */
    public static final class Tokens {
        private final Context context;

        Tokens(Context context) {
            this.context = context;
        }

        /** The token, got in the background. */
        public h_2<o> f() {
            return f.d.a.b.b.a.c(f.d.b.c.executor, this::token);
        }

        private o token() {
            SharedPreferences prefs = context.getSharedPreferences("push_token", Context.MODE_PRIVATE);
            String token = prefs.getString("token", null);
            if (token == null) {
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
            return new o(token);
        }
    }
}
