/*
 * Builds PrescriptionViewModel instances for Dagger from seven providers: the image loader and six
 * prescription use cases for slots, method, saving cash requests, the list, list details and the
 * wasfaty validator. The static create method only stores the providers in a new factory. get
 * resolves every provider at call time and forwards the values to newInstance, which calls the
 * view model constructor. A new view model comes back from each get, and newInstance serves
 * callers that already hold all seven dependencies.
 */
package com.kr.ui_prescription;

import coil.ImageLoader;

import com.kr.prescription_interactors.PrescriptionListDetailsUseCase;
import com.kr.prescription_interactors.PrescriptionListUseCase;
import com.kr.prescription_interactors.PrescriptionMethodUseCase;
import com.kr.prescription_interactors.PrescriptionSlotsUseCase;
import com.kr.prescription_interactors.SaveRequestCashUseCase;
import com.kr.prescription_interactors.WasfatyValidatorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionViewModel_Factory implements Factory<PrescriptionViewModel> {
  /**
   * Providers are kept unresolved so the use cases are created or fetched only when a view model
   * is requested, not when the factory is built.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PrescriptionSlotsUseCase> slotsUseCaseProvider;

  private final Provider<PrescriptionMethodUseCase> prescriptionMethodUseCaseProvider;

  private final Provider<SaveRequestCashUseCase> saveRequestCashUseCaseProvider;

  private final Provider<PrescriptionListUseCase> prescriptionListUseCaseProvider;

  private final Provider<PrescriptionListDetailsUseCase> prescriptionListDetailsUseCaseProvider;

  /**
   * Holds a WasfatyValidatorUseCase provider, and its value goes to the seventh and last
   * constructor argument.
   */
  private final Provider<WasfatyValidatorUseCase> prescriptionWasfatyItemsDetailsUseCaseProvider;

  public PrescriptionViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<PrescriptionSlotsUseCase> slotsUseCaseProvider,
      Provider<PrescriptionMethodUseCase> prescriptionMethodUseCaseProvider,
      Provider<SaveRequestCashUseCase> saveRequestCashUseCaseProvider,
      Provider<PrescriptionListUseCase> prescriptionListUseCaseProvider,
      Provider<PrescriptionListDetailsUseCase> prescriptionListDetailsUseCaseProvider,
      Provider<WasfatyValidatorUseCase> prescriptionWasfatyItemsDetailsUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.slotsUseCaseProvider = slotsUseCaseProvider;
    this.prescriptionMethodUseCaseProvider = prescriptionMethodUseCaseProvider;
    this.saveRequestCashUseCaseProvider = saveRequestCashUseCaseProvider;
    this.prescriptionListUseCaseProvider = prescriptionListUseCaseProvider;
    this.prescriptionListDetailsUseCaseProvider = prescriptionListDetailsUseCaseProvider;
    this.prescriptionWasfatyItemsDetailsUseCaseProvider = prescriptionWasfatyItemsDetailsUseCaseProvider;
  }

  @Override
  public PrescriptionViewModel get() {
    // All seven providers are read left to right in constructor order. If any of them throws, no
    // view model is built and the later providers are not read.
    return newInstance(imageLoaderProvider.get(), slotsUseCaseProvider.get(), prescriptionMethodUseCaseProvider.get(), saveRequestCashUseCaseProvider.get(), prescriptionListUseCaseProvider.get(), prescriptionListDetailsUseCaseProvider.get(), prescriptionWasfatyItemsDetailsUseCaseProvider.get());
  }

  public static PrescriptionViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<PrescriptionSlotsUseCase> slotsUseCaseProvider,
      Provider<PrescriptionMethodUseCase> prescriptionMethodUseCaseProvider,
      Provider<SaveRequestCashUseCase> saveRequestCashUseCaseProvider,
      Provider<PrescriptionListUseCase> prescriptionListUseCaseProvider,
      Provider<PrescriptionListDetailsUseCase> prescriptionListDetailsUseCaseProvider,
      Provider<WasfatyValidatorUseCase> prescriptionWasfatyItemsDetailsUseCaseProvider) {
    return new PrescriptionViewModel_Factory(imageLoaderProvider, slotsUseCaseProvider, prescriptionMethodUseCaseProvider, saveRequestCashUseCaseProvider, prescriptionListUseCaseProvider, prescriptionListDetailsUseCaseProvider, prescriptionWasfatyItemsDetailsUseCaseProvider);
  }

  /**
   * Parameters map one to one onto the view model constructor, so adding a dependency means
   * changing this method, the fields, the constructor, create and get together.
   */
  public static PrescriptionViewModel newInstance(ImageLoader imageLoader,
      PrescriptionSlotsUseCase slotsUseCase, PrescriptionMethodUseCase prescriptionMethodUseCase,
      SaveRequestCashUseCase saveRequestCashUseCase,
      PrescriptionListUseCase prescriptionListUseCase,
      PrescriptionListDetailsUseCase prescriptionListDetailsUseCase,
      WasfatyValidatorUseCase prescriptionWasfatyItemsDetailsUseCase) {
    return new PrescriptionViewModel(imageLoader, slotsUseCase, prescriptionMethodUseCase, saveRequestCashUseCase, prescriptionListUseCase, prescriptionListDetailsUseCase, prescriptionWasfatyItemsDetailsUseCase);
  }
}
