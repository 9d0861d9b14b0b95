/*
 * Adds MessagesFragment to the class-keyed injector map, letting a dispatching injector build the
 * subcomponent below and use it to inject that fragment's fields.
 */
package com.alrivio.vow.application.di.modules;

import com.alrivio.vow.views.presenter.messages.MessagesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeMessagesFragment.MessagesFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeMessagesFragment {
  private FragmentsModule_ContributeMessagesFragment() {}

  /**
   * The class key must be unique across the shared map, or the map's bindings clash.
   */
  @Binds
  @IntoMap
  @ClassKey(MessagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessagesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MessagesFragmentSubcomponent extends AndroidInjector<MessagesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessagesFragment> {}
  }
}
