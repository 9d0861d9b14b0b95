/*
 * Adds HomeFragment to the injector map keyed by class, so a dispatching injector can build the
 * subcomponent below and inject that fragment's fields.
 */
package com.alrivio.vow.application.di.modules;

import com.alrivio.vow.views.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeHomeFragment.HomeFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeHomeFragment {
  private FragmentsModule_ContributeHomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  /**
   * Its only role is to inject members of a HomeFragment instance, reusing the bindings of its
   * parent component.
   */
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
