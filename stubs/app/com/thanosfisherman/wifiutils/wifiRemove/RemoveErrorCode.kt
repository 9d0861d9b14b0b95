// Stand-in for the WifiUtils library (not served by any registry): why a remove failed.
package com.thanosfisherman.wifiutils.wifiRemove

enum class RemoveErrorCode {
    NOT_FOUND,
    COULD_NOT_REMOVE
}
