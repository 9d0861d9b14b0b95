/*
 * Request body for listener_room_info, holding only the room_id to look up.
 */
package com.alrivio.vow.rest.models

class ListenerRoomInfoRequest(val room_id: String)
