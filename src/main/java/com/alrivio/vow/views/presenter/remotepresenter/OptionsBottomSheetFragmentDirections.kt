/*
 * Lets the options sheet navigate to the home destination, passing login and password unchanged to
 * the shared home directions.
 */
package com.alrivio.vow.views.presenter.remotepresenter

import androidx.navigation.NavDirections
import com.alrivio.vow.NavigationHomeDirections

class OptionsBottomSheetFragmentDirections private constructor() {
    companion object {
        fun moveToHome(login: String = "", password: String = ""): NavDirections =
            NavigationHomeDirections.moveToHome(
        login,
                password
            )
    }
}
