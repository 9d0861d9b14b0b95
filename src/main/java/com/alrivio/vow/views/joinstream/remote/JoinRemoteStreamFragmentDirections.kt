/*
 * Builds the navigation directions used to leave the remote join screen. Two private data classes
 * each pair a fixed action id with a Bundle of their fields. The companion's factory functions
 * create these classes but return only the NavDirections interface, so callers never see the
 * concrete types. A third factory forwards to the shared home directions, with an empty login and
 * password by default.
 */
package com.alrivio.vow.views.joinstream.remote

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrivio.vow.NavigationHomeDirections
import com.alrivio.vow.R

class JoinRemoteStreamFragmentDirections private constructor() {
  /**
   * The "not used" and 0 defaults are written into the bundle as they are. A destination therefore
   * gets that literal text unless the caller passes null explicitly.
   */
  private data class ActionJoinRemoteStreamFragmentToListenerFragment(
    val roomId: String,
    val type: String,
    val uuid: String? = "not used",
    val host: String? = "not used",
    val port: Int = 0,
    val serverType: String?,
    val serverAddress: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_joinRemoteStreamFragment_to_listenerFragment

    /**
     * A new Bundle is built on every read of arguments, so changes made to a returned bundle are
     * not kept. Field names map to snake_case keys, for example roomId is stored under "room_id".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("room_id", this.roomId)
      result.putString("type", this.type)
      result.putString("uuid", this.uuid)
      result.putString("host", this.host)
      result.putInt("port", this.port)
      result.putString("server_type", this.serverType)
      result.putString("server_address", this.serverAddress)
      return result
    }
  }

  /**
   * Only roomPassword has a default here. serverType may be null but must still be passed.
   */
  private data class ActionJoinRemoteStreamFragmentToPresenterFragment(
    val uuid: String,
    val roomId: String,
    val roomPassword: String? = "not used",
    val type: String,
    val serverType: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_joinRemoteStreamFragment_to_presenterFragment

    override val arguments: Bundle get() {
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
    /**
     * To skip uuid, host or port, callers must use named arguments. serverType and serverAddress
     * come after them and have no defaults.
     */
    fun actionJoinRemoteStreamFragmentToListenerFragment(
      roomId: String,
      type: String,
      uuid: String? = "not used",
      host: String? = "not used",
      port: Int = 0,
      serverType: String?,
      serverAddress: String?
    ): NavDirections = ActionJoinRemoteStreamFragmentToListenerFragment(roomId, type, uuid, host,
        port, serverType, serverAddress)

    fun actionJoinRemoteStreamFragmentToPresenterFragment(
      uuid: String,
      roomId: String,
      roomPassword: String? = "not used",
      type: String,
      serverType: String?
    ): NavDirections = ActionJoinRemoteStreamFragmentToPresenterFragment(uuid, roomId, roomPassword,
        type, serverType)

    /**
     * Home navigation goes through the shared home directions rather than an action of its own.
     */
    fun moveToHome(
      login: String = "",
      password: String = ""
    ): NavDirections = NavigationHomeDirections.moveToHome(login, password)
  }
}
