// Stand-in for the WifiUtils library (not served by any registry): why a connect failed.
package com.thanosfisherman.wifiutils.wifiConnect

enum class ConnectionErrorCode {
    COULD_NOT_CONNECT,
    TIMEOUT_OCCURRED
}
