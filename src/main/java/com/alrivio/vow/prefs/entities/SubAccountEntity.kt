/*
 * Plain class, so equality is by reference; only expiresAt may be null.
 */
package com.alrivio.vow.prefs.entities

class SubAccountEntity(
    val expiresAt: String?,
    val name: String,
    val password: String,
    val username: String,
    val dymanicLink: String
)
