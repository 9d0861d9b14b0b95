/*
 * Gives this screen its action back to home, delegating to the shared home action with empty login
 * and password by default.
 */
package com.alrivio.vow.views.subaccounts

import androidx.navigation.NavDirections
import com.alrivio.vow.NavigationHomeDirections

class SubAccountDetailsFragmentDirections private constructor() {
  companion object {
    fun moveToHome(login: String = "", password: String = ""): NavDirections =
        NavigationHomeDirections.moveToHome(login, password)
  }
}
