/*
 * Adds BoxMainActivity to Dagger's Android injector map, so a dispatching injector can find the
 * entry for that class and use the subcomponent below to fill the activity's injected fields.
 */
package com.alrivio.vow.application.di.modules;

import com.alrivio.vow.views.voxbox.BoxMainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeBoxMainActivityV2.BoxMainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBoxMainActivityV2 {
  private ActivityModule_ContributeBoxMainActivityV2() {}

  /**
   * The key is the exact class BoxMainActivity, so a subclass would need its own entry to be
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(BoxMainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BoxMainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BoxMainActivitySubcomponent extends AndroidInjector<BoxMainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BoxMainActivity> {}
  }
}
