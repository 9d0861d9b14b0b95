/*
 * Holds nullable login and password input, optional field errors, and remember flag.
 */
package com.alrivio.vow.viewmodels.viewstates

data class LoginViewState(
    val login: String?,
    val password: String?,
    val loginError: String? = null,
    val passwordError: String? = null,
    val remember: Boolean
)
