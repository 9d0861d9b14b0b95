/*
 * Maps io() to RxJava's shared I/O pool and ui() to the Android main thread; Dagger builds it
 * through its @Inject constructor.
 */
package com.alrivio.vow.schedulers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AppSchedulerProvider @Inject constructor() : SchedulerProvider {
    override fun io(): Scheduler = Schedulers.io()

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
