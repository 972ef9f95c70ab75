/*
 * Creates MyFavouritFragRepository from user shared preferences, ApiServices, the DawaaDB database
 * and a RepositoryAddToCart. One provider for each dependency is stored at construction. get()
 * resolves all four and passes them to newInstance, which calls the repository constructor, so
 * each get() returns a new repository unless the caller keeps and reuses one.
 */
package com.kr.aldawaa.screen.myWishList;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.room.DawaaDB;
import com.kr.aldawaa.screen.cart.RepositoryAddToCart;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFavouritFragRepository_Factory implements Factory<MyFavouritFragRepository> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<ApiServices> apisProvider;

  private final Provider<DawaaDB> dbProvider;

  private final Provider<RepositoryAddToCart> repositoryAddToCartProvider;

  public MyFavouritFragRepository_Factory(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ApiServices> apisProvider, Provider<DawaaDB> dbProvider,
      Provider<RepositoryAddToCart> repositoryAddToCartProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.apisProvider = apisProvider;
    this.dbProvider = dbProvider;
    this.repositoryAddToCartProvider = repositoryAddToCartProvider;
  }

  @Override
  public MyFavouritFragRepository get() {
    // Providers are queried in constructor order: preferences, api services, database, then the
    // add-to-cart repository.
    return newInstance(userSharedPreferencesProvider.get(), apisProvider.get(), dbProvider.get(), repositoryAddToCartProvider.get());
  }

  /**
   * Wraps the four providers in a new factory on each call; unlike the key factories, it does not
   * reuse a shared instance.
   */
  public static MyFavouritFragRepository_Factory create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ApiServices> apisProvider, Provider<DawaaDB> dbProvider,
      Provider<RepositoryAddToCart> repositoryAddToCartProvider) {
    return new MyFavouritFragRepository_Factory(userSharedPreferencesProvider, apisProvider, dbProvider, repositoryAddToCartProvider);
  }

  /**
   * Builds the repository directly when all four dependencies are already at hand.
   */
  public static MyFavouritFragRepository newInstance(UserSharedPreferences userSharedPreferences,
      ApiServices apis, DawaaDB db, RepositoryAddToCart repositoryAddToCart) {
    return new MyFavouritFragRepository(userSharedPreferences, apis, db, repositoryAddToCart);
  }
}
