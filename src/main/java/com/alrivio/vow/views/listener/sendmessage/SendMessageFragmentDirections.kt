/*
 * Exposes one navigation action, moveToHome, which hands its login and password (both empty by
 * default) straight to NavigationHomeDirections.moveToHome.
 */
package com.alrivio.vow.views.listener.sendmessage

import androidx.navigation.NavDirections
import com.alrivio.vow.NavigationHomeDirections

class SendMessageFragmentDirections private constructor() {
    companion object {

        /**
         * @param login Default value: ""
         * @param password Default value: ""
         */
        @Suppress("UNUSED_PARAMETER")
        fun moveToHome(login: String = "", password: String = ""): NavDirections = NavigationHomeDirections.moveToHome(login, password)
    }
}
