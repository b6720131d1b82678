package app.deeplink

import android.content.Context
import android.util.Log
import com.android.volley.Request
import com.android.volley.toolbox.Volley
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

internal class LinkBuilder(private val context: Context) {

    fun buildFinalLink(remoteLink: String, teamID: String, buyerID: String, adset_id: String, campaign_id: String): String {
        var path = remoteLink
        val pushedLink = AttributionHandler.readPref(context, "easyremote", "").toString()
        // a link received through a push replaces the remote link; the push click is reported first
        if (pushedLink.length != 0) {

            val locale = deviceLanguage.toString()
            val serverUrl = AttributionHandler.decodeBase64("")
            val afid = AttributionHandler.readPref(context, "afuid", "nodata").toString()

            val deviceToken = AttributionHandler.readPref(context, "fcmtoken", "nodata").toString()
            try {

                val requestQueue = Volley.newRequestQueue(context)
                val url = serverUrl + "logPushClick"
                val jsonBody = JSONObject()
                jsonBody.put("appBundle", "com.teltarix.get")
                jsonBody.put("afid", afid)
                jsonBody.put("os", "Android")
                val requestBody = jsonBody.toString()
                Log.d("MY_LOG", requestBody)
                requestQueue.add(JsonBodyRequest(requestBody, url, Request.Method.POST, url, LogTextListener.instance, LogVolleyErrorListener.instance))

            } catch (e: JSONException) {
                e.printStackTrace()

            }


            path = AttributionHandler.readPref(context, "easyremote", "").toString()

        }
            return path
                    .plus(AttributionHandler.decodeBase64(""))
                    .plus(teamID)
                    .plus(AttributionHandler.decodeBase64(""))
                    .plus(buyerID)
                    .plus(AttributionHandler.decodeBase64(""))
                    .plus(adset_id)
                    .plus(AttributionHandler.decodeBase64(""))
                    .plus(campaign_id)
                    .plus(AttributionHandler.decodeBase64(""))
                    .plus(AttributionHandler.readPref(context, "deviceid", "nodata"))
                    .plus(AttributionHandler.decodeBase64(""))
                    .plus(AttributionHandler.readPref(context, "afuid", ""))
        }


    fun saveLinkParams(teamID: String, buyerID: String, adset_id: String, campaign_id: String) {
        val preLink = AttributionHandler.decodeBase64("")
                .plus(teamID)
                .plus(AttributionHandler.decodeBase64(""))
                .plus(buyerID)
                .plus(AttributionHandler.decodeBase64(""))
                .plus(adset_id)
                .plus(AttributionHandler.decodeBase64(""))
                .plus(campaign_id)
                .plus(AttributionHandler.decodeBase64(""))
                .plus(AttributionHandler.readPref(context, "deviceid", "nodata"))
                .plus(AttributionHandler.decodeBase64(""))
                .plus(AttributionHandler.readPref(context, "afuid", ""))

        AttributionHandler.savePairToPrefs(context, Pair("rests", preLink))
    }

    fun getSecondPart(campaign: String): String {
        val parts = campaign.split("_").toTypedArray()
        return parts[1]
    }

    val deviceLanguage: String
        get() = Locale.getDefault().getDisplayLanguage(Locale("EN"))

    fun extractSourceName(campaign: String): String {
        val parts = campaign.split("_").toTypedArray()
        val lastWord = parts[7].split(" ").toTypedArray()
        return lastWord[0]
    }
}
