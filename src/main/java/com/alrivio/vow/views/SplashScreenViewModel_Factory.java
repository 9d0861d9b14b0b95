/*
 * Creates SplashScreenViewModel instances for Dagger. CommonSettings goes in through the
 * constructor, and the SchedulerProvider is set afterwards by the shared BaseViewModel injector.
 * Both dependencies are fetched from their providers on every get, so each call returns a new view
 * model.
 */
package com.alrivio.vow.views;

import com.alrivio.vow.prefs.CommonSettings;
import com.alrivio.vow.schedulers.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
    private final Provider<CommonSettings> settingsProvider;

    private final Provider<SchedulerProvider> schedulersProvider;

    public SplashScreenViewModel_Factory(Provider<CommonSettings> settingsProvider,
            Provider<SchedulerProvider> schedulersProvider) {
        this.settingsProvider = settingsProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public SplashScreenViewModel get() {
        SplashScreenViewModel instance = newInstance(settingsProvider.get());
        // Without this step the view model would have no scheduler, because newInstance passes
        // only the settings.
        BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        return instance;
    }

    public static SplashScreenViewModel_Factory create(Provider<CommonSettings> settingsProvider,
            Provider<SchedulerProvider> schedulersProvider) {
        return new SplashScreenViewModel_Factory(settingsProvider, schedulersProvider);
    }

    /**
     * Static, so code that already holds a CommonSettings can build the view model directly, but
     * that instance still needs its scheduler injected.
     */
    public static SplashScreenViewModel newInstance(CommonSettings settings) {
        return new SplashScreenViewModel(settings);
    }
}
