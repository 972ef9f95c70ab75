/*
 * Builds NotificationViewModel instances for Dagger from four providers: an image loader, the two
 * notification use cases and the user preference store. The static create method only wraps the
 * providers in a new factory. Each get call then pulls one value from every provider and passes
 * them through newInstance to the view model constructor. A new view model is made on every call,
 * while whether its dependencies are shared depends on how each provider is bound.
 */
package com.kr.ui_personalinfo.ui;

import coil.ImageLoader;

import com.kr.prefrencedatastore.UserPreference;
import com.kr.profile_interactors.notification.GetNotificationUseCase;
import com.kr.profile_interactors.notification.ReadNotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * Providers are held rather than values, so nothing is resolved until get runs.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GetNotificationUseCase> notificationUseCaseProvider;

  private final Provider<ReadNotificationUseCase> readNotificationUseCaseProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public NotificationViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<GetNotificationUseCase> notificationUseCaseProvider,
      Provider<ReadNotificationUseCase> readNotificationUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.readNotificationUseCaseProvider = readNotificationUseCaseProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Arguments are pulled in constructor order, and a provider that throws stops the view model
    // from being built.
    return newInstance(imageLoaderProvider.get(), notificationUseCaseProvider.get(), readNotificationUseCaseProvider.get(), userPreferenceProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GetNotificationUseCase> notificationUseCaseProvider,
      Provider<ReadNotificationUseCase> readNotificationUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider) {
    return new NotificationViewModel_Factory(imageLoaderProvider, notificationUseCaseProvider, readNotificationUseCaseProvider, userPreferenceProvider);
  }

  public static NotificationViewModel newInstance(ImageLoader imageLoader,
      GetNotificationUseCase notificationUseCase, ReadNotificationUseCase readNotificationUseCase,
      UserPreference userPreference) {
    return new NotificationViewModel(imageLoader, notificationUseCase, readNotificationUseCase, userPreference);
  }
}
