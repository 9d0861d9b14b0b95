/*
 * Reply to delete_room: a success flag and a room list that may be null.
 */
package com.alrivio.vow.rest.models

data class DeleteRoomResponse(val success: Boolean,
                              val rooms: List<RoomModel>?
)
