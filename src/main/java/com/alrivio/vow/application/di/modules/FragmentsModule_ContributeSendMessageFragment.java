/*
 * Adds SendMessageFragment to the class-keyed injector map, so a dispatching injector can look up
 * the fragment's class and build the subcomponent that injects its fields.
 */
package com.alrivio.vow.application.di.modules;

import com.alrivio.vow.views.listener.sendmessage.SendMessageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of the installing component, so it sees that
 * parent's bindings.
 */
@Module(subcomponents = FragmentsModule_ContributeSendMessageFragment.SendMessageFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeSendMessageFragment {
  private FragmentsModule_ContributeSendMessageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SendMessageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SendMessageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SendMessageFragmentSubcomponent extends AndroidInjector<SendMessageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SendMessageFragment> {}
  }
}
