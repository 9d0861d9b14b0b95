package com.alrivio.vow.rest.models

/**
 * The property names are the JSON keys sent to create_room.
 */
data class CreateRoomRequest(val username: String,
                             val password: String
)
