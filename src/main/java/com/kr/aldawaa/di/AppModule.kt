/*
 * Supplies Dagger bindings that wrap each feature's API interface in its repository, plus a logger
 * and the analytics chain. Dagger calls these providers whenever a dependent asks for the returned
 * type. Only the logger is scoped, so every other request builds a fresh object. AnalyticsManager
 * can only be built after Dagger first resolves AdjustEvents, and both take the same
 * UserPreference binding.
 */
package com.kr.aldawaa.di

import com.kr.arbahi_datasource.network.ArbahiRepoImp
import com.kr.authentication_datasource.network.ApiInterface
import com.kr.authentication_datasource.network.AuthenticationRepoImp
import com.kr.cart_datasource.network.CartRepoImp
import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.clinics_datasource.network.ClinicsRepoImp
import com.kr.components.analytics.AdjustEvents
import com.kr.components.analytics.AnalyticsManager
import com.kr.components_datasource.network.ProductRepoImp
import com.kr.core.Logger
import com.kr.core_datasource.network.CoreRepoImp
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_datasource.network.OrderRepoImp
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_datasource.network.TrackingApiInterface
import com.kr.services_datasource.network.ServicesApiInterface
import com.kr.services_datasource.network.ServicesRepoImp
import com.kr.storelocator_datasource.network.StoreLocatorApiInterface
import com.kr.storelocator_datasource.network.StoreLocatorRepolmp

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

object AppModule {

    @Module
    object AppModule {

        /**
         * provideCoinRepository takes the imported authentication ApiInterface, and each call
         * wraps it in a new AuthenticationRepoImp.
         */
        @Provides
        fun provideCoinRepository(api: ApiInterface): AuthenticationRepoImp {
            return AuthenticationRepoImp(api)
        }

        /**
         * Several data-source modules declare an interface named ApiInterface, so each provider
         * below names its parameter type by full package to pick the right one.
         */
        @Provides
        fun provideCoreRepository(api: com.kr.core_datasource.network.ApiInterface): CoreRepoImp {
            return CoreRepoImp(api)
        }

        @Provides
        fun provideProductRepository(api: com.kr.components_datasource.network.ApiInterface): ProductRepoImp {
            return ProductRepoImp(api)
        }

        @Provides
        fun provideProfileInfoRepository(api: com.kr.profile_datasource.network.ApiInterface): ProfileInfoRepoImp {
            return ProfileInfoRepoImp(api)
        }

        @Provides
        fun provideArbahiRepository(api: com.kr.arbahi_datasource.network.ApiInterface): ArbahiRepoImp {
            return ArbahiRepoImp(api)
        }

        @Provides
        fun provideClinicsRepository(api: com.kr.clinics_datasource.network.ApiInterface): ClinicsRepoImp {
            return ClinicsRepoImp(api)
        }

        @Provides
        fun provideCartRepository(api: com.kr.cart_datasource.network.ApiInterface): CartRepoImp {
            return CartRepoImp(api)
        }

        @Provides
        fun provideStoreLocatorRepo(api: StoreLocatorApiInterface): StoreLocatorRepolmp {
            return StoreLocatorRepolmp(api)
        }

        @Provides
        fun provideTrackRepository(api: TrackingApiInterface): OrderRepoImp {
            return OrderRepoImp(api)
        }

        @Provides
        fun provideCheckoutRepository(api: com.kr.checkout_datasource.ApiInterface): CheckoutRepoImp {
            return CheckoutRepoImp(api)
        }

        @Provides
        @Singleton
        fun provideLogger(): Logger = Logger("AppDebug", true)

        @Provides
        fun providesAdjustManagerEvent(userPreference: UserPreference): AdjustEvents {
            return AdjustEvents(userPreference)
        }

        /**
         * Dagger satisfies adjust by calling providesAdjustManagerEvent, so each request for
         * AnalyticsManager also builds a new AdjustEvents.
         */
        @Provides
        fun providesEventManagerEvent(adjust: AdjustEvents,userPreference: UserPreference): AnalyticsManager {
            return AnalyticsManager(adjust,userPreference)
        }

        @Provides
        fun provideServicesRepository(api: ServicesApiInterface): ServicesRepoImp {
            return ServicesRepoImp(api)
        }

    }
}
