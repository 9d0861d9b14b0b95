/*
 * Injects a VoxBoxListenerFragment. The constructor and the static create store a provider for the
 * Android injector and one for the ViewModelFactory. injectMembers takes one value from each and
 * sets them, the injector through the DaggerFragment helper and then the factory field. Until this
 * runs, the fragment's viewModelFactory field stays unset and cannot be read.
 */
package com.alrivio.vow.views.voxbox.listener;

import com.alrivio.vow.application.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VoxBoxListenerFragment_MembersInjector implements MembersInjector<VoxBoxListenerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VoxBoxListenerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VoxBoxListenerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VoxBoxListenerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VoxBoxListenerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a direct field assignment with no check, so a null factory from the provider would be
   * stored as is.
   */
  public static void injectViewModelFactory(VoxBoxListenerFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
