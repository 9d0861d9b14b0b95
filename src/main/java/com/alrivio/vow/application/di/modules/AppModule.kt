/*
 * Binds interfaces to concrete types: the Application serves wherever a Context is injected, and
 * AppSchedulerProvider wherever a SchedulerProvider is.
 */
package com.alrivio.vow.application.di.modules

import android.app.Application
import android.content.Context
import com.alrivio.vow.schedulers.AppSchedulerProvider
import com.alrivio.vow.schedulers.SchedulerProvider
import dagger.Binds
import dagger.Module

@Module
abstract class AppModule {

    @Binds
    abstract fun bindContext(application: Application): Context

    @Binds
    abstract fun bindSchedulerProvider(schedulerProvider: AppSchedulerProvider): SchedulerProvider
}
