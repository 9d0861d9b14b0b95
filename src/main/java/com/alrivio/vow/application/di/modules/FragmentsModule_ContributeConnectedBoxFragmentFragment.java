/*
 * Adds VoxBoxNetworkFragment to the class-keyed injector map; a dispatching injector finds this
 * entry by the fragment's class, and the subcomponent's factory then builds an injector for that
 * fragment instance.
 */
package com.alrivio.vow.application.di.modules;

import com.alrivio.vow.views.voxbox.network.VoxBoxNetworkFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeConnectedBoxFragmentFragment.VoxBoxNetworkFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeConnectedBoxFragmentFragment {
  private FragmentsModule_ContributeConnectedBoxFragmentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VoxBoxNetworkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VoxBoxNetworkFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VoxBoxNetworkFragmentSubcomponent extends AndroidInjector<VoxBoxNetworkFragment> {
    /**
     * Dagger implements this factory; its create call takes the fragment instance and returns the
     * injector that sets its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VoxBoxNetworkFragment> {}
  }
}
