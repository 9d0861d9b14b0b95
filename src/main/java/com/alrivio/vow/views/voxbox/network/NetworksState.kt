/*
 * Bundles a scan's state, the found network names, and an optional title and box id.
 */
package com.alrivio.vow.views.voxbox.network

data class NetworksState(
    val titleId: Int? = null,
    val networks: List<String>,
    val state: NetworksViewModel.ScanState,
    val boxId: String? = null
)
