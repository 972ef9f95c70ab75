/*
 * Produces PrescriptoinInstructionsViewModel objects from an Application provider and a
 * PrescriptionInstructionRepository provider. Both providers are queried on every get(), and
 * newInstance then runs the constructor. create only wraps the two providers in a new factory.
 */
package com.kr.aldawaa.screen.prescription.readInstructions;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptoinInstructionsViewModel_Factory implements Factory<PrescriptoinInstructionsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PrescriptionInstructionRepository> repositoryProvider;

  public PrescriptoinInstructionsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PrescriptionInstructionRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrescriptoinInstructionsViewModel get() {
    // Application is fetched before the repository, matching the constructor's parameter order.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static PrescriptoinInstructionsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PrescriptionInstructionRepository> repositoryProvider) {
    return new PrescriptoinInstructionsViewModel_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * A static entry point that takes concrete arguments and needs no factory instance.
   */
  public static PrescriptoinInstructionsViewModel newInstance(Application application,
      PrescriptionInstructionRepository repository) {
    return new PrescriptoinInstructionsViewModel(application, repository);
  }
}
