/*
 * Supplies BaseStreamInteractor objects to Dagger by taking an AndroidRepository from its provider
 * and passing it to the constructor. Unlike the view-model factories that use
 * BaseViewModel_MembersInjector, this one injects nothing after construction.
 */
package com.alrivio.vow.views.basestream;

import com.alrivio.vow.repositories.AndroidRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseStreamInteractor_Factory implements Factory<BaseStreamInteractor> {
    private final Provider<AndroidRepository> repositoryProvider;

    public BaseStreamInteractor_Factory(Provider<AndroidRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BaseStreamInteractor get() {
        // Each get builds a new interactor. Whether the repository is shared depends on how its
        // provider is bound.
        return newInstance(repositoryProvider.get());
    }

    public static BaseStreamInteractor_Factory create(Provider<AndroidRepository> repositoryProvider) {
        return new BaseStreamInteractor_Factory(repositoryProvider);
    }

    public static BaseStreamInteractor newInstance(AndroidRepository repository) {
        return new BaseStreamInteractor(repository);
    }
}
