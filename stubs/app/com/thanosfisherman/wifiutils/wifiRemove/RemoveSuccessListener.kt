// Stand-in for the WifiUtils library (not served by any registry): the answer to a remove.
package com.thanosfisherman.wifiutils.wifiRemove

interface RemoveSuccessListener {
    fun success()

    fun failed(errorCode: RemoveErrorCode)
}
