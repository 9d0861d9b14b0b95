/*
 * Holds the optional login and password for the login screen and moves them to and from a Bundle
 * under the keys "login" and "password". Both default to an empty string.
 */
package com.alrivio.vow.views

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(val login: String? = "", val password: String? = "") : NavArgs{
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("login", this.login)
        result.putString("password", this.password)
        return result
    }

    companion object {


        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // Set before any value is read from the bundle.
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            val __login : String?
            if (bundle.containsKey("login")) {
                __login = bundle.getString("login")
            } else {
                __login = ""
            }
            val __password : String?
            if (bundle.containsKey("password")) {
                __password = bundle.getString("password")
            } else {
                __password = ""
            }
            return LoginFragmentArgs(__login, __password)
        }
    }
}
