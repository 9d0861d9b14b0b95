/*
 * Fills a FilesFragment's two injected fields in a fixed order. The Android injector comes first,
 * set through the DaggerFragment helper. The ViewModelFactory comes second, written by
 * injectViewModelFactory. Both are drawn from providers that the constructor, or the static
 * create, only stores. injectViewModelFactory can also be called on its own to set the factory on
 * an existing fragment.
 */
package com.alrivio.vow.views.listener.receivedfiles;

import com.alrivio.vow.application.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FilesFragment_MembersInjector implements MembersInjector<FilesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FilesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FilesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FilesFragment instance,
      ViewModelFactory viewModelFactory) {
    // This writes the field directly, so the field must stay reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
