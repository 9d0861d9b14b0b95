/*
 * Adds PresenterFragment to the map of injector factories keyed by class, so a dispatching
 * injector can build this subcomponent and inject the fragment's fields.
 */
package com.alrivio.vow.application.di.modules;

import com.alrivio.vow.views.presenter.remotepresenter.PresenterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributePresenterFragment.PresenterFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributePresenterFragment {
  private FragmentsModule_ContributePresenterFragment() {}

  /**
   * Dagger supplies the body; the map entry resolves only for the exact class PresenterFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(PresenterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PresenterFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PresenterFragmentSubcomponent extends AndroidInjector<PresenterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PresenterFragment> {}
  }
}
