package com.alrivio.vow.views.voxbox.network

import androidx.navigation.NavDirections

/**
 * Delegates to the graph's shared action to the box listener, which puts the id under "voxBoxId".
 */
class VoxBoxNetworkFragmentDirections private constructor() {
    companion object {
        fun actionVoxBoxNetworkFragmentToVoxBoxListenerFragment(voxBoxId: String): NavDirections =
            NetworksFragmentDirections.actionNetworkFragmentToVoxBoxListenerFragment(voxBoxId)
    }
}
