/*
 * Reply to login and logout: account, order, success flag, optional error.
 */
package com.alrivio.vow.rest.models

class AuthResponse (
    val account: AccountModel,
    val order : OrderModel,
    val success : Boolean,
    val error : String? = null
)
