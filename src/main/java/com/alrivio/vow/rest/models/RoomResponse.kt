/*
 * Holds a success flag plus an optional room list and optional error text, both null by default.
 */
package com.alrivio.vow.rest.models

class RoomResponse(
    val rooms: List<RoomModel>? = null,
    val success: Boolean,
    val error: String? = null,
)
