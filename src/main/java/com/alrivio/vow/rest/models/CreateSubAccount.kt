/*
 * Request body for create_subaccount carrying the new sub-account's credentials and name.
 */
package com.alrivio.vow.rest.models

class CreateSubAccount(
        val username: String,
        val password: String,
        val name: String
)
