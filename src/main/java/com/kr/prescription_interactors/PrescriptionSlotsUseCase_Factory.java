/*
 * Creates PrescriptionSlotsUseCase instances from a PrescriptionRepoImp looked up through the
 * stored provider.
 */
package com.kr.prescription_interactors;

import com.kr.prescription_datasource.network.PrescriptionRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionSlotsUseCase_Factory implements Factory<PrescriptionSlotsUseCase> {
    private final Provider<PrescriptionRepoImp> repoProvider;

    public PrescriptionSlotsUseCase_Factory(Provider<PrescriptionRepoImp> repoProvider) {
        this.repoProvider = repoProvider;
    }

    @Override
    public PrescriptionSlotsUseCase get() {
        return newInstance(this.repoProvider.get());
    }

    public static PrescriptionSlotsUseCase_Factory create(Provider<PrescriptionRepoImp> repoProvider) {
        return new PrescriptionSlotsUseCase_Factory(repoProvider);
    }

    /**
     * Constructs directly from a ready repository.
     */
    public static PrescriptionSlotsUseCase newInstance(PrescriptionRepoImp repoImp) {
        return new PrescriptionSlotsUseCase(repoImp);
    }
}
