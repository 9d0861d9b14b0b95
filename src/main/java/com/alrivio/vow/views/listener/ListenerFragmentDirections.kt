/*
 * Builds the NavDirections for leaving the listener screen. The send-message action carries room
 * and type arguments, the files action carries none, and home is delegated to the shared home
 * directions.
 */
package com.alrivio.vow.views.listener

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrivio.vow.NavigationHomeDirections
import com.alrivio.vow.R

class ListenerFragmentDirections private constructor() {
    @SuppressWarnings("unchecked")
    companion object {
        fun actionListenerFragmentToSendMessageFragment(
            roomId: String,
            type: String
        ): NavDirections = ActionListenerFragmentToSendMessageFragment(roomId, type)

        /**
         * ActionOnlyNavDirections holds only the action id and supplies an empty argument bundle.
         */
        fun actionListenerFragmentToFilesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_listenerFragment_to_filesFragment)

        /**
         * login and password default to empty strings and are passed unchanged to
         * NavigationHomeDirections.moveToHome.
         */
        fun moveToHome(
            login: String? = "",
            password: String? = ""
        ): NavDirections = NavigationHomeDirections.moveToHome(login, password)
    }

    private data class ActionListenerFragmentToSendMessageFragment(
        val roomId: String,
        val type: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_listenerFragment_to_sendMessageFragment

        /**
         * Builds a new Bundle on every read, keyed room_id and type.
         */
        override val arguments: Bundle
            @SuppressWarnings("unchecked")
            get() {
                val __result = Bundle()
                __result.putString("room_id", this.roomId)
                __result.putString("type", this.type)
                return __result
            }
    }
}
