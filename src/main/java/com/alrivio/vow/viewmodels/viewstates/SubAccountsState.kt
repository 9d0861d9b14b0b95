/*
 * Holds the sub-accounts screen state: loading flag, create toggle, account list.
 */
package com.alrivio.vow.viewmodels.viewstates

import com.alrivio.vow.prefs.entities.SubAccountEntity

data class SubAccountsState(
        var isLoading: Boolean,
        var enableCreate: Boolean,
        var accounts: List<SubAccountEntity>)
