/*
 * Creates TrackingDetailsUsecase objects around an OrderRepoImp taken from the held provider.
 */
package com.kr.orders_interactors.trackingUseCases;

import com.kr.profile_datasource.network.OrderRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingDetailsUsecase_Factory implements Factory<TrackingDetailsUsecase> {
    private final Provider<OrderRepoImp> repoProvider;

    public TrackingDetailsUsecase_Factory(Provider<OrderRepoImp> repoProvider) {
        this.repoProvider = repoProvider;
    }

    /**
     * Reads the repository provider on every call, so one factory can yield several use cases;
     * whether they share a repository depends on the provider.
     */
    @Override
    public TrackingDetailsUsecase get() {
        return newInstance(this.repoProvider.get());
    }

    public static TrackingDetailsUsecase_Factory create(Provider<OrderRepoImp> repoProvider) {
        return new TrackingDetailsUsecase_Factory(repoProvider);
    }

    public static TrackingDetailsUsecase newInstance(OrderRepoImp repoImp) {
        return new TrackingDetailsUsecase(repoImp);
    }
}
