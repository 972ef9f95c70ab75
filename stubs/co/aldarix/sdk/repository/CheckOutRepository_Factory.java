// Stand-in for the pay-later SDK's CheckOutRepository_Factory (co.aldarix.sdk, renamed, not in the tree).
package co.aldarix.sdk.repository;

import co.aldarix.sdk.AppExecutors;
import co.aldarix.sdk.api.Service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckOutRepository_Factory implements Factory<CheckOutRepository> {
    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<Service> serviceProvider;

    public CheckOutRepository_Factory(Provider<AppExecutors> appExecutorsProvider, Provider<Service> serviceProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public CheckOutRepository get() {
        return new CheckOutRepository(appExecutorsProvider.get(), serviceProvider.get());
    }

    public static CheckOutRepository_Factory create(Provider<AppExecutors> appExecutorsProvider, Provider<Service> serviceProvider) {
        return new CheckOutRepository_Factory(appExecutorsProvider, serviceProvider);
    }
}
