/*
 * Fills two fields on a CuraPaymentActivity that already exists. injectMembers asks each provider
 * for a value and passes it to the matching static method, which writes userPreference and then
 * imageLoader directly onto the instance.
 */
package com.kr.aldawaa.ui.curaPayment;

import coil.ImageLoader;

import com.kr.prefrencedatastore.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CuraPaymentActivity_MembersInjector implements MembersInjector<CuraPaymentActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public CuraPaymentActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CuraPaymentActivity> create(
      Provider<UserPreference> userPreferenceProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new CuraPaymentActivity_MembersInjector(userPreferenceProvider, imageLoaderProvider);
  }

  /**
   * The providers are queried on each call. Injecting the same activity twice replaces both
   * fields, and if the ImageLoader provider throws, userPreference has already been set.
   */
  @Override
  public void injectMembers(CuraPaymentActivity instance) {
    injectUserPreference(instance, userPreferenceProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * The static setters let other code fill one field without this injector; each setter does a
   * direct assignment, so the fields cannot be private.
   */
  public static void injectUserPreference(CuraPaymentActivity instance,
      UserPreference userPreference) {
    instance.userPreference = userPreference;
  }

  public static void injectImageLoader(CuraPaymentActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
