/*
 * Provides JoinLocalStreamViewModel to Dagger by resolving CommonSettings, an AndroidRepository
 * and a utils SchedulersProvider and passing all three to the constructor. Every dependency
 * arrives through the constructor, so no BaseViewModel injection step follows. The scheduler type
 * comes from utils rather than from the schedulers package.
 */
package com.alrivio.vow.views.joinstream.local;

import com.alrivio.vow.prefs.CommonSettings;
import com.alrivio.vow.repositories.AndroidRepository;
import com.alrivio.vow.utils.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinLocalStreamViewModel_Factory implements Factory<JoinLocalStreamViewModel> {
    private final Provider<CommonSettings> settingsProvider;

    private final Provider<AndroidRepository> repositoryProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    public JoinLocalStreamViewModel_Factory(Provider<CommonSettings> settingsProvider,
            Provider<AndroidRepository> repositoryProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public JoinLocalStreamViewModel get() {
        // The providers are queried in argument order on each call, and every call produces a new
        // view model.
        return newInstance(settingsProvider.get(), repositoryProvider.get(), schedulersProvider.get());
    }

    public static JoinLocalStreamViewModel_Factory create(Provider<CommonSettings> settingsProvider,
            Provider<AndroidRepository> repositoryProvider, Provider<SchedulersProvider> schedulersProvider) {
        return new JoinLocalStreamViewModel_Factory(settingsProvider, repositoryProvider, schedulersProvider);
    }

    /**
     * Static entry for building the view model from ready-made objects without going through the
     * providers.
     */
    public static JoinLocalStreamViewModel newInstance(CommonSettings settings, AndroidRepository repository,
            SchedulersProvider schedulersProvider) {
        return new JoinLocalStreamViewModel(settings, repository, schedulersProvider);
    }
}
