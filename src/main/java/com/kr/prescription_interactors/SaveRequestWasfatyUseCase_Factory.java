/*
 * Constructs SaveRequestWasfatyUseCase objects, passing in the PrescriptionRepoImp obtained from
 * the stored provider.
 */
package com.kr.prescription_interactors;

import com.kr.prescription_datasource.network.PrescriptionRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveRequestWasfatyUseCase_Factory implements Factory<SaveRequestWasfatyUseCase> {
    private final Provider<PrescriptionRepoImp> repoProvider;

    public SaveRequestWasfatyUseCase_Factory(Provider<PrescriptionRepoImp> repoProvider) {
        this.repoProvider = repoProvider;
    }

    @Override
    public SaveRequestWasfatyUseCase get() {
        return newInstance(this.repoProvider.get());
    }

    public static SaveRequestWasfatyUseCase_Factory create(Provider<PrescriptionRepoImp> repoProvider) {
        return new SaveRequestWasfatyUseCase_Factory(repoProvider);
    }

    /**
     * Bypasses the provider for callers that already hold a PrescriptionRepoImp.
     */
    public static SaveRequestWasfatyUseCase newInstance(PrescriptionRepoImp repoImp) {
        return new SaveRequestWasfatyUseCase(repoImp);
    }
}
