/*
 * Request body for logout, with the same three fields as the login request.
 */
package com.alrivio.vow.rest.models

data class LogoutRequest(val username: String,
                        val password: String,
                        val app_id: String
)
