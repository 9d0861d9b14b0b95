/*
 * Lets Dagger's Android injection reach WebViewFragment by binding the subcomponent factory below
 * into the injector map under the fragment's class key. Each injection request for a
 * WebViewFragment creates a subcomponent from that factory.
 */
package com.alrivio.vow.application.di.modules;

import com.alrivio.vow.views.WebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeWebViewFragment {
  private FragmentsModule_ContributeWebViewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    /**
     * Dagger implements this factory; its create method takes the fragment instance to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
  }
}
