/*
 * A TimerTask that reads the conversionDataReceived flag, which AttributionListener sets on a
 * successful callback. While the flag is still false, the task opens the fallback through the
 * activity's AttributionHandler and logs a no-data event to Amplitude.
 */
package app.deeplink;

import android.util.Log;

import com.amplitude.api.Amplitude;
import com.teltarix.get.FF;

import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

// Opens the game when no attribution data has arrived by the time this task runs.
public final class DataTimeoutTask extends TimerTask {
    public final FF activity;

    public DataTimeoutTask(FF ff) {
        this.activity = ff;
    }

    @Override
    public void run() {
        // If conversion data arrived before the timer fired, the task does nothing. Which side
        // wins depends only on timing and this flag.
        if (!activity.conversionDataReceived) {
            Log.d("FIRELOG", "---------TIME IS UP. NO APPSFLYER DATA. OPEN GAME---------");
            activity.attributionHandler.openFallbackFragment();
            String name = "deeplink_revieved_from_appsflyer";
            String status = "no_data_from_AF, starting_game";
            JSONObject json = new JSONObject();
            try {
                json.put(name, status);
            } catch (JSONException e) {
            }
            Amplitude.getInstance().logEvent(name, json);
        }
    }
}
