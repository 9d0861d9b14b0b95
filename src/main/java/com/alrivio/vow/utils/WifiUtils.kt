/*
 * Removes the currently connected Wi-Fi network through the wifiutils library, then runs the
 * caller's block one second later whether the removal succeeded or failed.
 */
package com.alrivio.vow.utils

import android.content.Context
import android.os.Handler
import android.util.Log
import com.thanosfisherman.wifiutils.wifiRemove.RemoveErrorCode
import com.thanosfisherman.wifiutils.wifiRemove.RemoveSuccessListener
import com.alrivio.vow.views.listener.ListenerViewModel

object WifiUtils {
    fun leaveNetwork(
        context: Context,
        block: () -> Unit,
    ) {
        // Both listener callbacks call this, so the block runs once after removal either way; the
        // no-argument Handler posts to the calling thread's Looper.
        fun postBlock() {
            Handler().postDelayed({
                block.invoke()
            }, 1000)
        }

        // All double quotes are stripped from the network name first, so a quoted name such as
        // "Home" becomes Home.
        com.thanosfisherman.wifiutils.WifiUtils.withContext(context)
            .remove(AndroidUtils.getWiFiName(context).replace("\"", ""),
                object : RemoveSuccessListener {
                    override fun success() {
                        postBlock()
                    }

                    override fun failed(errorCode: RemoveErrorCode) {
                        Log.e(ListenerViewModel.tag, "failed to forgot network: $errorCode")
                        postBlock()
                    }
                })
    }
}
