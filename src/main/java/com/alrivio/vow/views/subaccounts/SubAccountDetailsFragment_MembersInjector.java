/*
 * Injects a SubAccountDetailsFragment from two providers held since construction. Each
 * injectMembers call fetches both values anew. The Android injector goes to the DaggerFragment
 * helper, and then the view-model factory is placed in the fragment's viewModelFactory field.
 * create offers the same setup as the constructor through a static factory method, returning it as
 * a MembersInjector.
 */
package com.alrivio.vow.views.subaccounts;

import com.alrivio.vow.application.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SubAccountDetailsFragment_MembersInjector implements MembersInjector<SubAccountDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SubAccountDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubAccountDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // The result is typed as the MembersInjector interface, so callers see only injectMembers.
    return new SubAccountDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubAccountDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SubAccountDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
