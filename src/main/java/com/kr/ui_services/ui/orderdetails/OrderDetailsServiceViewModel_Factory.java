/*
 * Supplies OrderDetailsServiceViewModel objects from three providers: an image loader, the order
 * details use case and the user preference. The constructor only stores the providers. Each get()
 * resolves all three at call time and hands them to newInstance, the single place that calls the
 * view model constructor.
 */
package com.kr.ui_services.ui.orderdetails;

import coil.ImageLoader;

import com.kr.prefrencedatastore.UserPreference;
import com.kr.services_interactors.OrderDetailsServicesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsServiceViewModel_Factory implements Factory<OrderDetailsServiceViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<OrderDetailsServicesUseCase> orderDetailsServicesUseCaseProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public OrderDetailsServiceViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<OrderDetailsServicesUseCase> orderDetailsServicesUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.orderDetailsServicesUseCaseProvider = orderDetailsServicesUseCaseProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public OrderDetailsServiceViewModel get() {
    // Providers are read again on every call, so each call yields a new view model; whether its
    // dependencies are shared depends on their bindings.
    return newInstance(imageLoaderProvider.get(), orderDetailsServicesUseCaseProvider.get(), userPreferenceProvider.get());
  }

  /**
   * Same as the constructor; it takes the providers in the same order.
   */
  public static OrderDetailsServiceViewModel_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<OrderDetailsServicesUseCase> orderDetailsServicesUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider) {
    return new OrderDetailsServiceViewModel_Factory(imageLoaderProvider, orderDetailsServicesUseCaseProvider, userPreferenceProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, with arguments in constructor order.
   */
  public static OrderDetailsServiceViewModel newInstance(ImageLoader imageLoader,
      OrderDetailsServicesUseCase orderDetailsServicesUseCase, UserPreference userPreference) {
    return new OrderDetailsServiceViewModel(imageLoader, orderDetailsServicesUseCase, userPreference);
  }
}
