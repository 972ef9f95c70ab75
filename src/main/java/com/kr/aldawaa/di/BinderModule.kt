/*
 * Tells Hilt that any request for AddressesActionsClickListener in the activity-retained component
 * is met by an AddressesListFragment instance, which Hilt must therefore be able to supply there.
 */
package com.kr.aldawaa.di

import com.kr.aldawaa.screen.addressesList.AddressesActionsClickListener
import com.kr.aldawaa.screen.addressesList.AddressesListFragment

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class BinderModule
{
    @Binds
    abstract fun provideAddressActions(
        impl: AddressesListFragment
    ): AddressesActionsClickListener
}
