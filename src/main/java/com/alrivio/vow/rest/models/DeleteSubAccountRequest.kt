/*
 * Request body for delete_subaccount: account credentials plus the sub_username to remove.
 */
package com.alrivio.vow.rest.models

class DeleteSubAccountRequest(val username: String,
                              val password: String,
                              val sub_username: String
                              )
