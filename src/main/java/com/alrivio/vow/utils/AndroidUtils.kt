package com.alrivio.vow.utils

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import androidx.appcompat.widget.PopupMenu

object AndroidUtils {

    /**
     * Opens a mail app addressed to email; throws ActivityNotFoundException when there is none.
     */
    fun sendEmail(activity: Activity, email: String) {
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    }

    fun showIcons(popupMenu: PopupMenu) {
        popupMenu.setForceShowIcon(true)
    }

    /**
     * The SSID of the current Wi-Fi network as the system gives it, in quotes.
     */
    fun getWiFiName(context: Context): String {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager.connectionInfo?.ssid ?: ""
    }

    fun isWiFiEnabled(context: Context): Boolean {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager.isWifiEnabled
    }

    /**
     * A null or not registered receiver is ignored.
     */
    fun unregisterReceiver(context: Context, receiver: BroadcastReceiver?) {
        if (receiver == null) return
        try {
            context.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
