/*
 * Creates a SavedCardsViewModel on each get() by asking the SavedCardsRepo provider for a
 * repository and passing it to newInstance. newInstance also lets a caller pass a repository
 * directly, without going through the provider.
 */
package com.kr.aldawaa.screen.savedCards;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedCardsViewModel_Factory implements Factory<SavedCardsViewModel> {
  private final Provider<SavedCardsRepo> repositoryProvider;

  public SavedCardsViewModel_Factory(Provider<SavedCardsRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SavedCardsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SavedCardsViewModel_Factory create(Provider<SavedCardsRepo> repositoryProvider) {
    return new SavedCardsViewModel_Factory(repositoryProvider);
  }

  public static SavedCardsViewModel newInstance(SavedCardsRepo repository) {
    return new SavedCardsViewModel(repository);
  }
}
