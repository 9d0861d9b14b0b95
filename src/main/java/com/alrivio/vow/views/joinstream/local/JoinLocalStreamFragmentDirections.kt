/*
 * Builds the navigation actions used by the join-local screen. The listener action targets
 * action_joinLocalStreamFragment_to_listenerFragment and packs room id, type, uuid, host, port,
 * server type and server address into a Bundle under snake_case keys. moveToHome just hands off to
 * NavigationHomeDirections.
 */
package com.alrivio.vow.views.joinstream.local

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrivio.vow.NavigationHomeDirections
import com.alrivio.vow.R

class JoinLocalStreamFragmentDirections private constructor() {
  companion object {
    /**
     * If a caller leaves out uuid or host they are sent as "not used", and a missing port is sent
     * as 0. The fragment passes host and port itself and leaves uuid at its default.
     */
    fun actionJoinLocalStreamFragmentToListenerFragment(
      roomId: String,
      type: String,
      uuid: String? = "not used",
      host: String? = "not used",
      port: Int = 0,
      serverType: String?,
      serverAddress: String?
    ): NavDirections = ActionJoinLocalStreamFragmentToListenerFragment(roomId, type, uuid, host,
        port, serverType, serverAddress)

    fun moveToHome(login: String = "", password: String = ""): NavDirections =
        NavigationHomeDirections.moveToHome(login, password)
  }

  private data class ActionJoinLocalStreamFragmentToListenerFragment(
    val roomId: String,
    val type: String,
    val uuid: String?,
    val host: String?,
    val port: Int,
    val serverType: String?,
    val serverAddress: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_joinLocalStreamFragment_to_listenerFragment

    /**
     * A new Bundle is built on every read, and null strings are stored as null under their keys.
     */
    override val arguments: Bundle get() {
      val bundle = Bundle()
      bundle.putString("room_id", this.roomId)
      bundle.putString("type", this.type)
      bundle.putString("uuid", this.uuid)
      bundle.putString("host", this.host)
      bundle.putInt("port", this.port)
      bundle.putString("server_type", this.serverType)
      bundle.putString("server_address", this.serverAddress)
      return bundle
    }
  }
}
