/*
 * Registers the splash, main and box activities with dagger.android so each can receive member
 * injection.
 */
package com.alrivio.vow.application.di.modules

import com.alrivio.vow.views.MainActivityV2
import com.alrivio.vow.views.SplashScreenActivity
import com.alrivio.vow.views.voxbox.BoxMainActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {

    /**
     * Dagger generates an injector subcomponent for the returned type; the method itself is never
     * called.
     */
    @ContributesAndroidInjector
    abstract fun contributeSplashActivity(): SplashScreenActivity

    @ContributesAndroidInjector
    abstract fun contributeMainActivityV2(): MainActivityV2

    @ContributesAndroidInjector
    abstract fun contributeBoxMainActivityV2(): BoxMainActivity
}
