/*
 * Wraps a DataStore<Preferences> from its provider into a new PreferencesDataStore each time get
 * runs.
 */
package com.kr.prefrencedatastore;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesDataStore_Factory implements Factory<PreferencesDataStore> {
    private final Provider<DataStore<Preferences>> dataStoreProvider;

    public PreferencesDataStore_Factory(Provider<DataStore<Preferences>> dataStore) {
        this.dataStoreProvider = dataStore;
    }

    /**
     * The data store is fetched per call rather than at construction, so creating the factory does
     * not require the data store to exist yet.
     */
    @Override
    public PreferencesDataStore get() {
        return newInstance(this.dataStoreProvider.get());
    }

    public static PreferencesDataStore_Factory create(Provider<DataStore<Preferences>> dataStore) {
        return new PreferencesDataStore_Factory(dataStore);
    }

    public static PreferencesDataStore newInstance(DataStore<Preferences> dataStore) {
        return new PreferencesDataStore(dataStore);
    }
}
