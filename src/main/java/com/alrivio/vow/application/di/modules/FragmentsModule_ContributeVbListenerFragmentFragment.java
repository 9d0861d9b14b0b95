/*
 * Registers a subcomponent so Dagger's Android injection can supply dependencies to
 * VoxBoxListenerFragment. Its factory is bound into a map keyed by the fragment class. When that
 * fragment asks to be injected, the dispatcher finds this factory, builds a subcomponent for that
 * instance and injects it.
 */
package com.alrivio.vow.application.di.modules;

import com.alrivio.vow.views.voxbox.listener.VoxBoxListenerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeVbListenerFragmentFragment.VoxBoxListenerFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeVbListenerFragmentFragment {
  /**
   * The module is abstract and is read only through its annotations, so it is never instantiated.
   */
  private FragmentsModule_ContributeVbListenerFragmentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VoxBoxListenerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VoxBoxListenerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VoxBoxListenerFragmentSubcomponent
      extends AndroidInjector<VoxBoxListenerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VoxBoxListenerFragment> {}
  }
}
