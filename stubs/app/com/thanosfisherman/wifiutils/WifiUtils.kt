// Stand-in for the WifiUtils library (not served by any registry): connects to and forgets Wi-Fi
// networks through Android's WifiManager. A connect succeeds once the WifiManager reports the
// network as the current one, within the timeout.
package com.thanosfisherman.wifiutils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener
import com.thanosfisherman.wifiutils.wifiRemove.RemoveErrorCode
import com.thanosfisherman.wifiutils.wifiRemove.RemoveSuccessListener

class WifiUtils private constructor(private val context: Context) {

    private val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    private var ssid = ""
    private var password = ""
    private var timeoutMillis = 30000L
    private var listener: ConnectionSuccessListener? = null

    fun connectWith(ssid: String, password: String): WifiUtils {
        this.ssid = ssid
        this.password = password
        return this
    }

    fun setTimeout(timeoutMillis: Long): WifiUtils {
        this.timeoutMillis = timeoutMillis
        return this
    }

    fun onConnectionResult(listener: ConnectionSuccessListener): WifiUtils {
        this.listener = listener
        return this
    }

    /**
     * Unlike the WifiUtils library, which scans for the SSID first and sets up the network by the
     * security that scan reports, this joins without scanning and always configures a WPA
     * pre-shared key through WifiManager.addNetwork and enableNetwork.
     */
    fun start() {
        val quotedSsid = "\"$ssid\""
        if (wifiManager.connectionInfo?.ssid == quotedSsid) {
            listener?.success()
            return
        }
        val config = WifiConfiguration().apply {
            SSID = quotedSsid
            preSharedKey = "\"$password\""
        }
        val networkId = wifiManager.addNetwork(config)
        if (networkId == -1 || !wifiManager.enableNetwork(networkId, true)) {
            listener?.failed(ConnectionErrorCode.COULD_NOT_CONNECT)
            return
        }

        val handler = Handler(Looper.getMainLooper())
        var done = false
        lateinit var receiver: BroadcastReceiver
        fun finish(connected: Boolean) {
            if (done) return
            done = true
            handler.removeCallbacksAndMessages(null)
            context.applicationContext.unregisterReceiver(receiver)
            if (connected) listener?.success() else listener?.failed(ConnectionErrorCode.TIMEOUT_OCCURRED)
        }
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (wifiManager.connectionInfo?.ssid == quotedSsid) finish(true)
            }
        }
        context.applicationContext.registerReceiver(receiver, IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION))
        handler.postDelayed({ finish(false) }, timeoutMillis)
        if (wifiManager.connectionInfo?.ssid == quotedSsid) finish(true)
    }

    /**
     * Forgets every saved network with this SSID.
     */
    fun remove(ssid: String, listener: RemoveSuccessListener) {
        val saved = wifiManager.configuredNetworks.orEmpty().filter { it.SSID == "\"$ssid\"" }
        when {
            saved.isEmpty() -> listener.failed(RemoveErrorCode.NOT_FOUND)
            saved.all { wifiManager.removeNetwork(it.networkId) } -> listener.success()
            else -> listener.failed(RemoveErrorCode.COULD_NOT_REMOVE)
        }
    }

    companion object {
        @JvmStatic
        fun withContext(context: Context): WifiUtils = WifiUtils(context)
    }
}
