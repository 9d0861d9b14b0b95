/*
 * Adds JoinLocalStreamFragment to the class-keyed injector map; a dispatching injector looks up
 * the fragment's class here and uses the subcomponent factory to inject its fields.
 */
package com.alrivio.vow.application.di.modules;

import com.alrivio.vow.views.joinstream.local.JoinLocalStreamFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeJoinLocalStreamFragment.JoinLocalStreamFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeJoinLocalStreamFragment {
  private FragmentsModule_ContributeJoinLocalStreamFragment() {}

  /**
   * The abstract method needs no body: Dagger wires the factory into the shared map under this
   * class key.
   */
  @Binds
  @IntoMap
  @ClassKey(JoinLocalStreamFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JoinLocalStreamFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface JoinLocalStreamFragmentSubcomponent extends AndroidInjector<JoinLocalStreamFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JoinLocalStreamFragment> {}
  }
}
