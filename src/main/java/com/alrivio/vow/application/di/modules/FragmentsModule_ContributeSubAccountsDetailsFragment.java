/*
 * Adds SubAccountDetailsFragment to the class-keyed injector map; a dispatching injector finds
 * this entry by the fragment's class and uses the subcomponent factory to inject its fields.
 */
package com.alrivio.vow.application.di.modules;

import com.alrivio.vow.views.subaccounts.SubAccountDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeSubAccountsDetailsFragment.SubAccountDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeSubAccountsDetailsFragment {
  private FragmentsModule_ContributeSubAccountsDetailsFragment() {}

  /**
   * The key is the exact class SubAccountDetailsFragment, so a subclass would need a separate
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SubAccountDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubAccountDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SubAccountDetailsFragmentSubcomponent extends AndroidInjector<SubAccountDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubAccountDetailsFragment> {}
  }
}
