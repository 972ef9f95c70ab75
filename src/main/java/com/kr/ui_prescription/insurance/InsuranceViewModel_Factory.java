/*
 * Builds InsuranceViewModel instances for dependency injection. The six providers are handed in
 * once, through the constructor or create(). Each get() call then pulls one value from every
 * provider and passes them to newInstance, which calls the view model's constructor. The factory
 * holds no other state, so its only job is to route each dependency to the matching constructor
 * parameter in a fixed order.
 */
package com.kr.ui_prescription.insurance;

import coil.ImageLoader;

import com.kr.prescription_interactors.PrescriptionListUseCase;
import com.kr.prescription_interactors.PrescriptionMethodUseCase;
import com.kr.prescription_interactors.PrescriptionSlotsUseCase;
import com.kr.prescription_interactors.prescriptioninsurance.InsuranceCompanyUseCase;
import com.kr.prescription_interactors.prescriptioninsurance.SaveInsuranceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceViewModel_Factory implements Factory<InsuranceViewModel> {
  /**
   * Providers are kept rather than resolved values, so each dependency is looked up only when
   * get() runs, not when the factory is built.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PrescriptionSlotsUseCase> slotsUseCaseProvider;

  private final Provider<PrescriptionMethodUseCase> prescriptionMethodUseCaseProvider;

  private final Provider<SaveInsuranceUseCase> saveInsuranceUseCaseProvider;

  private final Provider<PrescriptionListUseCase> prescriptionListUseCaseProvider;

  private final Provider<InsuranceCompanyUseCase> insuranceCompanyUseCaseProvider;

  public InsuranceViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<PrescriptionSlotsUseCase> slotsUseCaseProvider,
      Provider<PrescriptionMethodUseCase> prescriptionMethodUseCaseProvider,
      Provider<SaveInsuranceUseCase> saveInsuranceUseCaseProvider,
      Provider<PrescriptionListUseCase> prescriptionListUseCaseProvider,
      Provider<InsuranceCompanyUseCase> insuranceCompanyUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.slotsUseCaseProvider = slotsUseCaseProvider;
    this.prescriptionMethodUseCaseProvider = prescriptionMethodUseCaseProvider;
    this.saveInsuranceUseCaseProvider = saveInsuranceUseCaseProvider;
    this.prescriptionListUseCaseProvider = prescriptionListUseCaseProvider;
    this.insuranceCompanyUseCaseProvider = insuranceCompanyUseCaseProvider;
  }

  @Override
  public InsuranceViewModel get() {
    // Java evaluates the arguments left to right, so the image loader is requested first and the
    // insurance company use case last. Each call yields a new InsuranceViewModel, while whether
    // the dependencies themselves are shared depends on how each provider is bound.
    return newInstance(imageLoaderProvider.get(), slotsUseCaseProvider.get(), prescriptionMethodUseCaseProvider.get(), saveInsuranceUseCaseProvider.get(), prescriptionListUseCaseProvider.get(), insuranceCompanyUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with no caching, so each call yields a separate factory.
   */
  public static InsuranceViewModel_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PrescriptionSlotsUseCase> slotsUseCaseProvider,
      Provider<PrescriptionMethodUseCase> prescriptionMethodUseCaseProvider,
      Provider<SaveInsuranceUseCase> saveInsuranceUseCaseProvider,
      Provider<PrescriptionListUseCase> prescriptionListUseCaseProvider,
      Provider<InsuranceCompanyUseCase> insuranceCompanyUseCaseProvider) {
    return new InsuranceViewModel_Factory(imageLoaderProvider, slotsUseCaseProvider, prescriptionMethodUseCaseProvider, saveInsuranceUseCaseProvider, prescriptionListUseCaseProvider, insuranceCompanyUseCaseProvider);
  }

  /**
   * Constructs the view model directly from ready values, with no provider involved, in the same
   * parameter order as its constructor.
   */
  public static InsuranceViewModel newInstance(ImageLoader imageLoader,
      PrescriptionSlotsUseCase slotsUseCase, PrescriptionMethodUseCase prescriptionMethodUseCase,
      SaveInsuranceUseCase saveInsuranceUseCase,
      PrescriptionListUseCase prescriptionListUseCase,
      InsuranceCompanyUseCase insuranceCompanyUseCase) {
    return new InsuranceViewModel(imageLoader, slotsUseCase, prescriptionMethodUseCase, saveInsuranceUseCase, prescriptionListUseCase, insuranceCompanyUseCase);
  }
}
