/*
 * Builds a BaseViewModel for Dagger in two steps: construction with no arguments, then field
 * injection of the scheduler through BaseViewModel_MembersInjector.injectSchedulers.
 */
package com.alrivio.vow.views;

import com.alrivio.vow.schedulers.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
    private final Provider<SchedulerProvider> schedulersProvider;

    public BaseViewModel_Factory(Provider<SchedulerProvider> schedulersProvider) {
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public BaseViewModel get() {
        BaseViewModel instance = newInstance();
        // The scheduler is set only after construction, so the constructor cannot use it, and a
        // view model taken straight from newInstance has no scheduler.
        BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        return instance;
    }

    public static BaseViewModel_Factory create(Provider<SchedulerProvider> schedulersProvider) {
        return new BaseViewModel_Factory(schedulersProvider);
    }

    public static BaseViewModel newInstance() {
        return new BaseViewModel();
    }
}
