/*
 * Builds SendMessageViewModel objects for Dagger from a settings provider and a streaming
 * repository provider, resolving both on every get() call and returning a new instance each time.
 * Unlike the other view model factories here, it makes no injectSchedulers call, so the two
 * constructor arguments are all it sets.
 */
package com.alrivio.vow.views.listener.sendmessage;

import com.alrivio.vow.prefs.CommonSettings;
import com.alrivio.vow.repositories.StreamingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessageViewModel_Factory implements Factory<SendMessageViewModel> {
  private final Provider<CommonSettings> settingsProvider;

  private final Provider<StreamingRepository> streamingRepositoryProvider;

  public SendMessageViewModel_Factory(
      Provider<CommonSettings> settingsProvider,
      Provider<StreamingRepository> streamingRepositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.streamingRepositoryProvider = streamingRepositoryProvider;
  }

  @Override
  public SendMessageViewModel get() {
    return newInstance(settingsProvider.get(), streamingRepositoryProvider.get());
  }

  public static SendMessageViewModel_Factory create(
      Provider<CommonSettings> settingsProvider,
      Provider<StreamingRepository> streamingRepositoryProvider) {
    return new SendMessageViewModel_Factory(settingsProvider, streamingRepositoryProvider);
  }

  /**
   * Builds the view model from values that are already resolved. get() delegates to it after the
   * provider lookups.
   */
  public static SendMessageViewModel newInstance(
      CommonSettings settings, StreamingRepository streamingRepository) {
    return new SendMessageViewModel(settings, streamingRepository);
  }
}
