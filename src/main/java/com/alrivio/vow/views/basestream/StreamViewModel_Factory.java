/*
 * Builds StreamViewModel for Dagger purely by constructor injection of a Context, a
 * BaseStreamInteractor and a SchedulersProvider. If the interactor provider is a
 * BaseStreamInteractor_Factory, resolving one view model also creates an interactor and requests a
 * repository. The scheduler type here is the utils SchedulersProvider, not the schedulers
 * SchedulerProvider used by BaseViewModel injection, and no members injection follows.
 */
package com.alrivio.vow.views.basestream;

import android.content.Context;

import com.alrivio.vow.utils.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamViewModel_Factory implements Factory<StreamViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<BaseStreamInteractor> interactorProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    public StreamViewModel_Factory(Provider<Context> contextProvider,
            Provider<BaseStreamInteractor> interactorProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.contextProvider = contextProvider;
        this.interactorProvider = interactorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public StreamViewModel get() {
        // Java evaluates the arguments left to right, so the context is resolved first, then the
        // interactor, then the schedulers.
        return newInstance(contextProvider.get(), interactorProvider.get(), schedulersProvider.get());
    }

    public static StreamViewModel_Factory create(Provider<Context> contextProvider,
            Provider<BaseStreamInteractor> interactorProvider, Provider<SchedulersProvider> schedulersProvider) {
        return new StreamViewModel_Factory(contextProvider, interactorProvider, schedulersProvider);
    }

    public static StreamViewModel newInstance(Context context, BaseStreamInteractor interactor,
            SchedulersProvider schedulersProvider) {
        return new StreamViewModel(context, interactor, schedulersProvider);
    }
}
