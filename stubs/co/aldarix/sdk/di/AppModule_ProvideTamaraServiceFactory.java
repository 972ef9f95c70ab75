// Stand-in for the pay-later SDK's di.AppModule_ProvideTamaraServiceFactory (co.aldarix.sdk, renamed, not in the tree).
package co.aldarix.sdk.di;

import co.aldarix.sdk.api.Service;

import dagger.internal.Factory;

public final class AppModule_ProvideTamaraServiceFactory implements Factory<Service> {
    private final AppModule module;

    public AppModule_ProvideTamaraServiceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Service get() {
        // The module's result is returned with no null check, unlike Dagger's generated provides
        // factories.
        return module.provideTamaraService();
    }

    public static AppModule_ProvideTamaraServiceFactory create(AppModule module) {
        return new AppModule_ProvideTamaraServiceFactory(module);
    }
}
