/*
 * Adds FilesFragment to the class-keyed injector map, letting a dispatching injector build the
 * subcomponent below and inject the fragment's fields.
 */
package com.alrivio.vow.application.di.modules;

import com.alrivio.vow.views.listener.receivedfiles.FilesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeFilesFragment.FilesFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeFilesFragment {
  private FragmentsModule_ContributeFilesFragment() {}

  /**
   * The lookup uses the exact class FilesFragment, so subclasses are not covered by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(FilesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FilesFragmentSubcomponent extends AndroidInjector<FilesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilesFragment> {}
  }
}
