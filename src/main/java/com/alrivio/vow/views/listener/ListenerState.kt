/*
 * Holds one snapshot of listener UI state; the volume fields remain mutable.
 */
package com.alrivio.vow.views.listener

data class ListenerState(
    val isListening: Boolean,
    val stateResId : Int,
    val timer : String,
    val muted : Boolean,
    var volume : Int,
    var volumeMin : Int,
    var volumeMax : Int
)
