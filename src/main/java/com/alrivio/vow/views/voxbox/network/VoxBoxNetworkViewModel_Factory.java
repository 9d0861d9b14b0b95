/*
 * Builds VoxBoxNetworkViewModel instances. get() resolves the context, SchedulersProvider and
 * AndroidRepository for the constructor, then injects a separate SchedulerProvider into the base
 * view model through BaseViewModel_MembersInjector. create mirrors the public constructor, and
 * newInstance constructs without the injection step.
 */
package com.alrivio.vow.views.voxbox.network;

import android.content.Context;

import com.alrivio.vow.repositories.AndroidRepository;
import com.alrivio.vow.schedulers.SchedulerProvider;
import com.alrivio.vow.utils.SchedulersProvider;
import com.alrivio.vow.views.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoxBoxNetworkViewModel_Factory implements Factory<VoxBoxNetworkViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AndroidRepository> androidRepositoryProvider;

  /**
   * Different type from schedulersProvider above; used only after construction, for member
   * injection.
   */
  private final Provider<SchedulerProvider> schedulersProvider2;

  public VoxBoxNetworkViewModel_Factory(Provider<Context> contextProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AndroidRepository> androidRepositoryProvider,
      Provider<SchedulerProvider> schedulersProvider2) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
    this.androidRepositoryProvider = androidRepositoryProvider;
    this.schedulersProvider2 = schedulersProvider2;
  }

  @Override
  public VoxBoxNetworkViewModel get() {
    // All three providers are resolved anew on each get() call, and newInstance always uses new,
    // so repeated calls yield distinct view model instances.
    VoxBoxNetworkViewModel instance = newInstance(contextProvider.get(), schedulersProvider.get(), androidRepositoryProvider.get());
    // Must run after newInstance returns, because injection needs the constructed instance.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider2.get());
    return instance;
  }

  public static VoxBoxNetworkViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AndroidRepository> androidRepositoryProvider,
      Provider<SchedulerProvider> schedulersProvider2) {
    return new VoxBoxNetworkViewModel_Factory(contextProvider, schedulersProvider, androidRepositoryProvider, schedulersProvider2);
  }

  public static VoxBoxNetworkViewModel newInstance(Context context,
      SchedulersProvider schedulersProvider, AndroidRepository androidRepository) {
    // No member injection happens here; get() adds that step separately.
    return new VoxBoxNetworkViewModel(context, schedulersProvider, androidRepository);
  }
}
