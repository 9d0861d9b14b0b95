/*
 * Creates CreateLocalStreamViewModel for Dagger from a single CommonSettings dependency passed to
 * the constructor. No scheduler is injected afterwards, unlike the splash and remote-stream
 * factories, which call BaseViewModel_MembersInjector.
 */
package com.alrivio.vow.views.createstream.local;

import com.alrivio.vow.prefs.CommonSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateLocalStreamViewModel_Factory implements Factory<CreateLocalStreamViewModel> {
    private final Provider<CommonSettings> settingsProvider;

    public CreateLocalStreamViewModel_Factory(Provider<CommonSettings> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public CreateLocalStreamViewModel get() {
        // Returns a new view model per call, holding whatever settings object the provider returns
        // at that moment.
        return newInstance(settingsProvider.get());
    }

    public static CreateLocalStreamViewModel_Factory create(Provider<CommonSettings> settingsProvider) {
        return new CreateLocalStreamViewModel_Factory(settingsProvider);
    }

    public static CreateLocalStreamViewModel newInstance(CommonSettings settings) {
        return new CreateLocalStreamViewModel(settings);
    }
}
