/*
 * Adds ListenerFragment to the map of injector factories keyed by class, so a dispatching injector
 * can build this subcomponent and inject the fragment's fields.
 */
package com.alrivio.vow.application.di.modules;

import com.alrivio.vow.views.listener.ListenerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeListenerFragment.ListenerFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeListenerFragment {
  private FragmentsModule_ContributeListenerFragment() {}

  /**
   * Only an entry for the exact class ListenerFragment is added; a subclass would have no injector
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(ListenerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListenerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ListenerFragmentSubcomponent extends AndroidInjector<ListenerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListenerFragment> {}
  }
}
