/*
 * Holds the two string navigation arguments for the remote stream creation screen and converts
 * them to and from a Bundle under the keys "type" and "server_type". toBundle writes both values,
 * and fromBundle reads them back, rejecting any bundle in which either key is absent or holds
 * null.
 */
package com.alrivio.vow.views.createstream.remote

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateRemoteStreamFragmentArgs(
    val type: String,
    val serverType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        result.putString("server_type", this.serverType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateRemoteStreamFragmentArgs {
            bundle.classLoader = CreateRemoteStreamFragmentArgs::class.java.classLoader
            val __type : String
            if (bundle.containsKey("type")) {
                // A key that is present but holds null fails here as well, because both properties
                // are non-null Strings.
                __type = bundle.getString("type") ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __serverType : String
            if (bundle.containsKey("server_type")) {
                __serverType = bundle.getString("server_type") ?: throw IllegalArgumentException("Argument \"server_type\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"server_type\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle holding only "type" throws at the server_type check and never
            // reaches this line.
            return CreateRemoteStreamFragmentArgs(__type, __serverType)
        }
    }
}
