/*
 * Creates the navigation action to the home destination, carrying optional login and password
 * strings; callers reach it only through the companion factory.
 */
package com.alrivio.vow

import android.os.Bundle
import androidx.navigation.NavDirections

class NavigationHomeDirections private constructor() {
    private data class MoveToHome(
        val login: String? = "",
        val password: String? = ""
    ) : NavDirections {
        override val actionId: Int = R.id.moveToHome

        /**
         * A new Bundle is built on each read; a null login or password is stored as null under its
         * key.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("login", this.login)
            result.putString("password", this.password)
            return result
        }
    }

    companion object {
        fun moveToHome(login: String? = "", password: String? = ""): NavDirections = MoveToHome(login, password)
    }
}
