/*
 * Fills the scheduler field of an existing SubAccountsViewModel for Dagger's members injection.
 * The injector keeps a Provider. On each injectMembers call it asks that Provider for a
 * SchedulerProvider and hands it to BaseViewModel_MembersInjector.injectSchedulers, which does the
 * actual assignment.
 */
package com.alrivio.vow.viewmodels;

import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubAccountsViewModel_MembersInjector implements MembersInjector<SubAccountsViewModel> {
    private final Provider<SchedulerProvider> schedulersProvider;

    public SubAccountsViewModel_MembersInjector(Provider<SchedulerProvider> schedulersProvider) {
        this.schedulersProvider = schedulersProvider;
    }

    public static MembersInjector<SubAccountsViewModel> create(Provider<SchedulerProvider> schedulersProvider) {
        return new SubAccountsViewModel_MembersInjector(schedulersProvider);
    }

    @Override
    public void injectMembers(SubAccountsViewModel instance) {
        // get() is called on every injection, so the binding behind schedulersProvider decides
        // whether injected view models share one scheduler object.
        BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    }
}
