/*
 * Immutable state holding room names plus primary, loading and create-enabled flags.
 */
package com.alrivio.vow.viewmodels.viewstates

data class CreateRemoteViewState(
        val rooms: List<String>,
        val isPrimary: Boolean,
        val isLoading: Boolean,
        val enableCreate: Boolean
)
