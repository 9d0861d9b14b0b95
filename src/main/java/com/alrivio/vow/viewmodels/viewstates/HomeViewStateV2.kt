/*
 * Carries two button resource ids and flags enabling remote streaming and multiple presenters.
 */
package com.alrivio.vow.viewmodels.viewstates

data class HomeViewStateV2(
        val localButtonResId: Int,
        val remoteButtonResId: Int,
        val remoteStreamEnabled : Boolean,
        val multiPresentersEnabled : Boolean
)
