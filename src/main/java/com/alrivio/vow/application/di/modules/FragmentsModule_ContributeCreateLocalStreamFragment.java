/*
 * Adds CreateLocalStreamFragment to the map of injector factories keyed by class, so a dispatching
 * injector can build this subcomponent and inject the fragment's fields.
 */
package com.alrivio.vow.application.di.modules;

import com.alrivio.vow.views.createstream.local.CreateLocalStreamFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeCreateLocalStreamFragment.CreateLocalStreamFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeCreateLocalStreamFragment {
  private FragmentsModule_ContributeCreateLocalStreamFragment() {}

  /**
   * Binds the subcomponent factory into the shared multibound map; two modules using the same
   * class key would conflict.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateLocalStreamFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateLocalStreamFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CreateLocalStreamFragmentSubcomponent extends AndroidInjector<CreateLocalStreamFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateLocalStreamFragment> {}
  }
}
