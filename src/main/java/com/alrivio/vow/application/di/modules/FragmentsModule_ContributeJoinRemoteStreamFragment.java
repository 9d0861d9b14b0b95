/*
 * Adds JoinRemoteStreamFragment to the class-keyed injector map; a dispatching injector looks up
 * the fragment's class here and uses the subcomponent factory to inject its fields.
 */
package com.alrivio.vow.application.di.modules;

import com.alrivio.vow.views.joinstream.remote.JoinRemoteStreamFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeJoinRemoteStreamFragment.JoinRemoteStreamFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeJoinRemoteStreamFragment {
  private FragmentsModule_ContributeJoinRemoteStreamFragment() {}

  @Binds
  @IntoMap
  @ClassKey(JoinRemoteStreamFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JoinRemoteStreamFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface JoinRemoteStreamFragmentSubcomponent extends AndroidInjector<JoinRemoteStreamFragment> {
    /**
     * Dagger implements this factory; it receives the fragment instance and returns the injector
     * for that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JoinRemoteStreamFragment> {}
  }
}
