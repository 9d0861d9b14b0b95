/*
 * Builds, posts and returns the foreground notification for the streaming service, and removes it
 * again by the same fixed id. The public helper passes fixed settings (ongoing, silent, low
 * importance) to a private builder. That builder creates the channel on first use on API 26+, adds
 * a tap intent that reopens the main activity and one action button carrying the caller's pending
 * intent, then posts the result. Posting and cancelling both use STREAMING_SERVICE_ID, so a
 * repeated call replaces the shown notification instead of adding another.
 */
package com.alrivio.vow.managers.streaming

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.alrivio.vow.R
import com.alrivio.vow.views.MainActivityV2

object NotificationUtils {

    /**
     * Id shared by posting, cancelling and the service's startForeground call; reusing it is what
     * turns each post into an update of the same notification.
     */
    const val STREAMING_SERVICE_ID = 911

    fun createOrUpdateStreamingNotification(
        context: Context,
        msg: String = "",
        actionResId: Int,
        pendingIntent: PendingIntent
    ): Notification {
        // Ongoing is on and sound is off; isImportant keeps its default of false, so a newly
        // created channel gets IMPORTANCE_LOW.
        return showNotification(
            context,
            STREAMING_SERVICE_ID,
            msg,
            "streaming channel",
            "Streaming service",
            true,
            false,
            actionResId = actionResId,
            pendingIntent = pendingIntent
        )
    }

    fun cancelStreamingNotification(context: Context) {
        val notificationManager: NotificationManager =
            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Removes only the notification with this id; the channel stays registered.
        notificationManager.cancel(STREAMING_SERVICE_ID)
    }

    private fun showNotification(
        context: Context,
        id: Int,
        msg: String = "",
        channelId: String,
        channelName: String,
        isOngoing: Boolean = false,
        enableDefaultSound: Boolean = false,
        isImportant: Boolean = false,
        actionResId: Int,
        pendingIntent: PendingIntent
    ): Notification {

        // Nullable because decodeResource returns null when the resource cannot be decoded;
        // setLargeIcon accepts null.
        val largeIcon: Bitmap? =
            BitmapFactory.decodeResource(context.resources, R.mipmap.launcher_icon)

        // This is the intent of the activity we want to launch when user clicks the notification
        // or on any action associated with the notification
        val notificationIntent = Intent(context, MainActivityV2::class.java)
        notificationIntent.action = Intent.ACTION_MAIN
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Fired when the notification body is tapped; the action button added below uses the
        // caller's pending intent instead.
        val intent = PendingIntent.getActivity(context, 0, notificationIntent, 0)

        // Kept as var so the channel id and sound can be applied conditionally further down.
        var builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(msg)
            .setContentIntent(intent)
            .setSmallIcon(R.mipmap.launcher_icon)
            .setLargeIcon(largeIcon)
            .setOngoing(isOngoing)
            .addAction(R.mipmap.launcher_icon, context.getString(actionResId), pendingIntent)

        // Notification channels are required from API 26 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            var notifyChannel: NotificationChannel? =
                notificationManager.getNotificationChannel(channelId)
            // The channel is created only when absent, so the first call fixes its name and
            // importance; later calls with other settings leave an existing channel unchanged.
            if (notifyChannel == null) {
                notifyChannel = NotificationChannel(
                    channelId,
                    channelName,
                    if (isImportant) NotificationManager.IMPORTANCE_DEFAULT else NotificationManager.IMPORTANCE_LOW
                )
                notifyChannel.enableLights(false)
                notifyChannel.setShowBadge(false)
                // Lets the full content show on the lock screen.
                notifyChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                notificationManager.createNotificationChannel(notifyChannel)
            }

            // Apply a channel id
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = builder.setChannelId(channelId)
            }
        }

        // Apply default notification sound if enabled
        if (enableDefaultSound) {
            // The only caller passes false, so streaming notifications stay silent.
            val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            builder = builder.setSound(sound)
        }

        val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notification: Notification = builder.build()
        // Shows the notification or replaces the one with this id; the same object is returned so
        // the service can pass it to startForeground.
        notificationManager.notify(id, notification)
        return notification
    }
}
