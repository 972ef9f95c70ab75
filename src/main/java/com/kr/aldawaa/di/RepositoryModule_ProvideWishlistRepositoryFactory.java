/*
 * Builds a MyFavouritFragRepository for Dagger from four dependencies: UserSharedPreferences,
 * ApiServices, the DawaaDB database and a RepositoryAddToCart. create() stores the four providers,
 * and get() resolves each in that order and passes them through the static method to the module's
 * provideWishlistRepository, which rejects a null return. Because the cart repository is itself
 * drawn from a provider, building this repository can also trigger building that one.
 */
package com.kr.aldawaa.di;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.room.DawaaDB;
import com.kr.aldawaa.screen.cart.RepositoryAddToCart;
import com.kr.aldawaa.screen.myWishList.MyFavouritFragRepository;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideWishlistRepositoryFactory implements Factory<MyFavouritFragRepository> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<ApiServices> apisProvider;

  private final Provider<DawaaDB> dbProvider;

  // Resolved last in get(), after the preferences, API and database providers.
  private final Provider<RepositoryAddToCart> repositoryAddToCartProvider;

  public RepositoryModule_ProvideWishlistRepositoryFactory(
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
    // Argument order follows the module method, and each provider is asked again on every call, so
    // nothing is cached here.
    return provideWishlistRepository(userSharedPreferencesProvider.get(), apisProvider.get(), dbProvider.get(), repositoryAddToCartProvider.get());
  }

  public static RepositoryModule_ProvideWishlistRepositoryFactory create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ApiServices> apisProvider, Provider<DawaaDB> dbProvider,
      Provider<RepositoryAddToCart> repositoryAddToCartProvider) {
    return new RepositoryModule_ProvideWishlistRepositoryFactory(userSharedPreferencesProvider, apisProvider, dbProvider, repositoryAddToCartProvider);
  }

  public static MyFavouritFragRepository provideWishlistRepository(
      UserSharedPreferences userSharedPreferences, ApiServices apis, DawaaDB db,
      RepositoryAddToCart repositoryAddToCart) {
    // A null from the module throws a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWishlistRepository(userSharedPreferences, apis, db, repositoryAddToCart));
  }
}
