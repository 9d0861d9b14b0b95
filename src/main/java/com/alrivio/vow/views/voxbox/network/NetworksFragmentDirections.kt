/*
 * Builds NavDirections for two navigation actions. Each action is a private data class that pairs
 * an action id with a Bundle holding one string argument. Callers get them only through the
 * companion factory functions, because the outer constructor is private.
 */
package com.alrivio.vow.views.voxbox.network

import android.os.Bundle

import androidx.navigation.NavDirections

import com.alrivio.vow.R

class NetworksFragmentDirections private constructor() {
    private data class ActionVoxboxFragmentToWebViewFragment2(val link: String) : NavDirections {
        override val actionId = R.id.action_voxboxFragment_to_webViewFragment2

        /**
         * A fresh Bundle is built on every read, with link stored under the key "link".
         */
        override val arguments get() = Bundle().apply {
            putString("link", link)
        }
    }

    companion object {
        fun actionVoxboxFragmentToWebViewFragment2(link: String): NavDirections = ActionVoxboxFragmentToWebViewFragment2(link)

        fun actionNetworkFragmentToVoxBoxListenerFragment(voxBoxId: String): NavDirections =
            ActionNetworkFragmentToVoxBoxListenerFragment(voxBoxId)
    }

    private data class ActionNetworkFragmentToVoxBoxListenerFragment(val voxBoxId: String) : NavDirections {
        override val actionId = R.id.action_networkFragment_to_voxBoxListenerFragment

        /**
         * The key "voxBoxId" must match the destination's declared argument name.
         */
        override val arguments get() = Bundle().apply {
            putString("voxBoxId", voxBoxId)
        }
    }
}
