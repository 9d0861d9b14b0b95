/*
 * Request body for delete_room: account credentials plus the room_id to remove.
 */
package com.alrivio.vow.rest.models

data class DeleteRoomRequest(val username: String,
                             val password: String,
                             val room_id: String
)
