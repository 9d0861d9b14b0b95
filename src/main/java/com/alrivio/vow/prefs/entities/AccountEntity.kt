/*
 * Immutable value holding an account's expiry string and whether it is primary.
 */
package com.alrivio.vow.prefs.entities

data class AccountEntity(
    val expiresAt: String,
    val primary: Boolean
)
