/*
 * Turns each incoming Firebase data message into a high-importance notification that opens
 * MainActivity. The data map supplies the title and message text, plus optional matchId and
 * leaderboard values that are copied into the launch intent. A matchId also becomes both the
 * notification id and the PendingIntent request code, so a later message for the same match
 * replaces the earlier notification. Messages without a matchId all share id 0.
 */
package com.teltezo.gaming.utils.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.support.v4.app.NotificationCompat
import android.util.Log
import com.teltezo.gaming.R
import com.teltezo.gaming.main.activity.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFireBaseMessagingService : FirebaseMessagingService() {

    private val TAG = "MyFirebaseToken"
    /**
     * The ID of the message being handled: its matchId, or 0 when it has none.
     */
    private var notificationId = 0
    /**
     * Fetched again on every message; it is null only until the first message arrives.
     */
    private var notificationManager: NotificationManager?=null
    /**
     * Creating a channel whose id already exists does not create a second one, so every message
     * can register this id again.
     */
    private val ADMIN_CHANNEL_ID = "Teltezo001"

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        super.onMessageReceived(remoteMessage)
        if (remoteMessage != null) {
            // The service instance outlives a single message, so this reset stops a message
            // without a matchId from reusing the previous message's id.
            notificationId = 0
            notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            val context: Context = this
            val intent = Intent(context, MainActivity::class.java)
            val bundle = Bundle()

            Log.e("Android", " " + remoteMessage.data)
            if (!remoteMessage.data["matchId"].isNullOrEmpty()) {
                // toInt throws NumberFormatException for non-numeric text such as "12a", and
                // nothing in this method catches it.
                remoteMessage.data["matchId"]?.toInt()?.let { matchId ->
                    bundle.putInt("matchId", matchId)
                    notificationId = matchId
                }
            }
            if (!remoteMessage.data["leaderboard"].isNullOrEmpty()) {
                remoteMessage.data["leaderboard"]?.let { leaderboard ->
                    bundle.putString("leaderboard", leaderboard)
                }
            }

            intent.putExtras(bundle)
            // If MainActivity is already in the task, the activities above it are closed, and it
            // receives the intent instead of a new copy stacking on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Using notificationId as the request code keeps pending intents for different matches
            // separate. FLAG_ONE_SHOT lets each one fire only once; FLAG_UPDATE_CURRENT gives a
            // newer message with the same id its own extras.
            val contentIntent = PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
            )

            // The bitmap is decoded from resources again for each message.
            val largeIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_large_notification)

            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val id = notificationId

            // From API 26 on, a notification must name a channel, so the channel is created before
            // the builder uses its id; older versions use the builder without a channel.
            var builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //API 26 以上

                val name = getString(R.string.channel_name)
                val adminChannel = NotificationChannel(ADMIN_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager?.createNotificationChannel(adminChannel)
                NotificationCompat.Builder(context, ADMIN_CHANNEL_ID)
            } else {
                //低于 API < 26
                NotificationCompat.Builder(context)
            }

            // The big-text style shows the whole message when the notification is expanded.
            // Auto-cancel removes the notification once the user taps it.
            builder.setSmallIcon(R.drawable.ic_small_notification)
                .setContentTitle(remoteMessage.data["title"])
                .setContentText(remoteMessage.data["message"])
                .setAutoCancel(true)
                .setLargeIcon(largeIcon)
                .setSound(soundUri)
                .setStyle(NotificationCompat.BigTextStyle().bigText(remoteMessage.data["message"]))
                .setContentIntent(contentIntent).build()

            //id 相同的话只会有一条
            notificationManager?.notify(id, builder.build())
        }


    }

}
