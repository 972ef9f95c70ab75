/*
 * Hilt entry point on the singleton component that lets code outside injected classes fetch the
 * UserPreference instance.
 */
package com.kr.components

import com.kr.prefrencedatastore.UserPreference
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface UserPreferenceInit {
    fun userPreference():UserPreference
}
