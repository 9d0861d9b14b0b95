/*
 * Builds the navigation actions that leave the remote stream creation screen. One goes to the
 * presenter screen and carries five string arguments in a Bundle. The other goes to home by
 * delegating to NavigationHomeDirections.moveToHome. The private constructor and the private
 * action class leave the companion factories as the only way to obtain these NavDirections.
 */
package com.alrivio.vow.views.createstream.remote

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrivio.vow.NavigationHomeDirections
import com.alrivio.vow.R

class CreateRemoteStreamFragmentDirections private constructor() {
    private data class ActionCreateStreamFragmentToPresenterFragment(
        val uuid: String,
        val roomId: String,
        val roomPassword: String? = "not used",
        val type: String,
        val serverType: String?
    ) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("uuid", this.uuid)
            result.putString("room_id", this.roomId)
            // roomPassword and serverType may be null; putString then stores null under the key,
            // so a reader finds the key present with a null value.
            result.putString("room_password", this.roomPassword)
            result.putString("type", this.type)
            result.putString("server_type", this.serverType)
            return result
        }

        override val actionId: Int = R.id.action_createStreamFragment_to_presenterFragment
    }

    companion object {
        fun actionCreateStreamFragmentToPresenterFragment(
            uuid: String,
            roomId: String,
            roomPassword: String? = "not used",
            type: String,
            serverType: String?
        ): NavDirections =
            ActionCreateStreamFragmentToPresenterFragment(uuid, roomId, roomPassword, type, serverType)

        fun moveToHome(
            login: String? = "",
            password: String? = ""
        ): NavDirections = NavigationHomeDirections.moveToHome(login, password)
    }
}
