/*
 * Exposes one navigation action from the messages screen to home, forwarding login and password,
 * which default to empty strings, to NavigationHomeDirections.
 */
package com.alrivio.vow.views.presenter.messages

import androidx.navigation.NavDirections
import com.alrivio.vow.NavigationHomeDirections

class MessagesFragmentDirections private constructor() {
  companion object {
    fun moveToHome(
      login: String? = "",
      password: String? = ""
    ): NavDirections = NavigationHomeDirections.moveToHome(
      login,
      password
    )
  }
}
