/*
 * Builds PrescriptionInstructionRepository from a single Provider<ApiServices>. get() resolves the
 * provider and forwards the result to newInstance, which constructs a new repository each time.
 */
package com.kr.aldawaa.screen.prescription.readInstructions;

import com.kr.aldawaa.internet.ApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionInstructionRepository_Factory implements Factory<PrescriptionInstructionRepository> {
  private final Provider<ApiServices> apisProvider;

  public PrescriptionInstructionRepository_Factory(Provider<ApiServices> apisProvider) {
    this.apisProvider = apisProvider;
  }

  @Override
  public PrescriptionInstructionRepository get() {
    return newInstance(apisProvider.get());
  }

  public static PrescriptionInstructionRepository_Factory create(
      Provider<ApiServices> apisProvider) {
    return new PrescriptionInstructionRepository_Factory(apisProvider);
  }

  /**
   * Takes an already resolved ApiServices, so code that holds one can skip the Provider.
   */
  public static PrescriptionInstructionRepository newInstance(ApiServices apis) {
    return new PrescriptionInstructionRepository(apis);
  }
}
