/*
 * Constructs PrescriptionRepoImp objects, each around the ApiInterface the provider returns at
 * that moment.
 */
package com.kr.prescription_datasource.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionRepoImp_Factory implements Factory<PrescriptionRepoImp> {
    private final Provider<ApiInterface> apiInterfaceProvider;

    public PrescriptionRepoImp_Factory(Provider<ApiInterface> apiInterface) {
        this.apiInterfaceProvider = apiInterface;
    }

    @Override
    public PrescriptionRepoImp get() {
        return newInstance(this.apiInterfaceProvider.get());
    }

    public static PrescriptionRepoImp_Factory create(Provider<ApiInterface> apiInterface) {
        return new PrescriptionRepoImp_Factory(apiInterface);
    }

    public static PrescriptionRepoImp newInstance(ApiInterface apiInterface) {
        return new PrescriptionRepoImp(apiInterface);
    }
}
