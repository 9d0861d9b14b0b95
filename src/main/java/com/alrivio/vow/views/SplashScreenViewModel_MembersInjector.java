/*
 * Injects the scheduler into an already constructed SplashScreenViewModel and leaves the field
 * write to BaseViewModel_MembersInjector.injectSchedulers. It performs the same step that
 * SplashScreenViewModel_Factory.get runs right after construction, for an instance obtained some
 * other way.
 */
package com.alrivio.vow.views;

import com.alrivio.vow.schedulers.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenViewModel_MembersInjector implements MembersInjector<SplashScreenViewModel> {
    private final Provider<SchedulerProvider> schedulersProvider;

    public SplashScreenViewModel_MembersInjector(Provider<SchedulerProvider> schedulersProvider) {
        this.schedulersProvider = schedulersProvider;
    }

    public static MembersInjector<SplashScreenViewModel> create(Provider<SchedulerProvider> schedulersProvider) {
        return new SplashScreenViewModel_MembersInjector(schedulersProvider);
    }

    @Override
    public void injectMembers(SplashScreenViewModel instance) {
        BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    }
}
