/*
 * Holds one sub-account's credentials, expiry, dynamic link and optional QR code, mapping
 * snake_case keys through SerializedName.
 */
package com.alrivio.vow.rest.models

import com.google.gson.annotations.SerializedName

class SubAccountModel (
    @SerializedName("expires_at")
    val expiresAt: String,
    val name: String,
    val password: String,
    val username: String,
    @SerializedName("dynamic_link")
    val dynamicLink: String,
    @SerializedName("qr_code")
    val qr_code: String? = null
)
