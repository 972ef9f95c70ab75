/*
 * Builds GiftsViewModel objects from five providers: application, cart repository, GiftsXYRepo,
 * saved state handle and user shared preferences. get resolves every provider on each call and
 * forwards the results in constructor order to newInstance, which holds the only constructor call.
 * The factory keeps no other state, so one instance can build any number of view models.
 */
package com.kr.aldawaa.screen.gifts;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.kr.aldawaa.screen.cart.RepositoryAddToCart;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftsViewModel_Factory implements Factory<GiftsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryAddToCart> cartRepoProvider;

  private final Provider<GiftsXYRepo> xyRepoProvider;

  /**
   * Taken through a provider, so each view model receives the handle bound at the moment it is
   * created rather than one captured when the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public GiftsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RepositoryAddToCart> cartRepoProvider, Provider<GiftsXYRepo> xyRepoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.xyRepoProvider = xyRepoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public GiftsViewModel get() {
    // Arguments are evaluated left to right, so if one provider throws, later providers are never
    // asked and no view model is built.
    return newInstance(applicationProvider.get(), cartRepoProvider.get(), xyRepoProvider.get(), savedStateHandleProvider.get(), userSharedPreferencesProvider.get());
  }

  public static GiftsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RepositoryAddToCart> cartRepoProvider, Provider<GiftsXYRepo> xyRepoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new GiftsViewModel_Factory(applicationProvider, cartRepoProvider, xyRepoProvider, savedStateHandleProvider, userSharedPreferencesProvider);
  }

  /**
   * Parameter order matches the GiftsViewModel constructor; get and direct callers both depend on
   * it.
   */
  public static GiftsViewModel newInstance(Application application,
      RepositoryAddToCart cartRepo, GiftsXYRepo xyRepo, SavedStateHandle savedStateHandle,
      UserSharedPreferences userSharedPreferences) {
    return new GiftsViewModel(application, cartRepo, xyRepo, savedStateHandle, userSharedPreferences);
  }
}
