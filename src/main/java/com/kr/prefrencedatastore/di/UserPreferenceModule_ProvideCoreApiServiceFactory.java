/*
 * Exposes PreferencesDataStore as the UserPreference binding by passing it through
 * UserPreferenceModule.INSTANCE.provideCoreApiService.
 */
package com.kr.prefrencedatastore.di;

import com.kr.prefrencedatastore.PreferencesDataStore;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserPreferenceModule_ProvideCoreApiServiceFactory implements Factory<UserPreference> {
    private final Provider<PreferencesDataStore> implProvider;

    public UserPreferenceModule_ProvideCoreApiServiceFactory(Provider<PreferencesDataStore> impl) {
        this.implProvider = impl;
    }

    @Override
    public UserPreference get() {
        return provideCoreApiService(this.implProvider.get());
    }

    public static UserPreferenceModule_ProvideCoreApiServiceFactory create(Provider<PreferencesDataStore> impl) {
        return new UserPreferenceModule_ProvideCoreApiServiceFactory(impl);
    }

    /**
     * Callable without a factory. A null from the module method is rejected here with a
     * NullPointerException instead of being handed to the caller.
     */
    public static UserPreference provideCoreApiService(PreferencesDataStore impl) {
        return Preconditions.checkNotNullFromProvides(UserPreferenceModule.INSTANCE.provideCoreApiService(impl));
    }
}
