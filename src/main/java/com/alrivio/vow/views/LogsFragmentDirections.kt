/*
 * Gives the logs screen a navigation action to home, delegating to
 * NavigationHomeDirections.moveToHome with empty credentials by default.
 */
package com.alrivio.vow.views

import androidx.navigation.NavDirections

import com.alrivio.vow.NavigationHomeDirections

class LogsFragmentDirections private constructor() {
    companion object {
        fun moveToHome(login: String = "", password: String = ""): NavDirections {
            return NavigationHomeDirections.moveToHome(login, password)
        }
    }
}
