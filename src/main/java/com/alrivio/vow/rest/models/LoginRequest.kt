/*
 * Request body for login: username, password and app_id sent to the server.
 */
package com.alrivio.vow.rest.models

data class LoginRequest(val username: String,
                        val password: String,
                        val app_id: String
)
