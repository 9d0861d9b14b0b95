/*
 * Converts the listener screen's navigation arguments between a Bundle and typed fields. toBundle
 * writes every field under a snake_case key, and fromBundle reads them back under the same keys.
 * room_id and type must be present and non-null. uuid, host and port fall back to defaults when
 * their keys are absent. server_type and server_address must be present but may hold null.
 */
package com.alrivio.vow.views.listener

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * uuid and host default to "not used" and port to 0, the same fallbacks fromBundle uses when those
 * keys are absent.
 */
data class ListenerFragmentArgs(
    val roomId: String,
    val type: String,
    val uuid: String? = "not used",
    val host: String? = "not used",
    val port: Int = 0,
    val serverType: String?,
    val serverAddress: String?

) : NavArgs {
    @SuppressWarnings("unchecked")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("room_id", this.roomId)
        __result.putString("type", this.type)
        __result.putString("uuid", this.uuid)
        __result.putString("host", this.host)
        // port is always written, so a bundle made here never takes fromBundle's 0 fallback.
        __result.putInt("port", this.port)
        __result.putString("server_type", this.serverType)
        __result.putString("server_address", this.serverAddress)
        return __result
    }
    @SuppressWarnings("unchecked")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListenerFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its contents.
            bundle.setClassLoader(ListenerFragmentArgs::class.java.classLoader)
            val __roomId : String?
            if (bundle.containsKey("room_id")) {
                __roomId = bundle.getString("room_id")
                // A key can exist with a null value, for example after putString(key, null), and
                // that case is rejected here.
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
            val __uuid : String?
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid")
            } else {
                __uuid = "not used"
            }
            val __host : String?
            if (bundle.containsKey("host")) {
                __host = bundle.getString("host")
            } else {
                __host = "not used"
            }
            val __port : Int
            if (bundle.containsKey("port")) {
                __port = bundle.getInt("port")
            } else {
                __port = 0
            }
            val __serverType : String?
            if (bundle.containsKey("server_type")) {
                __serverType = bundle.getString("server_type")
            } else {
                throw IllegalArgumentException("Required argument \"server_type\" is missing and does not have an android:defaultValue")
            }
            val __serverAddress : String?
            if (bundle.containsKey("server_address")) {
                __serverAddress = bundle.getString("server_address")
            } else {
                throw IllegalArgumentException("Required argument \"server_address\" is missing and does not have an android:defaultValue")
            }
            // The arguments are positional, so their order must match the constructor: roomId,
            // type, uuid, host, port, serverType, serverAddress.
            return ListenerFragmentArgs(
               __roomId, 
               __type, 
               __uuid, 
               __host, 
               __port, 
               __serverType, 
               __serverAddress)
        }

    }
}
