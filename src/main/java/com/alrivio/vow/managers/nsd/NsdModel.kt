/*
 * Holds one snapshot of available streams, as local service entries or remote stream names; each
 * factory fills only its own list and leaves the other one empty.
 */
package com.alrivio.vow.managers.nsd

import android.net.nsd.NsdServiceInfo

data class NsdModel(val availableLocalStreams: List<NsdServiceInfo> = emptyList(),
                    val availableRemoteStreams: List<String> = emptyList()) {
    companion object {
        fun localStreamList(availableLocalStreams: List<NsdServiceInfo>): NsdModel {
            return NsdModel(availableLocalStreams = availableLocalStreams)
        }

        fun remoteStreamList(availableRemoteStreams: List<String>): NsdModel {
            return NsdModel(availableRemoteStreams = availableRemoteStreams)
        }
    }
}
