// Stand-in for the pay-later SDK's InformationRepository_Factory (co.aldarix.sdk, renamed, not in the tree).
package co.aldarix.sdk.repository;

import co.aldarix.sdk.AppExecutors;
import co.aldarix.sdk.api.Service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationRepository_Factory implements Factory<InformationRepository> {
    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<Service> serviceProvider;

    public InformationRepository_Factory(Provider<AppExecutors> appExecutorsProvider, Provider<Service> serviceProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public InformationRepository get() {
        return new InformationRepository(appExecutorsProvider.get(), serviceProvider.get());
    }

    public static InformationRepository_Factory create(Provider<AppExecutors> appExecutorsProvider, Provider<Service> serviceProvider) {
        return new InformationRepository_Factory(appExecutorsProvider, serviceProvider);
    }
}
