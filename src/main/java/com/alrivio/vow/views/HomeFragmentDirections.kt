/*
 * Builds navigation requests for moves away from the home screen. Each public factory in the
 * companion object wraps its arguments in a private data class that implements NavDirections. That
 * class pairs a fixed action resource id with a Bundle built when it is read. A caller hands the
 * returned object to a NavController, which reads actionId to pick the route and arguments to fill
 * the destination. The private constructor leaves only the companion functions reachable.
 */
package com.alrivio.vow.views

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrivio.vow.NavigationHomeDirections
import com.alrivio.vow.R

class HomeFragmentDirections private constructor() {
  /**
   * Being a data class gives structural equality, so two requests with the same login and password
   * compare equal. Both fields default to an empty string, not null.
   */
  private data class ActionFragmentHomeToLoginFragment(
    val login: String? = "",
    val password: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_home_to_loginFragment

    /**
     * Each read builds a new Bundle. A null login is stored as a null value under the "login" key
     * rather than being left out.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("login", this.login)
        result.putString("password", this.password)
        return result
      }
  }

  private data class ActionFragmentHomeToCreateRemoteStreamFragment(
    val type: String,
    val serverType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_home_to_createRemoteStreamFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        // Bundle keys use snake_case, so serverType travels as "server_type". The destination must
        // read that exact key, not the property name.
        result.putString("server_type", this.serverType)
        return result
      }
  }

  private data class ActionHomeFragmentToJoinRemoteStreamFragment(
    val type: String,
    val asPresenter: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_joinRemoteStreamFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        // The flag is always written and is false when omitted, so the receiving side always finds
        // an "as_presenter" entry.
        result.putBoolean("as_presenter", this.asPresenter)
        return result
      }
  }

  private data class ActionFragmentHomeToJoinLocalStreamFragment(
    val type: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_home_to_joinLocalStreamFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        return result
      }
  }

  private data class ActionHomeFragmentToCreateLocalStreamFragment(
    val type: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_createLocalStreamFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        return result
      }
  }

  /**
   * roomPassword defaults to the literal "not used". serverType is nullable but has no default, so
   * every caller must pass it, even as null.
   */
  private data class ActionHomeFragmentToPresenterFragment(
    val uuid: String,
    val roomId: String,
    val roomPassword: String? = "not used",
    val type: String,
    val serverType: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_presenterFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        result.putString("room_id", this.roomId)
        result.putString("room_password", this.roomPassword)
        result.putString("type", this.type)
        result.putString("server_type", this.serverType)
        return result
      }
  }

  private data class ActionHomeFragmentToWebViewFragment(
    val link: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_webViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("link", this.link)
        return result
      }
  }

  /**
   * Holds the same fields and writes the same keys as ActionHomeFragmentToPresenterFragment. Only
   * its action id differs.
   */
  private data class ActionHomeFragmentToPresenterFragment2(
    val uuid: String,
    val roomId: String,
    val roomPassword: String? = "not used",
    val type: String,
    val serverType: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_presenterFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        result.putString("room_id", this.roomId)
        result.putString("room_password", this.roomPassword)
        result.putString("type", this.type)
        result.putString("server_type", this.serverType)
        return result
      }
  }

  companion object {
    public fun actionFragmentHomeToLoginFragment(login: String? = "", password: String? = ""):
        NavDirections = ActionFragmentHomeToLoginFragment(login, password)

    public fun actionFragmentHomeToCreateRemoteStreamFragment(type: String, serverType: String):
        NavDirections = ActionFragmentHomeToCreateRemoteStreamFragment(type, serverType)

    public fun actionHomeFragmentToJoinRemoteStreamFragment(type: String, asPresenter: Boolean =
        false): NavDirections = ActionHomeFragmentToJoinRemoteStreamFragment(type, asPresenter)

    public fun actionFragmentHomeToJoinLocalStreamFragment(type: String): NavDirections =
        ActionFragmentHomeToJoinLocalStreamFragment(type)

    public fun actionHomeFragmentToCreateLocalStreamFragment(type: String): NavDirections =
        ActionHomeFragmentToCreateLocalStreamFragment(type)

    /**
     * Because roomPassword has a default but is followed by parameters without one, a caller who
     * wants the default must name the rest. For example,
     * actionHomeFragmentToPresenterFragment("u1", "r1", type = "t", serverType = null) yields
     * room_password "not used".
     */
    public fun actionHomeFragmentToPresenterFragment(
      uuid: String,
      roomId: String,
      roomPassword: String? = "not used",
      type: String,
      serverType: String?
    ): NavDirections = ActionHomeFragmentToPresenterFragment(uuid, roomId, roomPassword, type,
        serverType)

    /**
     * This route takes no arguments, so ActionOnlyNavDirections carries just the action id and
     * needs no private class here.
     */
    public fun actionHomeFragmentToSubAccountsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_subAccountsFragment)

    public fun actionHomeFragmentToWebViewFragment(link: String): NavDirections =
        ActionHomeFragmentToWebViewFragment(link)

    public fun actionHomeFragmentToPresenterFragment2(
      uuid: String,
      roomId: String,
      roomPassword: String? = "not used",
      type: String,
      serverType: String?
    ): NavDirections = ActionHomeFragmentToPresenterFragment2(uuid, roomId, roomPassword, type,
        serverType)

    /**
     * Delegates to NavigationHomeDirections, so the action id and argument keys of the result are
     * defined there, not in this class.
     */
    public fun moveToHome(login: String? = "", password: String? = ""): NavDirections =
        NavigationHomeDirections.moveToHome(login, password)
  }
}
