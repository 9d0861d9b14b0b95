/*
 * Holder that cannot be instantiated and exposes the global home navigation action, passing login
 * and password through with empty-string defaults.
 */
package com.alrivio.vow.views.presenter.remotepresenter.largemeetingid

import androidx.navigation.NavDirections
import com.alrivio.vow.NavigationHomeDirections

class LargeMeetingIdActivityDirections private constructor() {
  companion object {
    fun moveToHome(login: String = "", password: String = ""): NavDirections =
        NavigationHomeDirections.moveToHome(login, password)
  }
}
