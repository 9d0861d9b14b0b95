/*
 * Declares Dagger's root graph for the application. It is one singleton-scoped component assembled
 * from the listed modules and given the Application when it is built.
 */
package com.alrivio.vow.application.di

import android.app.Application
import com.alrivio.vow.application.VOWApplication
import com.alrivio.vow.application.di.modules.ActivityModule
import com.alrivio.vow.application.di.modules.AppModule
import com.alrivio.vow.application.di.modules.FragmentsModule
import com.alrivio.vow.application.di.modules.ManagersModule
import com.alrivio.vow.application.di.modules.NetworkModule
import com.alrivio.vow.application.di.modules.PresentationModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        NetworkModule::class,
        ManagersModule::class,
        PresentationModule::class,
        ActivityModule::class,
        FragmentsModule::class
    ]
)
/**
 * The inherited inject accepts any DaggerApplication.
 */
interface AppComponent : AndroidInjector<DaggerApplication> {

    fun inject(app: VOWApplication)

    @Component.Builder
    interface Builder {
        // Makes the Application injectable without any module providing it.
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
