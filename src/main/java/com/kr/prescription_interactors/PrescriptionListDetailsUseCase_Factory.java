/*
 * Builds PrescriptionListDetailsUseCase objects from a PrescriptionRepoImp supplied by the stored
 * provider. The other prescription use case factories in this package follow the same shape.
 */
package com.kr.prescription_interactors;

import com.kr.prescription_datasource.network.PrescriptionRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionListDetailsUseCase_Factory implements Factory<PrescriptionListDetailsUseCase> {
    private final Provider<PrescriptionRepoImp> repoProvider;

    public PrescriptionListDetailsUseCase_Factory(Provider<PrescriptionRepoImp> repoProvider) {
        this.repoProvider = repoProvider;
    }

    @Override
    public PrescriptionListDetailsUseCase get() {
        return newInstance(this.repoProvider.get());
    }

    public static PrescriptionListDetailsUseCase_Factory create(Provider<PrescriptionRepoImp> repoProvider) {
        return new PrescriptionListDetailsUseCase_Factory(repoProvider);
    }

    /**
     * Direct construction path for callers that already hold a repository and need no provider.
     */
    public static PrescriptionListDetailsUseCase newInstance(PrescriptionRepoImp repoImp) {
        return new PrescriptionListDetailsUseCase(repoImp);
    }
}
