/*
 * Makes SaveRequestEasyOrderUseCase instances, each receiving the PrescriptionRepoImp the provider
 * returns when get runs.
 */
package com.kr.prescription_interactors;

import com.kr.prescription_datasource.network.PrescriptionRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveRequestEasyOrderUseCase_Factory implements Factory<SaveRequestEasyOrderUseCase> {
    /**
     * Holds only the provider, never a repository, so the factory itself keeps no per-request
     * state.
     */
    private final Provider<PrescriptionRepoImp> repoProvider;

    public SaveRequestEasyOrderUseCase_Factory(Provider<PrescriptionRepoImp> repoProvider) {
        this.repoProvider = repoProvider;
    }

    @Override
    public SaveRequestEasyOrderUseCase get() {
        return newInstance(this.repoProvider.get());
    }

    public static SaveRequestEasyOrderUseCase_Factory create(Provider<PrescriptionRepoImp> repoProvider) {
        return new SaveRequestEasyOrderUseCase_Factory(repoProvider);
    }

    /**
     * Static path that skips the provider and wraps the given repository.
     */
    public static SaveRequestEasyOrderUseCase newInstance(PrescriptionRepoImp repoImp) {
        return new SaveRequestEasyOrderUseCase(repoImp);
    }
}
