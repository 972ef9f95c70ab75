package com.kr.prefrencedatastore.di

import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object UserPreferenceModule {

    @Provides
    @Singleton
    fun provideCoreApiService(impl: PreferencesDataStore): UserPreference =
        impl
}
