/*
 * Reply to listener_room_info, holding only the room's order model.
 */
package com.alrivio.vow.rest.models

data class ListenerRoomInfoResponse( val order: OrderModel)
