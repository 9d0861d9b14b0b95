package com.alrivio.vow.rest.models

/**
 * The property names are the JSON keys sent to list_subaccounts.
 */
class GetSubAccountsRequest(val username: String,
                            val password: String
)
