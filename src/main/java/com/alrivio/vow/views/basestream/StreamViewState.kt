/*
 * Data holder that carries only a connected flag.
 */
package com.alrivio.vow.views.basestream

data class StreamViewState(
    val connected: Boolean
)
