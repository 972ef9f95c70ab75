/*
 * Constructs CheckoutRepo from three dependencies: an ApiServices, an UpdateAppApi and a
 * UserSharedPreferences. The factory keeps one provider per dependency, and each get reads all
 * three and passes them through newInstance in constructor order.
 */
package com.kr.aldawaa.screen.checkout;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.internet.UpdateAppApi;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutRepo_Factory implements Factory<CheckoutRepo> {
  private final Provider<ApiServices> apiServicesProvider;

  /**
   * Supplies the UpdateAppApi that the constructor receives as its second argument,
   * apiServicesCreatePayment.
   */
  private final Provider<UpdateAppApi> apiServicesCreatePaymentProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public CheckoutRepo_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<UpdateAppApi> apiServicesCreatePaymentProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.apiServicesCreatePaymentProvider = apiServicesCreatePaymentProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public CheckoutRepo get() {
    // A new CheckoutRepo is built on every call. Swapping the argument order here would not
    // compile, because all three types differ.
    return newInstance(apiServicesProvider.get(), apiServicesCreatePaymentProvider.get(), userSharedPreferencesProvider.get());
  }

  public static CheckoutRepo_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<UpdateAppApi> apiServicesCreatePaymentProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new CheckoutRepo_Factory(apiServicesProvider, apiServicesCreatePaymentProvider, userSharedPreferencesProvider);
  }

  /**
   * Builds a repo from values already in hand, bypassing the providers.
   */
  public static CheckoutRepo newInstance(ApiServices apiServices,
      UpdateAppApi apiServicesCreatePayment, UserSharedPreferences userSharedPreferences) {
    return new CheckoutRepo(apiServices, apiServicesCreatePayment, userSharedPreferences);
  }
}
