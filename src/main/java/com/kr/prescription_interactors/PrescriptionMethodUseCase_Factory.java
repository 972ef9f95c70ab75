/*
 * Supplies PrescriptionMethodUseCase objects, each wrapping the PrescriptionRepoImp current at
 * request time.
 */
package com.kr.prescription_interactors;

import com.kr.prescription_datasource.network.PrescriptionRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionMethodUseCase_Factory implements Factory<PrescriptionMethodUseCase> {
    private final Provider<PrescriptionRepoImp> repoProvider;

    public PrescriptionMethodUseCase_Factory(Provider<PrescriptionRepoImp> repoProvider) {
        this.repoProvider = repoProvider;
    }

    @Override
    public PrescriptionMethodUseCase get() {
        return newInstance(this.repoProvider.get());
    }

    /**
     * Returns a fresh factory per call; the factory keeps only the provider reference, so building
     * it touches no repository.
     */
    public static PrescriptionMethodUseCase_Factory create(Provider<PrescriptionRepoImp> repoProvider) {
        return new PrescriptionMethodUseCase_Factory(repoProvider);
    }

    /**
     * Bypasses the provider entirely for callers already holding a repository.
     */
    public static PrescriptionMethodUseCase newInstance(PrescriptionRepoImp repoImp) {
        return new PrescriptionMethodUseCase(repoImp);
    }
}
