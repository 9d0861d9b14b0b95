/*
 * Carries the presenter screen's navigation arguments and converts them to and from a Bundle under
 * the keys uuid, room_id, room_password, type and server_type. toBundle writes every field, nulls
 * included, so fromBundle on its result rebuilds an equal object.
 */
package com.alrivio.vow.views.presenter.remotepresenter

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * uuid, roomId and type must be non-null. roomPassword has a default, and serverType may be null,
 * although its key must still be present in a bundle.
 */
data class PresenterFragmentArgs(
    val uuid: String,
    val roomId: String,
    val roomPassword: String? = "not used",
    val type: String,
    val serverType: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        result.putString("room_id", this.roomId)
        result.putString("room_password", this.roomPassword)
        result.putString("type", this.type)
        result.putString("server_type", this.serverType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PresenterFragmentArgs {
            // Set before any key is read, so the bundle unpacks its contents with this class's
            // loader.
            bundle.classLoader = PresenterFragmentArgs::class.java.classLoader
            // Each required non-null argument can fail in two ways: a missing key and a key mapped
            // to null both throw IllegalArgumentException.
            val __uuid : String?
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid")
                if (__uuid == null) {
                    throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            val __roomId : String?
            if (bundle.containsKey("room_id")) {
                __roomId = bundle.getString("room_id")
                if (__roomId == null) {
                    throw IllegalArgumentException("Argument \"room_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"room_id\" is missing and does not have an android:defaultValue")
            }
            // Only a missing key falls back to the default. A key present with a null value yields
            // a null password, so round-tripping args whose password is null keeps it null rather
            // than restoring the default.
            val __roomPassword : String?
            if (bundle.containsKey("room_password")) {
                __roomPassword = bundle.getString("room_password")
            } else {
                __roomPassword = "not used"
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
            // The key is required, but unlike room_id or type its value may be null.
            val __serverType : String?
            if (bundle.containsKey("server_type")) {
                __serverType = bundle.getString("server_type")
            } else {
                throw IllegalArgumentException("Required argument \"server_type\" is missing and does not have an android:defaultValue")
            }
            return PresenterFragmentArgs(__uuid, __roomId, __roomPassword, __type, __serverType)
        }
    }
}
