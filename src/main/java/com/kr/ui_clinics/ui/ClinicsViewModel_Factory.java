/*
 * Builds ClinicsViewModel objects for Dagger from eleven providers, one for each constructor
 * argument of the ViewModel. The constructor or create stores the providers. Each get call then
 * takes one value from every provider and passes them, in a fixed order, to newInstance, which
 * calls the ViewModel constructor. Nothing is cached here, so each get returns a new ViewModel.
 * Whether those ViewModels share dependencies depends only on how the providers themselves are
 * scoped. newInstance can also be called directly with dependencies that are already built.
 */
package com.kr.ui_clinics.ui;

import coil.ImageLoader;

import com.kr.clinics_interactors.usecase.AppointmentListUseCase;
import com.kr.clinics_interactors.usecase.DeleteAppointmentUseCase;
import com.kr.clinics_interactors.usecase.GetCitiesUseCase;
import com.kr.clinics_interactors.usecase.GetNearPharmaciesUseCase;
import com.kr.clinics_interactors.usecase.GetPatientVisitUseCase;
import com.kr.clinics_interactors.usecase.GetPharmaciesCityUseCase;
import com.kr.clinics_interactors.usecase.GetPharmacyScheduleUseCase;
import com.kr.clinics_interactors.usecase.SaveAppointmentUseCase;
import com.kr.clinics_interactors.usecase.UpdateAppointmentUseCase;
import com.kr.clinics_interactors.usecase.VisitDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicsViewModel_Factory implements Factory<ClinicsViewModel> {
  /**
   * Providers are stored without being resolved, so no dependency is created when the factory is
   * built; each one is obtained only when get runs.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppointmentListUseCase> appointmentListUseCaseProvider;

  private final Provider<GetCitiesUseCase> getCitiesUseCaseProvider;

  private final Provider<GetPharmaciesCityUseCase> getPharmaciesCityUseCaseProvider;

  private final Provider<DeleteAppointmentUseCase> deleteAppointmentUseCaseProvider;

  private final Provider<GetNearPharmaciesUseCase> getNearPharmaciesUseCaseProvider;

  private final Provider<GetPatientVisitUseCase> getPatientVisitUseCaseProvider;

  private final Provider<GetPharmacyScheduleUseCase> getPharmacyScheduleUseCaseProvider;

  private final Provider<SaveAppointmentUseCase> saveAppointmentUseCaseProvider;

  private final Provider<UpdateAppointmentUseCase> updateAppointmentUseCaseProvider;

  private final Provider<VisitDetailsUseCase> visitDetailsUseCaseProvider;

  /**
   * The providers are kept in the same order as the ViewModel constructor's parameters. Every
   * parameter has a distinct type, so passing them in the wrong order fails to compile rather than
   * silently swapping dependencies.
   */
  public ClinicsViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<AppointmentListUseCase> appointmentListUseCaseProvider,
      Provider<GetCitiesUseCase> getCitiesUseCaseProvider,
      Provider<GetPharmaciesCityUseCase> getPharmaciesCityUseCaseProvider,
      Provider<DeleteAppointmentUseCase> deleteAppointmentUseCaseProvider,
      Provider<GetNearPharmaciesUseCase> getNearPharmaciesUseCaseProvider,
      Provider<GetPatientVisitUseCase> getPatientVisitUseCaseProvider,
      Provider<GetPharmacyScheduleUseCase> getPharmacyScheduleUseCaseProvider,
      Provider<SaveAppointmentUseCase> saveAppointmentUseCaseProvider,
      Provider<UpdateAppointmentUseCase> updateAppointmentUseCaseProvider,
      Provider<VisitDetailsUseCase> visitDetailsUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.appointmentListUseCaseProvider = appointmentListUseCaseProvider;
    this.getCitiesUseCaseProvider = getCitiesUseCaseProvider;
    this.getPharmaciesCityUseCaseProvider = getPharmaciesCityUseCaseProvider;
    this.deleteAppointmentUseCaseProvider = deleteAppointmentUseCaseProvider;
    this.getNearPharmaciesUseCaseProvider = getNearPharmaciesUseCaseProvider;
    this.getPatientVisitUseCaseProvider = getPatientVisitUseCaseProvider;
    this.getPharmacyScheduleUseCaseProvider = getPharmacyScheduleUseCaseProvider;
    this.saveAppointmentUseCaseProvider = saveAppointmentUseCaseProvider;
    this.updateAppointmentUseCaseProvider = updateAppointmentUseCaseProvider;
    this.visitDetailsUseCaseProvider = visitDetailsUseCaseProvider;
  }

  @Override
  public ClinicsViewModel get() {
    // Each provider is asked once per call, in parameter order. If a provider builds a fresh
    // object each time, every ViewModel gets its own copy. If any provider throws, construction
    // stops and no ViewModel is returned.
    return newInstance(imageLoaderProvider.get(), appointmentListUseCaseProvider.get(), getCitiesUseCaseProvider.get(), getPharmaciesCityUseCaseProvider.get(), deleteAppointmentUseCaseProvider.get(), getNearPharmaciesUseCaseProvider.get(), getPatientVisitUseCaseProvider.get(), getPharmacyScheduleUseCaseProvider.get(), saveAppointmentUseCaseProvider.get(), updateAppointmentUseCaseProvider.get(), visitDetailsUseCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor and adds no checks. A null provider is not
   * caught here; it surfaces as a NullPointerException the first time get calls it.
   */
  public static ClinicsViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<AppointmentListUseCase> appointmentListUseCaseProvider,
      Provider<GetCitiesUseCase> getCitiesUseCaseProvider,
      Provider<GetPharmaciesCityUseCase> getPharmaciesCityUseCaseProvider,
      Provider<DeleteAppointmentUseCase> deleteAppointmentUseCaseProvider,
      Provider<GetNearPharmaciesUseCase> getNearPharmaciesUseCaseProvider,
      Provider<GetPatientVisitUseCase> getPatientVisitUseCaseProvider,
      Provider<GetPharmacyScheduleUseCase> getPharmacyScheduleUseCaseProvider,
      Provider<SaveAppointmentUseCase> saveAppointmentUseCaseProvider,
      Provider<UpdateAppointmentUseCase> updateAppointmentUseCaseProvider,
      Provider<VisitDetailsUseCase> visitDetailsUseCaseProvider) {
    return new ClinicsViewModel_Factory(imageLoaderProvider, appointmentListUseCaseProvider, getCitiesUseCaseProvider, getPharmaciesCityUseCaseProvider, deleteAppointmentUseCaseProvider, getNearPharmaciesUseCaseProvider, getPatientVisitUseCaseProvider, getPharmacyScheduleUseCaseProvider, saveAppointmentUseCaseProvider, updateAppointmentUseCaseProvider, visitDetailsUseCaseProvider);
  }

  /**
   * Skips the providers entirely so that callers, such as tests, can pass in dependencies that are
   * already built. The arguments reach the ClinicsViewModel constructor unchanged.
   */
  public static ClinicsViewModel newInstance(ImageLoader imageLoader,
      AppointmentListUseCase appointmentListUseCase, GetCitiesUseCase getCitiesUseCase,
      GetPharmaciesCityUseCase getPharmaciesCityUseCase,
      DeleteAppointmentUseCase deleteAppointmentUseCase,
      GetNearPharmaciesUseCase getNearPharmaciesUseCase,
      GetPatientVisitUseCase getPatientVisitUseCase,
      GetPharmacyScheduleUseCase getPharmacyScheduleUseCase,
      SaveAppointmentUseCase saveAppointmentUseCase,
      UpdateAppointmentUseCase updateAppointmentUseCase,
      VisitDetailsUseCase visitDetailsUseCase) {
    return new ClinicsViewModel(imageLoader, appointmentListUseCase, getCitiesUseCase, getPharmaciesCityUseCase, deleteAppointmentUseCase, getNearPharmaciesUseCase, getPatientVisitUseCase, getPharmacyScheduleUseCase, saveAppointmentUseCase, updateAppointmentUseCase, visitDetailsUseCase);
  }
}
