/*
 * Creates WasfatyValidatorUseCase objects around a PrescriptionRepoImp supplied by its provider.
 */
package com.kr.prescription_interactors;

import com.kr.prescription_datasource.network.PrescriptionRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WasfatyValidatorUseCase_Factory implements Factory<WasfatyValidatorUseCase> {
    private final Provider<PrescriptionRepoImp> repoProvider;

    public WasfatyValidatorUseCase_Factory(Provider<PrescriptionRepoImp> repoProvider) {
        this.repoProvider = repoProvider;
    }

    @Override
    public WasfatyValidatorUseCase get() {
        return newInstance(this.repoProvider.get());
    }

    public static WasfatyValidatorUseCase_Factory create(Provider<PrescriptionRepoImp> repoProvider) {
        return new WasfatyValidatorUseCase_Factory(repoProvider);
    }

    /**
     * Direct construction from an existing repository, with no provider involved.
     */
    public static WasfatyValidatorUseCase newInstance(PrescriptionRepoImp repoImp) {
        return new WasfatyValidatorUseCase(repoImp);
    }
}
