// Stand-in for the WifiUtils library (not served by any registry): the answer to a connect.
package com.thanosfisherman.wifiutils.wifiConnect

interface ConnectionSuccessListener {
    fun success()

    fun failed(errorCode: ConnectionErrorCode)
}
