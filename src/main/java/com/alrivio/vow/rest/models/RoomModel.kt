package com.alrivio.vow.rest.models

/**
 * A room of the account; only its id is read.
 */
class RoomModel(val id: String)
