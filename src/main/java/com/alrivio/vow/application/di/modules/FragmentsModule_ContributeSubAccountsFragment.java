/*
 * Adds SubAccountsFragment to the class-keyed injector map, so a dispatching injector can build
 * the subcomponent below and inject the fragment's fields.
 */
package com.alrivio.vow.application.di.modules;

import com.alrivio.vow.views.subaccounts.SubAccountsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeSubAccountsFragment.SubAccountsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeSubAccountsFragment {
  private FragmentsModule_ContributeSubAccountsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SubAccountsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubAccountsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SubAccountsFragmentSubcomponent extends AndroidInjector<SubAccountsFragment> {
    /**
     * Dagger implements this factory; it takes the fragment instance and returns the injector that
     * sets its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubAccountsFragment> {}
  }
}
