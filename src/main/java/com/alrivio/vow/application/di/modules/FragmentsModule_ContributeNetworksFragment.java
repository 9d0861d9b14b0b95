/*
 * Adds NetworksFragment to the class-keyed injector map, so a dispatching injector can build the
 * subcomponent below and inject the fragment's fields.
 */
package com.alrivio.vow.application.di.modules;

import com.alrivio.vow.views.voxbox.network.NetworksFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeNetworksFragment.NetworksFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeNetworksFragment {
  private FragmentsModule_ContributeNetworksFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NetworksFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NetworksFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NetworksFragmentSubcomponent extends AndroidInjector<NetworksFragment> {
    /**
     * Dagger implements this factory; its create call takes the fragment and returns the injector
     * for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NetworksFragment> {}
  }
}
