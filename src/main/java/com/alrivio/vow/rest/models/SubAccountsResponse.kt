/*
 * Pairs a success flag with a nullable sub-account list that has no default.
 */
package com.alrivio.vow.rest.models

class SubAccountsResponse(
    val success: Boolean,
    val subaccounts: List<SubAccountModel>?
)
