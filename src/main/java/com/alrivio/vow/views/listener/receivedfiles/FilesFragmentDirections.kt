/*
 * Builds the navigation action from this screen to home through NavigationHomeDirections, with
 * empty login and password by default.
 */
package com.alrivio.vow.views.listener.receivedfiles

import androidx.navigation.NavDirections
import com.alrivio.vow.NavigationHomeDirections

class FilesFragmentDirections private constructor() {
    companion object {
        fun moveToHome(login: String = "", password: String = ""): NavDirections =
            NavigationHomeDirections.moveToHome(
                login,
                password
            )
    }
}
