/*
 * Gives the singleton component one shared preferences object and one database, each built from
 * the Application. The two entry point interfaces let code that Hilt does not inject pull those
 * same singletons from the component.
 */
package com.kr.aldawaa.di

import android.app.Application
import com.kr.aldawaa.room.DawaaDB
import com.kr.aldawaa.util.UserSharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * One UserSharedPreferences and one DawaaDB for the whole app, also reachable outside injection
 * (attachBaseContext runs before an activity is injected).
 */
@Module
@InstallIn(SingletonComponent::class)
object sharedPreferences {

    @Provides
    @Singleton
    fun PreferencesProvider(application: Application): UserSharedPreferences = UserSharedPreferences(application)

    @Provides
    @Singleton
    fun DataBaseRoom(application: Application): DawaaDB = DawaaDB(application)

    /**
     * Read through EntryPoints with the application context, this returns the same instance that
     * injection hands out.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PreferenceEntryPoint {
        val userSharedPreferences: UserSharedPreferences
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PreferenceEntryPointRoom {
        val dawaaDB: DawaaDB
    }
}
