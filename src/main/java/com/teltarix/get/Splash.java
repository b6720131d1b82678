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
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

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
        byte[] message = Base64.decode("", Base64.DEFAULT);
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
                JsonBodyRequest jsonReq = new JsonBodyRequest(requestBody, postUrl, Request.Method.POST, postUrl, LogTextListener.instance, LogVolleyErrorListener.instance);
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
            remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
            builder.setMinimumFetchIntervalInSeconds(10L);
            FirebaseRemoteConfigSettings configSettings = builder.build();

            remoteConfig.setConfigSettingsAsync(configSettings);

            remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigCompleteListener<>(this));
        }


        FirebaseMessaging messaging = FirebaseMessaging.getInstance();

        Task<String> tokenTask = messaging.getToken();
        Executor executor = TaskExecutors.MAIN_THREAD;
        FcmTokenListener tokenListener = new FcmTokenListener<>(this);
        tokenTask.addOnCompleteListener(executor, tokenListener);
    }

    public AttributionHandler prefs;
    public FirebaseRemoteConfig remoteConfig;


}
