/*
 * Entry screen that shows LoadingFragment, records the Android ID once under "deviceid", starts
 * Amplitude with foreground tracking and resets FROMGAME to false. When the "fromfcm" flag is set,
 * it posts a push-click report with Volley, routes to the fallback fragment or to a stored web
 * address, and clears the flag. Otherwise it fetches Firebase Remote Config and leaves the next
 * step to RemoteConfigCompleteListener. Both paths then request the FCM token, which
 * FcmTokenListener handles on the main thread. The handler's preferences are the state shared
 * between these steps and FF.
 */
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
        attributionHandler = new AttributionHandler(this, false, manager);
        Fragment loadingFragment = new LoadingFragment();
        loadingFragment.setArguments(new Bundle());
        attributionHandler.showFragment(loadingFragment);
        // "nodata" marks a missing value, so the ID is stored on first launch only and stays the
        // same on later launches.
        if (attributionHandler.getPref("deviceid", "nodata").equals("nodata")) {
            String androidId = Settings.Secure.getString(attributionHandler.appContext.getContentResolver(), "android_id");
            attributionHandler.saveAppPair(new kotlin.Pair<String, String>("deviceid", androidId));
        }

        // Amplitude client initialization
        AmplitudeClient instance = Amplitude.getInstance();
        Context handlerContext = attributionHandler.appContext;
        // The Amplitude API key is stored Base64-encoded and decoded as UTF-8 before initialize.
        byte[] message = Base64.decode("", Base64.DEFAULT);
        Charset charset = Charset.forName("UTF-8");
        String apiKey = new String(message, charset);
        instance.initialize(handlerContext, apiKey);
        // Foreground tracking registration
        Application application = getApplication();
        instance.enableForegroundTracking(application);

        // Reset on every start here, so FF shows the web game fragment only if something sets the
        // flag again after this point.
        attributionHandler.saveAppPair(new kotlin.Pair<String, Boolean>("FROMGAME", false) );

        if ((Boolean)attributionHandler.getPref("fromfcm", false)) {
            Context context = getApplicationContext();
            String serverUrl = AttributionHandler.decodeBase64("");
            // "afuid" is written by FF after AppsFlyer starts; until then "nodata" is read.
            final String afid = AttributionHandler.readPref(context, "afuid", "nodata").toString();

            final String fcmToken = AttributionHandler.readPref(context, "fcmtoken", "nodata").toString();

            final String deviceLanguage = String.valueOf(attributionHandler.linkBuilder.getDeviceLanguage());
            try {
                // The endpoint name is joined by plain concatenation, so the decoded base supplies
                // any separator.
                String pushClickUrl = serverUrl + "logPushClick";
                RequestQueue queue = Volley.newRequestQueue(context);

                JSONObject postData = new JSONObject();

                // Example body when no UID is stored yet:
                // {"appBundle":"com.teltarix.get","afid":"nodata","os":"Android"}.
                postData.put("appBundle","com.teltarix.get");
                postData.put("afid",afid);

                postData.put("os", "Android");

                String requestBody = postData.toString();
                String postUrl = pushClickUrl;

                Log.d("MY_LOG",requestBody);
                // The request is queued and sent asynchronously; success and error go to the
                // shared listener instances.
                JsonBodyRequest jsonReq = new JsonBodyRequest(requestBody, postUrl, Request.Method.POST, postUrl, LogTextListener.instance, LogVolleyErrorListener.instance);
                queue.add(jsonReq);

            } catch (JSONException exception) {
                // A failed put skips only the report; the routing below still runs.
                exception.printStackTrace();
            }


            // isgame takes precedence over hardremote. Otherwise hardremote is joined with rests,
            // so "A" and "B" open "AB", and an empty hardremote opens nothing, leaving the loading
            // fragment shown.
            if ((Boolean)attributionHandler.getPref("isgame", false)) {
                attributionHandler.openFallbackFragment();
            } else {
                if ((attributionHandler.getPref("hardremote", "").toString().length() != 0)) {
                    attributionHandler.openWebPage(attributionHandler.getPref("hardremote", "").toString() + attributionHandler.getPref("rests", "").toString());
                }
            }



            // Cleared right after routing, before the request finishes, so the next plain launch
            // takes the Remote Config path.
            attributionHandler.saveAppPair(new kotlin.Pair<String, Boolean>("fromfcm", false) );

        } else {
            remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
            // A 10-second minimum fetch interval lets values be fetched again whenever launches
            // are more than 10 seconds apart.
            builder.setMinimumFetchIntervalInSeconds(10L);
            FirebaseRemoteConfigSettings configSettings = builder.build();

            remoteConfig.setConfigSettingsAsync(configSettings);

            // Fetch and activation run asynchronously; the listener is given this activity to act
            // on the result.
            remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigCompleteListener(this));
        }


        FirebaseMessaging messaging = FirebaseMessaging.getInstance();

        // The token is requested on both paths; completion runs on the main thread through
        // TaskExecutors.MAIN_THREAD.
        Task<String> tokenTask = messaging.getToken();
        Executor executor = TaskExecutors.MAIN_THREAD;
        FcmTokenListener tokenListener = new FcmTokenListener(this);
        tokenTask.addOnCompleteListener(executor, tokenListener);
    }

    /**
     * Assigned in onCreate, so it is null until that runs.
     */
    public AttributionHandler attributionHandler;
    public FirebaseRemoteConfig remoteConfig;


}
