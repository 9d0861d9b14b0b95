/*
 * Builds the navigation action from this screen to the presenter screen. It packs uuid, room id,
 * password, type and server type into a Bundle, and forwards the action that goes home.
 */
package com.alrivio.vow.views.createstream.local

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrivio.vow.NavigationHomeDirections
import com.alrivio.vow.R

class CreateLocalStreamFragmentDirections private constructor() {
  /**
   * This class is private, so callers get it only through the companion factory, typed as
   * NavDirections.
   */
  private data class ActionCreateLocalStreamFragmentToPresenterFragment(
    val uuid: String,
    val roomId: String,
    val roomPassword: String? = "not used",
    val type: String,
    val serverType: String?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_createLocalStreamFragment_to_presenterFragment

    /**
     * A new Bundle is built on each read. room_password defaults to the literal "not used", and a
     * null serverType is stored as a null entry.
     */
    override val arguments: Bundle get() {
      val __outBundle = Bundle()
      __outBundle.putString("uuid", this.uuid)
      __outBundle.putString("room_id", this.roomId)
      __outBundle.putString("room_password", this.roomPassword)
      __outBundle.putString("type", this.type)
      __outBundle.putString("server_type", this.serverType)
      return __outBundle
    }
  }

  companion object {
    fun actionCreateLocalStreamFragmentToPresenterFragment(
      uuid: String,
      roomId: String,
      roomPassword: String? = "not used",
      type: String,
      serverType: String?
    ): NavDirections =
        ActionCreateLocalStreamFragmentToPresenterFragment(uuid, roomId, roomPassword, type, serverType)

    fun moveToHome(login: String = "", password: String = "") =
        NavigationHomeDirections.moveToHome(login, password)
  }
}
