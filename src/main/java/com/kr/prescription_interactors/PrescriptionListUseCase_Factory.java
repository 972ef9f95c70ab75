/*
 * Produces PrescriptionListUseCase instances, passing the PrescriptionRepoImp obtained from its
 * provider into the constructor.
 */
package com.kr.prescription_interactors;

import com.kr.prescription_datasource.network.PrescriptionRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionListUseCase_Factory implements Factory<PrescriptionListUseCase> {
    private final Provider<PrescriptionRepoImp> repoProvider;

    public PrescriptionListUseCase_Factory(Provider<PrescriptionRepoImp> repoProvider) {
        this.repoProvider = repoProvider;
    }

    @Override
    public PrescriptionListUseCase get() {
        return newInstance(this.repoProvider.get());
    }

    public static PrescriptionListUseCase_Factory create(Provider<PrescriptionRepoImp> repoProvider) {
        return new PrescriptionListUseCase_Factory(repoProvider);
    }

    public static PrescriptionListUseCase newInstance(PrescriptionRepoImp repoImp) {
        return new PrescriptionListUseCase(repoImp);
    }
}
