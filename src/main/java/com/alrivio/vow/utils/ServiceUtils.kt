package com.alrivio.vow.utils

import android.content.Context
import android.content.Intent
import android.os.Build

object ServiceUtils {

    /**
     * From Android O a service started from the background must be a foreground service.
     */
    fun startService(context: Context, intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }

    fun stopService(context: Context, intent: Intent) {
        context.stopService(intent)
    }
}
