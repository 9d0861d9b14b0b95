/*
 * Reply to both create and delete sub-account calls; the list may be null.
 */
package com.alrivio.vow.rest.models

class CreateSubAccountResponse (val success: Boolean,
                                val subaccounts: List<SubAccountModel>?)
