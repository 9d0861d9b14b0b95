/*
 * Declares stream discovery, refresh, registration and unregistration, with discovery results and
 * registration outcomes delivered as RxJava streams.
 */
package com.alrivio.vow.managers.nsd

import io.reactivex.Completable
import io.reactivex.Observable

interface VowNsdManager {

    fun getAvailableStreams(): Observable<NsdModel>

    fun refreshService()

    fun registerStream(name: String, port: Int): Completable

    fun unregisterStream()
}
