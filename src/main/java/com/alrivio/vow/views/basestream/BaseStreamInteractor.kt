/*
 * Passes calls straight to AndroidRepository: each register call returns an Observable of network
 * changes and pairs with an unregister call, which StreamViewModel invokes when it disposes its
 * subscription.
 */
package com.alrivio.vow.views.basestream

import com.alrivio.vow.enums.WifiStrength
import com.alrivio.vow.repositories.AndroidRepository
import io.reactivex.Observable
import javax.inject.Inject

class BaseStreamInteractor @Inject constructor(
    val repository: AndroidRepository
) {
    fun getConnectivityChanges(): Observable<Boolean> = repository.registerInternetConnectivity()
    fun unregisterConnectivityChanges() = repository.unregisterInternetConnectivity()

    fun getWifiChanges(): Observable<Pair<Boolean, WifiStrength?>> = repository.registerWiFiChanges()
    fun unregisterWifiChanges() = repository.unregisterWifiChanges()
}
