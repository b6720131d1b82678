package app.deeplink

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Base64
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.deeplink.core.screens.WebGameFragment
import com.amplitude.api.Amplitude
import com.android.volley.Request
import com.android.volley.toolbox.Volley
import com.appsflyer.AppsFlyerLib
import com.teltarix.get.GetTeltaRix
import com.teltarix.get.R
import org.json.JSONException
import org.json.JSONObject

class AttributionHandler(@JvmField val appContext: Context, flag: Boolean, private val fragmentManager: FragmentManager) {
    @JvmField internal var linkBuilder: LinkBuilder
    @JvmField var handled = false
    fun showFragment(fragment: Fragment) {
        // new transaction on the support fragment manager
        val t = fragmentManager.beginTransaction()
        t.add(R.id.rootFrame, fragment, null)
        t.commit()
    }
    fun openWebPage(link: String) {

        Log.d("FIRELOG", "")

        this.sendLog(appContext, linkBuilder.deviceLanguage.toString())

        val parameters: MutableMap<String, Any> = HashMap()
        parameters.put("battle", "")
        val afInstance = AppsFlyerLib.getInstance()

        afInstance.trackEvent(appContext, "battle", parameters)
        val intent = Intent(appContext, GetTeltaRix::class.java)
        intent.putExtra("myway", link)

        appContext.startActivity(intent)

        (appContext as Activity).finish()
    }
    // reports the user's locale, push token and attribution id
    private fun sendLog(appContext: Context, locale: String) {

        val serverUrl = decodeBase64("")
        val afid = readPref(appContext, "afuid", "nodata").toString()

        val deviceToken = readPref(appContext, "fcmtoken", "nodata").toString()
        try {

            val requestQueue = Volley.newRequestQueue(appContext)
            val url = serverUrl + "loguser"
            Log.e("FIRELOG", url)
            val jsonBody = JSONObject()
            jsonBody.put("appBundle", "com.teltarix.get")
            jsonBody.put("locale", locale)
            jsonBody.put("deviceToken", deviceToken)
            jsonBody.put("afid", afid)
            jsonBody.put("os", "Android")
            val requestBody = jsonBody.toString()
            Log.d("FIRELOG", requestBody)
            requestQueue.add(JsonRequest(requestBody, url, Request.Method.POST, url, LogSuccessListener.instance, LogErrorListener.instance))

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }
    fun openFallbackFragment() {
        Log.d("FIRELOG", "-----------OPEN FANTIK-----------")


        val parameters: MutableMap<String, Any> = HashMap()
        parameters.put("fangame", "game_opened")

        val afInstance = AppsFlyerLib.getInstance()

        afInstance.trackEvent(appContext, "fangame", parameters)
        val t = fragmentManager.beginTransaction()
        t.replace(R.id.rootFrame, WebGameFragment(), null)
        t.commit()
    }

    fun handleConversionData(conversionData: Map<String, Any?>, remoteLink: String) {
        handled = false
        val conversionProperties = JSONObject()
        for (attribute in conversionData.keys) {
            Log.d("FIRELOG", "attribute: " + attribute + " = " + conversionData[attribute])

            try{conversionProperties.put(attribute,conversionData[attribute])}catch (e:JSONException){}
        }
        Amplitude.getInstance().logEvent("conversion_data",conversionProperties)

        try {
            var source_name: String
            var second_part: String
            var adset_id = "nodata"
            var campaign_id = "nodata"
            if (conversionData["campaign"] == null) {
                source_name = "nodata"
                second_part = source_name
            } else if (conversionData["campaign"] != "sdk_test") {
                source_name = linkBuilder.extractSourceName(conversionData["campaign"].toString())
                second_part = linkBuilder.getSecondPart(conversionData["campaign"].toString())
            } else {
                source_name = "sdk_test"
                second_part = source_name
            }
            if (conversionData["adset"] == null) {
                if (conversionData["af_adset"] == null) {
                    adset_id = "nodata"
                } else adset_id = conversionData["af_adset"].toString()
            } else {
                adset_id = conversionData["adset"].toString()
            }
            if (conversionData["campaign_id"] != null) {
                campaign_id = conversionData["campaign_id"].toString()
            }
            linkBuilder.saveLinkParams(source_name, second_part, adset_id, campaign_id)
            val url = linkBuilder.buildFinalLink(remoteLink, source_name, second_part, adset_id, campaign_id)
            Log.d("FIRELOG", "FINAL URL---------->: $url")
            saveAppPair(Pair("LINK", url))

            val eventProperties = JSONObject()
            try{eventProperties.put("final_af_link",url)}catch (e:JSONException){}
            Amplitude.getInstance().logEvent("final_af_link",eventProperties)


            if (!handled) {
                handled = true
                this.openWebPage(url)}

        } catch (e: Exception) {
            Log.d("FIRELOG", "FAILED TO PARSE DATA----> $e")

            val error = e.toString()
            val eventProperties = JSONObject()
            try{eventProperties.put("error_parsing_apsflayer",error)}catch (e:JSONException){}
            Amplitude.getInstance().logEvent("error_parsing_apsflayer",eventProperties)
            this@AttributionHandler.openFallbackFragment()
        }
    }


    fun saveAppPair(pair: Pair<String, Any>) {
        val settings = appContext.getSharedPreferences("R.string.prefs_name.toString()", Context.MODE_PRIVATE)
        val editor = settings!!.edit()
        val key = pair.first
        val value = pair.second
        when (value) {
            is String -> {
                editor.putString(key, value)
            }
            is Int -> {
                editor.putInt(key, value)
            }
            is Boolean -> {
                editor.putBoolean(key, value)
            }
            is Long -> {
                editor.putLong(key, value)
            }
            is Float -> {
                editor.putFloat(key, value)
            }
        }

        editor.apply()
    }

    fun getPref(key: String, defValue: Any): Any {
        val settings = appContext.getSharedPreferences("R.string.prefs_name.toString()", Context.MODE_PRIVATE)
        val result: Any?
        when (defValue) {
            is String -> {
                result = settings?.getString(key, defValue) ?: return defValue
            }
            is Int -> {
                result = settings?.getInt(key, defValue) ?: return defValue
            }
            is Boolean -> {
                result = settings?.getBoolean(key, defValue) ?: return defValue
            }
            else -> result = null
        }
        return result!!
    }

    companion object {
        @SuppressLint("CommitPrefEdits")
        fun savePairToPrefs(context: Context, pair: Pair<String, Any>) {
            val settings = context.getSharedPreferences("R.string.prefs_name.toString()", Context.MODE_PRIVATE)
            val editor = settings!!.edit()
            val key = pair.first
            val value = pair.second
            when (value) {
                is String -> {
                    editor.putString(key, value)
                }
                is Int -> {
                    editor.putInt(key, value)
                }
                is Boolean -> {
                    editor.putBoolean(key, value)
                }
                is Long -> {
                    editor.putLong(key, value)
                }
                is Float -> {
                    editor.putFloat(key, value)
                }
            }

            editor.apply()
        }

        @Suppress("SameParameterValue")
        @JvmStatic
        fun decodeBase64(message: String): String {
            val data = Base64.decode(message, Base64.DEFAULT)
            return String(data, charset("UTF-8"))
        }

        @JvmStatic
        fun readPref(context: Context, key: String, defValue: Any): Any {
            val settings = context.getSharedPreferences("R.string.prefs_name.toString()", Context.MODE_PRIVATE)
            return if (settings == null) defValue else settings.getString(key, defValue as String) ?: defValue
        }
    }

    init {
        linkBuilder = LinkBuilder(appContext)
    }
}
