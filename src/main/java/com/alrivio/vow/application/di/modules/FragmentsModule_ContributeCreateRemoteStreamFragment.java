/*
 * Adds CreateRemoteStreamFragment to the class-keyed injector map, so a dispatching injector can
 * build this subcomponent and inject the fragment's fields.
 */
package com.alrivio.vow.application.di.modules;

import com.alrivio.vow.views.createstream.remote.CreateRemoteStreamFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of the installing component, giving it access to
 * the parent's bindings when it injects the fragment.
 */
@Module(subcomponents = FragmentsModule_ContributeCreateRemoteStreamFragment.CreateRemoteStreamFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeCreateRemoteStreamFragment {
  private FragmentsModule_ContributeCreateRemoteStreamFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreateRemoteStreamFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateRemoteStreamFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CreateRemoteStreamFragmentSubcomponent extends AndroidInjector<CreateRemoteStreamFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateRemoteStreamFragment> {}
  }
}
