/*
 * Builds OrdersViewModel instances for Dagger from eight providers: a user preference store, an
 * image loader and six order use cases. The constructor and create() only store the providers.
 * get() reads each one and hands the values, in constructor order, to the static newInstance,
 * which calls the OrdersViewModel constructor.
 */
package com.kr.ui_profileorder.ui.orders;

import coil.ImageLoader;

import com.kr.prefrencedatastore.UserPreference;
import com.kr.profile_interactors.orders.CancelOrderReasonsUseCase;
import com.kr.profile_interactors.orders.CancelOrderUseCase;
import com.kr.profile_interactors.orders.OrderDetailsUseCase;
import com.kr.profile_interactors.orders.OrdersUseCase;
import com.kr.profile_interactors.orders.ReorderUseCase;
import com.kr.profile_interactors.orders.ShipmentDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  // The providers are final and set once in the constructor; each is queried only inside get().
  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<OrdersUseCase> ordersUseCaseProvider;

  private final Provider<OrderDetailsUseCase> orderDetailsUseCaseProvider;

  private final Provider<ShipmentDetailsUseCase> shipmentDetailsUseCaseProvider;

  private final Provider<CancelOrderReasonsUseCase> cancelOrderReasonsUseCaseProvider;

  private final Provider<CancelOrderUseCase> cancelOrderUseCaseProvider;

  private final Provider<ReorderUseCase> reorderUseCaseProvider;

  // No null check is made here; a null provider fails only when get() calls it.
  public OrdersViewModel_Factory(Provider<UserPreference> userPreferenceProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<OrderDetailsUseCase> orderDetailsUseCaseProvider,
      Provider<ShipmentDetailsUseCase> shipmentDetailsUseCaseProvider,
      Provider<CancelOrderReasonsUseCase> cancelOrderReasonsUseCaseProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider,
      Provider<ReorderUseCase> reorderUseCaseProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.orderDetailsUseCaseProvider = orderDetailsUseCaseProvider;
    this.shipmentDetailsUseCaseProvider = shipmentDetailsUseCaseProvider;
    this.cancelOrderReasonsUseCaseProvider = cancelOrderReasonsUseCaseProvider;
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
    this.reorderUseCaseProvider = reorderUseCaseProvider;
  }

  @Override
  public OrdersViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in declaration
    // order, one per argument, on every get(). The result is a fresh OrdersViewModel each time,
    // and if any provider throws, no view model is built.
    return newInstance(userPreferenceProvider.get(), imageLoaderProvider.get(), ordersUseCaseProvider.get(), orderDetailsUseCaseProvider.get(), shipmentDetailsUseCaseProvider.get(), cancelOrderReasonsUseCaseProvider.get(), cancelOrderUseCaseProvider.get(), reorderUseCaseProvider.get());
  }

  // Static counterpart of the constructor, so callers can obtain the factory without naming the
  // constructor; it does no caching and returns a new factory on each call.
  public static OrdersViewModel_Factory create(
      Provider<UserPreference> userPreferenceProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<OrderDetailsUseCase> orderDetailsUseCaseProvider,
      Provider<ShipmentDetailsUseCase> shipmentDetailsUseCaseProvider,
      Provider<CancelOrderReasonsUseCase> cancelOrderReasonsUseCaseProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider,
      Provider<ReorderUseCase> reorderUseCaseProvider) {
    return new OrdersViewModel_Factory(userPreferenceProvider, imageLoaderProvider, ordersUseCaseProvider, orderDetailsUseCaseProvider, shipmentDetailsUseCaseProvider, cancelOrderReasonsUseCaseProvider, cancelOrderUseCaseProvider, reorderUseCaseProvider);
  }

  // Takes dependencies that are already resolved, so code outside Dagger can build the view model
  // directly; the eight arguments go to the constructor unchanged and in the same order.
  public static OrdersViewModel newInstance(UserPreference userPreference, ImageLoader imageLoader,
      OrdersUseCase ordersUseCase, OrderDetailsUseCase orderDetailsUseCase,
      ShipmentDetailsUseCase shipmentDetailsUseCase,
      CancelOrderReasonsUseCase cancelOrderReasonsUseCase,
      CancelOrderUseCase cancelOrderUseCase, ReorderUseCase reorderUseCase) {
    return new OrdersViewModel(userPreference, imageLoader, ordersUseCase, orderDetailsUseCase, shipmentDetailsUseCase, cancelOrderReasonsUseCase, cancelOrderUseCase, reorderUseCase);
  }
}
