/*
 * Reply to create_room: a success flag and a room list that may be null.
 */
package com.alrivio.vow.rest.models

data class CreateRoomResponse(val success: Boolean,
                              val rooms: List<RoomModel>?
)
