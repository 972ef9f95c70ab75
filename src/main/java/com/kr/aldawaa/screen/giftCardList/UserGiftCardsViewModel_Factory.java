/*
 * Builds UserGiftCardsViewModel for Dagger: get() resolves the Application and a
 * UserGiftCardsRepository from the held providers, and newInstance passes both to the constructor.
 */
package com.kr.aldawaa.screen.giftCardList;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserGiftCardsViewModel_Factory implements Factory<UserGiftCardsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserGiftCardsRepository> repositoryProvider;

  public UserGiftCardsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserGiftCardsRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserGiftCardsViewModel get() {
    // Both providers are resolved on every call, so the repository handed to each new view model
    // depends on how its provider is bound.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static UserGiftCardsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserGiftCardsRepository> repositoryProvider) {
    return new UserGiftCardsViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static UserGiftCardsViewModel newInstance(Application application,
      UserGiftCardsRepository repository) {
    return new UserGiftCardsViewModel(application, repository);
  }
}
