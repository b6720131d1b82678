/*
 * Receives attribution callbacks from the AppsFlyer SDK and decides whether the FF activity hands
 * conversion data to its AttributionHandler or opens the fallback fragment. A successful callback
 * sets FF.conversionDataReceived, which DataTimeoutTask reads to decide whether to act. The
 * handler's shared handled flag keeps the routing calls from running again once it is true. The
 * SECUR and SOURCE intent extras come from RemoteConfigCompleteListener: SECUR chooses the organic
 * branch, and SOURCE is passed on to handleConversionData. Both failure callbacks log an Amplitude
 * event, and attribution failure also opens the fallback.
 */
package app.deeplink;

import android.util.Log;

import com.amplitude.api.Amplitude;
import com.appsflyer.AppsFlyerConversionListener;
import com.teltarix.get.FF;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AttributionListener implements AppsFlyerConversionListener {
    public final FF activity;

    public AttributionListener(FF ff) {
        this.activity = ff;
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
        String keyString;
        if (conversionData != null) {
            // The routing body sits inside this entry loop, so it runs once per map entry. A map
            // of three entries re-reads the extras and re-evaluates af_status three times. Only
            // the handled checks stop the handler calls from repeating on later passes, and only
            // once handled is true.
            for (Map.Entry<String, Object> next : conversionData.entrySet()) {
                Log.i("FIRELOG", "conversion_attribute:  " + next.getKey() + " = " + next.getValue());
                activity.conversionDataReceived = true;
                AttributionHandler attributionHandler = activity.attributionHandler;
                // String.valueOf turns a missing extra into the text "null". With no SECUR extra,
                // the equals("0") check below is therefore false, and an organic install takes the
                // data-parsing path.
                String flagFromRemote = String.valueOf(activity.getIntent().getStringExtra("SECUR"));
                String sourceData = String.valueOf(activity.getIntent().getStringExtra("SOURCE"));
                for (String key : conversionData.keySet()) {
                    if (!attributionHandler.handled) {
                        Log.d("FIRELOG", "attribute: " + key + " = " + conversionData.get(key));
                    }
                }
                // Non-organic is matched case-sensitively, while the organic branch lowercases
                // first. Any other status, including a missing af_status (the text "null"),
                // matches neither branch and changes nothing except conversionDataReceived.
                if (String.valueOf(conversionData.get("af_status")).equals("Non-organic")) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("starting_parsing_NON_ORGANIC", "true");
                    } catch (JSONException e) {
                    }

                    String name = "starting_parsing_NON_ORGANIC";
                    Amplitude.getInstance().logEvent(name, json);

                    if (!attributionHandler.handled) {
                        attributionHandler.handleConversionData(conversionData, sourceData);
                    }
                } else {
                    String status = String.valueOf(conversionData.get("af_status"));
                    keyString = status.toLowerCase();
                    if (keyString.equals("organic")) {
                        // SECUR "0" sends organic installs to the fallback. handled is set before
                        // the fragment opens, so later loop passes skip it.
                        if (flagFromRemote.equals("0")) {
                            String eventName = "af_status=organic, ORGANIC=0";
                            JSONObject jSONObject = new JSONObject();
                            try {
                                jSONObject.put(eventName, "startingGame");
                            } catch (JSONException e) {
                            }
                            Amplitude.getInstance().logEvent(eventName, jSONObject);
                            if (!attributionHandler.handled) {
                                attributionHandler.handled = true;
                                attributionHandler.openFallbackFragment();
                            }
                        } else if (!attributionHandler.handled) {
                            attributionHandler.handled = true;
                            String eventName = "af_status=organic, ORGANIC=1";
                            JSONObject jSONObject2 = new JSONObject();
                            try {
                                jSONObject2.put(eventName, "parsingOrganicData");
                            } catch (JSONException e) {
                            }
                            Amplitude.getInstance().logEvent(eventName, jSONObject2);
                            Log.d("FIRELOG", "ORGANIC=1 WORKS, SHRINKING DATA");
                            attributionHandler.handleConversionData(conversionData, sourceData);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onConversionDataFail(String errorMessage) {
        Log.e("FIRELOG", "error onAttributionFailure :  " + errorMessage);
        String message = "error onAttributionFailure : " + errorMessage;
        String name = "deeplink_revieved_from_appsflyer";
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(name, message);
        } catch (JSONException e) {
        }
        Amplitude.getInstance().logEvent(name, jSONObject);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> attributionData) {
        for (Map.Entry<String, String> next : attributionData.entrySet()) {
            Log.d("FIRELOG", "onAppOpen_attribute: " + next.getKey() + " = " + next.getValue());
        }
    }

    @Override
    public void onAttributionFailure(String errorMessage) {
        Log.e("FIRELOG", "error onAttributionFailure :  " + errorMessage);
        String message = "error onAttributionFailure : " + errorMessage;
        String name = "deeplink_revieved_from_appsflyer";
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(name, message);
        } catch (JSONException e) {
        }
        Amplitude.getInstance().logEvent(name, jSONObject);
        // Posted with runOnUiThread so the fallback fragment opens on the activity's main thread,
        // whatever thread delivers this callback.
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                activity.attributionHandler.openFallbackFragment();
            }
        });
    }
}
