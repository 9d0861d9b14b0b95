/*
 * Sets the scheduler on an existing CreateRemoteStreamViewModel by requesting a SchedulerProvider
 * and passing it to BaseViewModel_MembersInjector.injectSchedulers. It repeats the
 * post-construction step of CreateRemoteStreamViewModel_Factory.get for instances that factory did
 * not build. Settings and RestApi are left alone because they are constructor arguments.
 */
package com.alrivio.vow.views.createstream.remote;

import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateRemoteStreamViewModel_MembersInjector implements MembersInjector<CreateRemoteStreamViewModel> {
    private final Provider<SchedulerProvider> schedulersProvider;

    public CreateRemoteStreamViewModel_MembersInjector(Provider<SchedulerProvider> schedulersProvider) {
        this.schedulersProvider = schedulersProvider;
    }

    public static MembersInjector<CreateRemoteStreamViewModel> create(
            Provider<SchedulerProvider> schedulersProvider) {
        return new CreateRemoteStreamViewModel_MembersInjector(schedulersProvider);
    }

    @Override
    public void injectMembers(CreateRemoteStreamViewModel instance) {
        BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    }
}
