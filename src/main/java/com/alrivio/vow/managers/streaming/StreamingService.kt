package com.alrivio.vow.managers.streaming

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.alrivio.vow.R
import com.alrivio.vow.utils.LogUtils

/**
 * Foreground service that only shows the streaming notification; it does not support binding.
 */
class StreamingService : Service() {

    private val tag = StreamingService::class.java.simpleName

    companion object {
        const val serviceAction = "streaming_service_action"
        const val extraNotificationMsg = "extra_msg"
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtils.putLog(this, tag, "Streaming service, onStartCommand($intent)")

        // if an intent is delivered, create or update the streaming notification
        if (intent != null) {
            // Missing extras or a missing message fall back to an empty title.
            val msg = intent.extras?.getString(extraNotificationMsg, "") ?: ""
            // The close button sends a broadcast with serviceAction instead of calling this
            // service; FLAG_ONE_SHOT lets it fire only once.
            val stopIntent = Intent(serviceAction)
            val pendingIntent = PendingIntent.getBroadcast(
                this,
                0,
                stopIntent,
                PendingIntent.FLAG_ONE_SHOT
            )

            val notification = NotificationUtils.createOrUpdateStreamingNotification(
                this,
                msg,
                R.string.BtnTitle_ServiceClose,
                pendingIntent
            )
            // Every start command re-posts under the same id, so repeated starts update the text
            // in place.
            this.startForeground(NotificationUtils.STREAMING_SERVICE_ID, notification)
        }

        // If the system kills the service after returning from this method,
        // don't recreate until there's a new start intent to deliver
        return START_NOT_STICKY
    }

    /**
     * Called when the user swipes the app away from the recent apps menu
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Log.d(tag, "onTaskRemoved()")
        // Removes the notification along with the foreground state before stopping;
        // START_NOT_STICKY keeps the service from restarting afterwards.
        stopForeground(true)
        stopSelf()
    }

    /**
     * This method is called when the service stops (by itself or by user stops)
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d(tag, "On service destroyed: remove notification")
        NotificationUtils.cancelStreamingNotification(this)
    }
}
