/*
 * Produces SaveRequestHealthUseCase instances that wrap the PrescriptionRepoImp from the held
 * provider.
 */
package com.kr.prescription_interactors;

import com.kr.prescription_datasource.network.PrescriptionRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveRequestHealthUseCase_Factory implements Factory<SaveRequestHealthUseCase> {
    private final Provider<PrescriptionRepoImp> repoProvider;

    public SaveRequestHealthUseCase_Factory(Provider<PrescriptionRepoImp> repoProvider) {
        this.repoProvider = repoProvider;
    }

    @Override
    public SaveRequestHealthUseCase get() {
        return newInstance(this.repoProvider.get());
    }

    /**
     * Each call wraps the same provider reference in a new factory.
     */
    public static SaveRequestHealthUseCase_Factory create(Provider<PrescriptionRepoImp> repoProvider) {
        return new SaveRequestHealthUseCase_Factory(repoProvider);
    }

    public static SaveRequestHealthUseCase newInstance(PrescriptionRepoImp repoImp) {
        return new SaveRequestHealthUseCase(repoImp);
    }
}
