/*
 * Adds SplashScreenActivity to the injector map, so a dispatching injector can look up its class
 * and build the subcomponent declared below to inject the activity's fields.
 */
package com.alrivio.vow.application.di.modules;

import com.alrivio.vow.views.SplashScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeSplashActivity.SplashScreenActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSplashActivity {
  /**
   * The class only carries binding declarations; the private constructor keeps it from being
   * instantiated.
   */
  private ActivityModule_ContributeSplashActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SplashScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashScreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {}
  }
}
