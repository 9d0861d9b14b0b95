/*
 * Carries the required username navigation argument to and from a Bundle under the key "username".
 * fromBundle throws IllegalArgumentException when the key is missing or maps to null, so a built
 * instance always holds a non-null username.
 */
package com.alrivio.vow.views.subaccounts

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubAccountDetailsFragmentArgs(
        val username: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("username", this.username)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):
                SubAccountDetailsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(SubAccountDetailsFragmentArgs::class.java.classLoader)
            val __username : String?
            if (bundle.containsKey("username")) {
                __username = bundle.getString("username")
                if (__username == null) {
                    throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
            }
            return SubAccountDetailsFragmentArgs(__username)
        }
    }
}
