/*
 * Account part of the auth reply; JSON key expires_at fills expiresAt.
 */
package com.alrivio.vow.rest.models

import com.google.gson.annotations.SerializedName

class AccountModel(
    @SerializedName("expires_at")val expiresAt : String,
    val primary : Boolean
)
