/*
 * Builds FilesViewModel from a Context and a FilesRepository, each resolved from its provider when
 * get runs. Unlike the other view model factories here, it sets no schedulers after construction,
 * so the view model is complete once its constructor returns.
 */
package com.alrivio.vow.viewmodels;

import android.content.Context;

import com.alrivio.vow.repositories.FilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesViewModel_Factory implements Factory<FilesViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  public FilesViewModel_Factory(
      Provider<Context> contextProvider, Provider<FilesRepository> filesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  @Override
  public FilesViewModel get() {
    // The Context is fetched before the repository, and each call gives a new view model.
    return new FilesViewModel(contextProvider.get(), filesRepositoryProvider.get());
  }

  public static FilesViewModel_Factory create(
      Provider<Context> contextProvider, Provider<FilesRepository> filesRepositoryProvider) {
    return new FilesViewModel_Factory(contextProvider, filesRepositoryProvider);
  }

  /** Proxies {@link FilesViewModel#FilesViewModel(Context, FilesRepository)}. */
  public static FilesViewModel newInstance(Context context, FilesRepository filesRepository) {
    return new FilesViewModel(context, filesRepository);
  }
}
