/*
 * Builds CreateRemoteStreamViewModel for Dagger. CommonSettings is resolved and passed in, the
 * RestApi provider is passed in unresolved, and the SchedulerProvider is set afterwards through
 * BaseViewModel_MembersInjector. Because it receives the Provider, the view model gets a RestApi
 * only when it calls get, possibly more than once, not at construction.
 */
package com.alrivio.vow.views.createstream.remote;

import com.alrivio.vow.prefs.CommonSettings;
import com.alrivio.vow.rest.RestApi;
import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateRemoteStreamViewModel_Factory implements Factory<CreateRemoteStreamViewModel> {
    private final Provider<CommonSettings> settingsProvider;

    private final Provider<RestApi> restApiProvider;

    private final Provider<SchedulerProvider> schedulersProvider;

    public CreateRemoteStreamViewModel_Factory(Provider<CommonSettings> settingsProvider,
            Provider<RestApi> restApiProvider, Provider<SchedulerProvider> schedulersProvider) {
        this.settingsProvider = settingsProvider;
        this.restApiProvider = restApiProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public CreateRemoteStreamViewModel get() {
        // restApiProvider is handed over as is; calling get here would change when the RestApi is
        // created.
        CreateRemoteStreamViewModel instance = newInstance(settingsProvider.get(), restApiProvider);
        BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        return instance;
    }

    public static CreateRemoteStreamViewModel_Factory create(Provider<CommonSettings> settingsProvider,
            Provider<RestApi> restApiProvider, Provider<SchedulerProvider> schedulersProvider) {
        return new CreateRemoteStreamViewModel_Factory(settingsProvider, restApiProvider, schedulersProvider);
    }

    /**
     * Takes Provider<RestApi> rather than RestApi, to match the constructor, so callers outside
     * Dagger must wrap an API instance in a Provider.
     */
    public static CreateRemoteStreamViewModel newInstance(CommonSettings settings, Provider<RestApi> restApi) {
        return new CreateRemoteStreamViewModel(settings, restApi);
    }
}
