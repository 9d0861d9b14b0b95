/*
 * Carries the two string arguments the send-message screen needs through the navigation component.
 * toBundle writes them under the keys "room_id" and "type", and fromBundle reads them back.
 * fromBundle rejects a bundle where either key is absent or holds null, so a built instance always
 * has both values.
 */
package com.alrivio.vow.views.listener.sendmessage

import android.os.Bundle
import androidx.navigation.NavArgs

data class SendMessageFragmentArgs(
        val roomId: String,
        val type: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("room_id", this.roomId)
        result.putString("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendMessageFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = SendMessageFragmentArgs::class.java.classLoader
            val __roomId : String?
            if (bundle.containsKey("room_id")) {
                __roomId = bundle.getString("room_id")
                if (__roomId == null) {
                    throw IllegalArgumentException("Argument \"room_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"room_id\" is missing and does not have an android:defaultValue")
            }
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // Both locals are proven non-null here, so they fit the non-null constructor
            // parameters.
            return SendMessageFragmentArgs(__roomId, __type)
        }
    }
}
