/*
 * Writes a line to Logcat and also stores it, prefixed with the current time, through
 * CommonSettings.
 */
package com.alrivio.vow.utils

import android.content.Context
import android.util.Log
import com.alrivio.vow.prefs.CommonSettings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object LogUtils {

    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss a", Locale.US)

    fun putLog(settings: CommonSettings, tag: String, log: String) {

        val logWithTime = with (StringBuilder()) {

            append(dateFormat.format(Date())).append(" ").append(log).toString()
        }

        // Logcat gets the bare text; only the stored copy carries the timestamp.
        Log.d(tag, log)

        settings.executeTransaction { settings.putLog(logWithTime) }
    }

    fun putLog(context: Context, tag: String, log: String) {

        // Builds a new CommonSettings from the context on every call.
        putLog(CommonSettings(context), tag, log)
    }
}
