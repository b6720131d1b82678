package com.teltarix.get;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.firebase.messaging.FirebaseMessaging;

import f.d.a.b.j.f0;
import f.d.b.s.d_2;
import f.d.b.s.f_2;
import f.d.b.s.k_2;
import f.d.b.s.m;
import f.d.b.s.o.g_2;

import app.deeplink.AttributionHandler;
import app.deeplink.FcmTokenListener;
import app.deeplink.JsonBodyRequest;
import app.deeplink.LogTextListener;
import app.deeplink.LogVolleyErrorListener;
import app.deeplink.RemoteConfigCompleteListener;
import app.deeplink.core.screens.LoadingFragment;

import java.nio.charset.Charset;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class Splash extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        FragmentManager manager = getSupportFragmentManager();
        prefs = new AttributionHandler(this, false, manager);
        Fragment loadingFragment = new LoadingFragment();
        loadingFragment.setArguments(new Bundle());
        prefs.showFragment(loadingFragment);
        if (prefs.getPref("deviceid", "nodata").equals("nodata")) {
            String androidId = Settings.Secure.getString(prefs.appContext.getContentResolver(), "android_id");
            prefs.saveAppPair(new kotlin.Pair<String, String>("deviceid", androidId));
        }

        // Amplitude client initialization
        AmplitudeClient instance = Amplitude.getInstance();
        Context handlerContext = prefs.appContext;
        byte[] message = Base64.decode("", 0);
        Charset charset = Charset.forName("UTF-8");
        String apiKey = new String(message, charset);
        instance.initialize(handlerContext, apiKey);
        // Foreground tracking registration
        Application application = getApplication();
        instance.enableForegroundTracking(application);

        prefs.saveAppPair(new kotlin.Pair<String, Boolean>("FROMGAME", false) );

        if ((Boolean)prefs.getPref("fromfcm", false)) {
            Context context = getApplicationContext();
            String URL = AttributionHandler.decodeBase64("");
            final String afid = AttributionHandler.readPref(context, "afuid", "nodata").toString();

            final String fcmToken = AttributionHandler.readPref(context, "fcmtoken", "nodata").toString();

            final String gid = String.valueOf(prefs.linkBuilder.getDeviceLanguage());
            try {
                String URL2 = URL + "logPushClick";
                RequestQueue queue = Volley.newRequestQueue(context);

                JSONObject postData = new JSONObject();

                postData.put("appBundle","com.teltarix.get");
                postData.put("afid",afid);

                postData.put("os", "Android");

                String requestBody = postData.toString();
                String postUrl = URL2;

                Log.d("MY_LOG",requestBody);
                JsonBodyRequest jsonReq = new JsonBodyRequest(requestBody, postUrl, 1, postUrl, LogTextListener.instance, LogVolleyErrorListener.instance);
                queue.add(jsonReq);

            } catch (JSONException exception) {
                exception.printStackTrace();
            }


            if ((Boolean)prefs.getPref("isgame", false)) {
                prefs.openFallbackFragment();
            } else {
                if ((prefs.getPref("hardremote", "").toString().length() != 0)) {
                    prefs.openGame(prefs.getPref("hardremote", "").toString() + prefs.getPref("rests", "").toString());
                }
            }



            prefs.saveAppPair(new kotlin.Pair<String, Boolean>("fromfcm", false) );

        } else {
            f.d.b.c instance2 = f.d.b.c.b();
            instance2.a();
            f_2 config = instance2.d.a(m.class).c();
            remoteConfig = config;
            k_2.b builder = new k_2.b();
            builder.a = 10L;
            k_2 configSettings = new k_2(builder, null);

            f_2 settingsTarget = remoteConfig;
            f.d.a.b.b.a.c(settingsTarget.b, new f.d.b.s.e_2(settingsTarget, configSettings));

            f_2 fetchTarget = remoteConfig;
            f.d.b.s.o.k_2 fetchHandler = fetchTarget.f_4;
            long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", f.d.b.s.o.k_2.i);
            fetchHandler.e.b().g(fetchHandler.c, new g_2(fetchHandler, minimumFetchInterval)).n(d_2.a_4).o(fetchTarget.b, new f.d.b.s.b(fetchTarget)).b(new RemoteConfigCompleteListener<>(this));
        }


        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(f.d.b.c.b());
        }

        f.d.a.b.j.h_2<f.d.b.m.o> idTask = messaging.c.f();
        f.d.a.b.j.a continuation = f.d.b.q.j_2.a;
        f0<f.d.b.m.o> idTaskImpl = (f0) idTask;
        Executor executor = f.d.a.b.j.j_2.a;
        f.d.a.b.j.h_2 tokenTask = idTaskImpl.f(executor, continuation);
        FcmTokenListener tokenListener = new FcmTokenListener<>(this);
        ((f0) tokenTask).c(executor, tokenListener);
    }

    public AttributionHandler prefs;
    public f_2 remoteConfig;


}
