package com.kr.prefrencedatastore.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {

    @Provides
    fun provideDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> {
        // A file that cannot be parsed is replaced with empty preferences, so reads start from
        // defaults instead of failing; the stored values are lost. Renaming "user_data" likewise
        // starts from an empty store. The file is made (empty) before the first read: a read that
        // meets the first write's rename finds no file and then one, and fails, which ends each
        // reader's flow (PreferencesDataStore's catch) so that it sees no later write.
        return PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = { emptyPreferences() }
            ),
            produceFile = { context.preferencesDataStoreFile("user_data").also { it.parentFile?.mkdirs(); it.createNewFile() } }
        )
    }
}
