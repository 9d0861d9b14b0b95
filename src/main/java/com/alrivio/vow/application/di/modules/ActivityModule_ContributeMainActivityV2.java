/*
 * Adds MainActivityV2 to the class-keyed map of injector factories, letting a dispatching injector
 * build a per-instance subcomponent that injects the activity's fields.
 */
package com.alrivio.vow.application.di.modules;

import com.alrivio.vow.views.MainActivityV2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of whichever component installs this module, so it
 * can use that parent's bindings.
 */
@Module(subcomponents = ActivityModule_ContributeMainActivityV2.MainActivityV2Subcomponent.class)
public abstract class ActivityModule_ContributeMainActivityV2 {
  private ActivityModule_ContributeMainActivityV2() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivityV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivityV2Subcomponent.Factory builder);

  @Subcomponent
  public interface MainActivityV2Subcomponent extends AndroidInjector<MainActivityV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivityV2> {}
  }
}
