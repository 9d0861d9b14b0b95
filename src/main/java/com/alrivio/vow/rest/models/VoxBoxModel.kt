/*
 * Holds a box's identifier, passcode, SSID and blocked flag, compared by value as a data class.
 */
package com.alrivio.vow.rest.models

data class VoxBoxModel(
    val box_id: String,
    val passcode: String,
    val ssid: String,
    val blocked: Boolean
)
