/*
 * Hilt provides the UserPreference interface by returning the injected PreferencesDataStore;
 * @Singleton makes the app-wide component hand out that same instance each time.
 */
package com.kr.prefrencedatastore.di

import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UserPreferenceModule {

    @Provides
    @Singleton
    fun provideCoreApiService(impl: PreferencesDataStore): UserPreference =
        impl
}
