/*
 * Builds the navigation action to the home screen, passing login and password through to
 * NavigationHomeDirections.
 */
package com.alrivio.vow.views

import androidx.navigation.NavDirections
import com.alrivio.vow.NavigationHomeDirections

class LoginFragmentDirections private constructor() {
    companion object {

        fun moveToHome(login: String? = "", password: String? = ""): NavDirections = NavigationHomeDirections.moveToHome(login, password)
    }
}
