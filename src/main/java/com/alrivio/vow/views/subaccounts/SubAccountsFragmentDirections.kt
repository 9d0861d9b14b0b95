/*
 * Builds the navigation requests for leaving the sub-accounts screen. The constructor is private,
 * so callers use only the companion functions. One function builds a private action that carries a
 * username to the details screen, and the other delegates to NavigationHomeDirections.
 */
package com.alrivio.vow.views.subaccounts

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrivio.vow.NavigationHomeDirections
import com.alrivio.vow.R

class SubAccountsFragmentDirections private constructor() {
  private data class ActionSubAccountsFragmentToSubAccountDetailsFragment(
    val username: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_subAccountsFragment_to_subAccountDetailsFragment

    /**
     * A new Bundle is built on each read, holding the username under the key "username".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("username", this.username)
        return result
      }
  }

  companion object {
    fun actionSubAccountsFragmentToSubAccountDetailsFragment(username: String): NavDirections =
        ActionSubAccountsFragmentToSubAccountDetailsFragment(username)

    /**
     * Both arguments default to empty strings and are passed through unchanged.
     */
    fun moveToHome(login: String = "", password: String = ""): NavDirections =
        NavigationHomeDirections.moveToHome(login, password)
  }
}
