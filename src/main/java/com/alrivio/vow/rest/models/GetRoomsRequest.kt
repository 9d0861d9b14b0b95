/*
 * Request body for list_rooms carrying the account credentials and app_id.
 */
package com.alrivio.vow.rest.models

data class GetRoomsRequest(val username: String,
                           val password: String,
                           val app_id: String
)
