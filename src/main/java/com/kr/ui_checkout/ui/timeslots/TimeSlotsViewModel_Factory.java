/*
 * Builds TimeSlotsViewModel objects from three providers: an image loader and two time-slot use
 * cases. create() wraps them, and get() resolves them and hands the values to newInstance(), which
 * calls the constructor.
 */
package com.kr.ui_checkout.ui.timeslots;

import coil.ImageLoader;

import com.kr.checkout_interactors.usecase.GetTimeSlotsUseCase;
import com.kr.checkout_interactors.usecase.SetTimeSlotUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeSlotsViewModel_Factory implements Factory<TimeSlotsViewModel> {
  /**
   * Stored unresolved; values are requested only inside get().
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GetTimeSlotsUseCase> getTimeSlotsUseCaseProvider;

  private final Provider<SetTimeSlotUseCase> setTimeSlotUseCaseProvider;

  public TimeSlotsViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<GetTimeSlotsUseCase> getTimeSlotsUseCaseProvider,
      Provider<SetTimeSlotUseCase> setTimeSlotUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.getTimeSlotsUseCaseProvider = getTimeSlotsUseCaseProvider;
    this.setTimeSlotUseCaseProvider = setTimeSlotUseCaseProvider;
  }

  /**
   * Asks each provider for a value on every call, so each call returns a new TimeSlotsViewModel.
   * The argument order matches the constructor.
   */
  @Override
  public TimeSlotsViewModel get() {
    return newInstance(imageLoaderProvider.get(), getTimeSlotsUseCaseProvider.get(), setTimeSlotUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; nothing is resolved here.
   */
  public static TimeSlotsViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<GetTimeSlotsUseCase> getTimeSlotsUseCaseProvider,
      Provider<SetTimeSlotUseCase> setTimeSlotUseCaseProvider) {
    return new TimeSlotsViewModel_Factory(imageLoaderProvider, getTimeSlotsUseCaseProvider, setTimeSlotUseCaseProvider);
  }

  /**
   * Direct construction for callers that already hold the dependencies.
   */
  public static TimeSlotsViewModel newInstance(ImageLoader imageLoader,
      GetTimeSlotsUseCase getTimeSlotsUseCase, SetTimeSlotUseCase setTimeSlotUseCase) {
    return new TimeSlotsViewModel(imageLoader, getTimeSlotsUseCase, setTimeSlotUseCase);
  }
}
