/*
 * Builds SaveRequestCashUseCase objects around a PrescriptionRepoImp taken from its provider.
 */
package com.kr.prescription_interactors;

import com.kr.prescription_datasource.network.PrescriptionRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveRequestCashUseCase_Factory implements Factory<SaveRequestCashUseCase> {
    private final Provider<PrescriptionRepoImp> repoProvider;

    public SaveRequestCashUseCase_Factory(Provider<PrescriptionRepoImp> repoProvider) {
        this.repoProvider = repoProvider;
    }

    @Override
    public SaveRequestCashUseCase get() {
        return newInstance(this.repoProvider.get());
    }

    public static SaveRequestCashUseCase_Factory create(Provider<PrescriptionRepoImp> repoProvider) {
        return new SaveRequestCashUseCase_Factory(repoProvider);
    }

    /**
     * Plain constructor call for code that already has a repository.
     */
    public static SaveRequestCashUseCase newInstance(PrescriptionRepoImp repoImp) {
        return new SaveRequestCashUseCase(repoImp);
    }
}
