/*
 * Launch screen that either reopens the web game fragment, when the stored FROMGAME flag is true,
 * or starts AppsFlyer attribution. The attribution path schedules a DataTimeoutTask for 17
 * seconds, registers an AttributionListener for conversion data and starts tracking. It then
 * stores the AppsFlyer UID under "afuid", which Splash reads later. onDestroy cancels the timer so
 * the task cannot fire after the screen is gone.
 */
package com.teltarix.get;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.appsflyer.AppsFlyerLib;

import app.deeplink.AttributionHandler;
import app.deeplink.AttributionListener;
import app.deeplink.DataTimeoutTask;
import app.deeplink.core.screens.WebGameFragment;

import java.nio.charset.Charset;
import java.util.Timer;

public final class FF extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // getPref returns an Object, so the result is cast; a missing flag falls back to false and
        // takes the attribution path.
        if ((Boolean)this.attributionHandler.getPref("FROMGAME",false)) {
            this.attributionHandler.showFragment(new WebGameFragment());
        } else if (getIntent() != null) {
            Log.d("FIRELOG", "DATA (LINK) RECIEVED FROM INTENT -----> " + getIntent().getStringExtra("SOURCE"));
            Log.d("FIRELOG", "DATA (ORGANIC) RECIEVED FROM INTENT -----> " + getIntent().getStringExtra("SECUR"));

            timer = new Timer();
            // 17000 ms is 17 seconds; the task runs once, on the Timer's own thread rather than
            // the main thread.
            timer.schedule(new DataTimeoutTask(this), 17000L);

            AttributionListener conversionListener = new AttributionListener(this);
            AppsFlyerLib instance = AppsFlyerLib.getInstance();

            // The AppsFlyer dev key is kept Base64-encoded and turned back into a UTF-8 string
            // before init.
            byte[] message = Base64.decode("QkRSRUZ2QkxFWlFLVllFaFphZmM4NQ==", Base64.DEFAULT);
            Charset charset = Charset.forName("UTF-8");

            instance.init(new String(message,
                    charset), conversionListener, getApplicationContext());

            // Tracking starts only after init has set the key and the conversion listener.
            AppsFlyerLib.getInstance().startTracking(this
                    .getApplication());
            final String appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(this);
            Log.e("FIRELOG", "APSFLYER ID === :  " + appsFlyerUID);


            this.attributionHandler.saveAppPair(new kotlin.Pair<String, String>("afuid", appsFlyerUID));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // timer stays null when the FROMGAME branch ran or the intent was null, hence the check.
        if (timer != null) {
            timer.cancel();
        }
    }

    public Timer timer;
    public boolean conversionDataReceived;
    public AttributionHandler attributionHandler = new AttributionHandler(this, conversionDataReceived, getSupportFragmentManager());
}
