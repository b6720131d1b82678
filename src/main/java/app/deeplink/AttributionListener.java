package app.deeplink;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.teltarix.get.FF;

import java.util.ArrayList;
import java.util.Collection;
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
            Collection<Object> arrayList = new ArrayList<>(conversionData.size());
            for (Object next : conversionData.entrySet()) {
                Log.i("FIRELOG", "conversion_attribute:  " + ((String) ((Map.Entry) next).getKey()) + " = " + ((Map.Entry) next).getValue());
                activity.tabsEnabled = true;
                AttributionHandler attributionHandler = activity.prefs;
                String flagFromRemote = String.valueOf(activity.getIntent().getStringExtra("SECUR"));
                String sourceData = String.valueOf(activity.getIntent().getStringExtra("SOURCE"));
                i.i.b.c.e(flagFromRemote, "flagFromRemote");
                i.i.b.c.e(sourceData, "linkFromRemote");
                i.i.b.c.c(conversionData);
                for (String key : conversionData.keySet()) {
                    if (!attributionHandler.handled) {
                        Log.d("FIRELOG", "attribute: " + key + " = " + conversionData.get(key));
                    }
                }
                if (i.i.b.c.a(String.valueOf(conversionData.get("af_status")), "Non-organic")) {
                    i.i.b.c.e("starting_parsing_NON_ORGANIC", "name");
                    JSONObject json = new JSONObject();
                    try {
                        json.put("starting_parsing_NON_ORGANIC", "true");
                    } catch (JSONException e) {
                    }

                    String name = "starting_parsing_NON_ORGANIC";
                    f.a.a.a.a().g(name, json);

                    if (!attributionHandler.handled) {
                        attributionHandler.handleConversionData(conversionData, sourceData);
                    }
                } else {
                    String status = String.valueOf(conversionData.get("af_status"));
                    keyString = status.toLowerCase();
                    i.i.b.c.d(keyString, "(this as java.lang.String).toLowerCase()");
                    if (i.i.b.c.a(keyString, "organic")) {
                        if (i.i.b.c.a(flagFromRemote, "0")) {
                            String eventName = "af_status=organic, ORGANIC=0";
                            i.i.b.c.e(eventName, "name");
                            JSONObject jSONObject = new JSONObject();
                            try {
                                jSONObject.put(eventName, "startingGame");
                            } catch (JSONException e) {
                            }
                            f.a.a.a.a().g(eventName, jSONObject);
                            if (!attributionHandler.handled) {
                                attributionHandler.handled = true;
                                attributionHandler.openFallbackFragment();
                            }
                        } else if (!attributionHandler.handled) {
                            attributionHandler.handled = true;
                            String eventName = "af_status=organic, ORGANIC=1";
                            i.i.b.c.e(eventName, "name");
                            JSONObject jSONObject2 = new JSONObject();
                            try {
                                jSONObject2.put(eventName, "parsingOrganicData");
                            } catch (JSONException e) {
                            }
                            f.a.a.a.a().g(eventName, jSONObject2);
                            Log.d("FIRELOG", "ORGANIC=1 WORKS, SHRINKING DATA");
                            attributionHandler.handleConversionData(conversionData, sourceData);
                        }
                    }
                }
                arrayList.add(i.e_2.a);
            }
        }
    }

    @Override
    public void onConversionDataFail(String errorMessage) {
        Log.e("FIRELOG", "error onAttributionFailure :  " + errorMessage);
        String sb = "error onAttributionFailure : " + errorMessage;
        String name = "deeplink_revieved_from_appsflyer";
        i.i.b.c.e(name, "name");
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(name, sb);
        } catch (JSONException e) {
        }
        f.a.a.a.a().g(name, jSONObject);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> attributionData) {
        Collection<Integer> arrayList = new ArrayList<>(attributionData.size());
        for (Object next : attributionData.entrySet()) {
            arrayList.add(Integer.valueOf(Log.d("FIRELOG", "onAppOpen_attribute: " + ((String) ((Map.Entry) next).getKey()) + " = " + ((Map.Entry) next).getValue())));
        }
    }

    @Override
    public void onAttributionFailure(String errorMessage) {
        Log.e("FIRELOG", "error onAttributionFailure :  " + errorMessage);
        String sb = "error onAttributionFailure : " + errorMessage;
        String name = "deeplink_revieved_from_appsflyer";
        i.i.b.c.e(name, "name");
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(name, sb);
        } catch (JSONException e) {
        }
        f.a.a.a.a().g(name, jSONObject);
        activity.runOnUiThread(new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                activity.prefs.openFallbackFragment();
            }
        });
    }
}
