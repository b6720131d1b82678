package com.teltarix.get

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import app.deeplink.AttributionHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class myCloud : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.from)
        if (!remoteMessage.data.isEmpty()) {
            Log.d("FIRELOG", "Message data payload: " + remoteMessage.data)
            if (remoteMessage.data.isNotEmpty()) {

                Log.d("FIRELOG", "Data: $remoteMessage")
                if (remoteMessage.data.containsKey("game")) {
                    AttributionHandler.savePairToPrefs(applicationContext, Pair("fromfcm",true))
                    AttributionHandler.savePairToPrefs(applicationContext, Pair("isgame",true))
                    val message = remoteMessage.notification?.body
                    showNotification(message)
                }


                if (remoteMessage.data.containsKey("url")) {
                    AttributionHandler.savePairToPrefs(applicationContext, Pair("fromfcm",true))
                    val url: Any = remoteMessage.data["url"]!!
                    AttributionHandler.savePairToPrefs(applicationContext, Pair("easyremote", url))

                    val message = remoteMessage.notification?.body
                    showNotification(message)

                }

                if (remoteMessage.data.containsKey("hardurl")) {
                    AttributionHandler.savePairToPrefs(applicationContext, Pair("fromfcm",true))
                    val hardUrl: Any = remoteMessage.data["hardurl"]!!
                    AttributionHandler.savePairToPrefs(applicationContext, Pair("hardremote", hardUrl))

                    val message = remoteMessage.notification?.body
                    showNotification(message)
                }

            } else {
                val message = remoteMessage.notification!!.body
                showNotification(message)
            }
        }
        remoteMessage.notification?.let {

            Log.d("FIRELOG", "Message Notification Body: " + it.body)
        }

    }

    fun showNotification(messageBody: String?) {

        val intent = Intent(this, Splash::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT)
        val channelId = System.currentTimeMillis().toString() + "com.google.firebase"
        Log.d("FIRELOG", "channelId $channelId")

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // notification builder: small icon, text, auto cancel, sound and content intent
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
        notificationBuilder.setContentText(messageBody)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(defaultSoundUri)
        notificationBuilder.setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val channel = NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)


        }
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        sendRegistrationTokenToServer(token)
    }

    private fun sendRegistrationTokenToServer(token: String) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
    }

    companion object {
        private val TAG = "MyFirebaseMsgService"
    }

}
