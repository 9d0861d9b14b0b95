/*
 * Fills the scheduler member of an already constructed BoxMainViewModel by delegating to
 * BaseViewModel_MembersInjector. It reads a fresh value from the stored provider on each
 * injectMembers call.
 */
package com.alrivio.vow.views.voxbox;

import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxMainViewModel_MembersInjector implements MembersInjector<BoxMainViewModel> {
  private final Provider<SchedulerProvider> schedulersProvider;

  public BoxMainViewModel_MembersInjector(Provider<SchedulerProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<BoxMainViewModel> create(
      Provider<SchedulerProvider> schedulersProvider) {
    return new BoxMainViewModel_MembersInjector(schedulersProvider);
  }

  @Override
  public void injectMembers(BoxMainViewModel instance) {
    // This is the same injection step that BoxMainViewModel_Factory.get() performs after
    // construction.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
  }
}
