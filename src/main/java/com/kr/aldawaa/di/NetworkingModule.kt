/*
 * Builds the older networking stack as singletons, mostly under the LEGACY name. One shared
 * OkHttpClient carries the token authenticator, the no-connection interceptor and long timeouts.
 * One Moshi converter serves every Retrofit, and each service interface gets a Retrofit on its own
 * base URL. The silent-login service has a separate plain client, because TokenAuthenticator
 * depends on that service. The mutable BASE_URL is shared state, read whenever a Retrofit on it is
 * built. The Chucker objects are created when the object is first initialised, so
 * AlDawaaApplication.context must be set before this module is first used.
 */
package com.kr.aldawaa.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.kr.aldawaa.AlDawaaApplication
import com.kr.aldawaa.internet.ApiClinicServices
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.CuraApiServices
import com.kr.aldawaa.internet.DbsApiService
import com.kr.aldawaa.internet.IGoogleAPI
import com.kr.aldawaa.internet.NoConnectionInterceptor
import com.kr.aldawaa.internet.SilentLoginApiServices
import com.kr.aldawaa.internet.TokenAuthenticator
import com.kr.aldawaa.internet.UpdateAppApi
import com.kr.aldawaa.room.DawaaDB
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.core.MyNativeKeys
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkingModule {

    /**
     * The older app's HTTP client, converter and Retrofit are named, so they stand apart from the
     * current app's unnamed ones (di/NetworkModule) in the one singleton component.
     */
    const val LEGACY = "legacy"

    /**
     * Retrofit parses this when each builder below calls build(), so later changes reach only the
     * silent-login service, through its rewriting interceptor.
     */
    var BASE_URL = "https://www.pharmacy-shop.example/rest/"
    val chuckerCollector = ChuckerCollector(
        context = AlDawaaApplication.context,
        // Toggles visibility of the push notification
        showNotification = true,
        // Allows to customize the retention period of collected data
        retentionPeriod = RetentionManager.Period.ONE_HOUR
    )

    /**
     * Captures bodies up to 250,000 bytes, masks the Auth-Token and Bearer header values, and
     * reads each response body even if the caller does not.
     */
    val chuckerInterceptor = ChuckerInterceptor.Builder(AlDawaaApplication.context)
        .collector(chuckerCollector)
        .maxContentLength(250_000L)
        .redactHeaders("Auth-Token", "Bearer")
        .alwaysReadResponseBody(true).build()

    @Singleton
    @Provides
    @Named(LEGACY)
    fun provideLoggerInterceptor(): HttpLoggingInterceptor {
        // BODY level records request and response lines, headers and full bodies.
        return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
    }

    /**
     * The authenticator needs SilentLoginApiServices, so that service must not use the client
     * below, or the graph would contain a cycle.
     */
    @Provides
    @Singleton
    fun provideTokenAuthenticator(
        silentLoginApiServices: SilentLoginApiServices,
        userSharedPreferences: UserSharedPreferences,
        db: DawaaDB
    ) =
        TokenAuthenticator(silentLoginApiServices, userSharedPreferences, db)

    @Provides
    @Singleton
    fun provideInterceptorNetWork(
        @ApplicationContext application: Context,
        userSharedPreferences: UserSharedPreferences
    ): NoConnectionInterceptor =
        NoConnectionInterceptor(application, userSharedPreferences)

    /**
     * OkHttp consults the authenticator only on 401 responses, while the application interceptor
     * runs once per call. Connect and read time out after 120 s and writes after 90 s.
     */
    @Provides
    @Singleton
    @Named(LEGACY)
    fun provideOkHttpClient(
        @Named(LEGACY) logger: HttpLoggingInterceptor,
        authenticator: TokenAuthenticator,
        interceptor: NoConnectionInterceptor
    ): OkHttpClient = OkHttpClient().newBuilder().apply {
        authenticator(authenticator)
        addInterceptor(interceptor)
        connectTimeout(120, TimeUnit.SECONDS)
        readTimeout(120, TimeUnit.SECONDS)
        writeTimeout(90, TimeUnit.SECONDS)
    }.build()

    @Provides
    @Singleton
    @Named(LEGACY)
    fun provideConverterFactory(): Converter.Factory {
        // KotlinJsonAdapterFactory maps Kotlin classes by reflection, honouring constructor
        // defaults and non-null types.
        return MoshiConverterFactory.create(
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        )
    }

    @Provides
    @Singleton
    @Named(LEGACY)
    fun provideRetrofit(
        @Named(LEGACY) okHttpClient: OkHttpClient,
        @Named(LEGACY) converterFactory: Converter.Factory
    ): Retrofit {
        // CoroutineCallAdapterFactory allows service methods to return Deferred results.
        return Retrofit.Builder()
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(converterFactory)
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .build()
    }

    @Singleton
    @Provides
    fun provideApiService(@Named(LEGACY) retrofit: Retrofit): ApiServices {
        return retrofit.create(ApiServices::class.java)
    }

    @Singleton
    @Provides
    fun provideApiServiceLogin(
        @Named(LEGACY) converterFactory: Converter.Factory
    ): SilentLoginApiServices {
        // SplashActivity builds this service before it reads androidBaseDomainUrl from the config: each login
        // goes to BASE_URL as it stands when it is sent.
        val builtOn = BASE_URL
        val client = OkHttpClient().newBuilder().addInterceptor { chain ->
            val url = chain.request().url.toString()
            // Requests outside builtOn, such as absolute URLs, pass unchanged, as do all requests
            // while BASE_URL still equals builtOn.
            if (!url.startsWith(builtOn) || BASE_URL == builtOn) chain.proceed(chain.request())
            else chain.proceed(chain.request().newBuilder().url(BASE_URL + url.removePrefix(builtOn)).build())
        }
        // This client has no logger, authenticator or no-connection check, so a failed login can
        // never re-enter TokenAuthenticator.
        return Retrofit.Builder()
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(converterFactory)
            .baseUrl(BASE_URL)
            .client(client.build())
            .build().create(SilentLoginApiServices::class.java)
    }


    @Singleton
    @Provides
    fun provideApiServicePaymentPage(
        @Named(LEGACY) okHttpClient: OkHttpClient,
        @Named(LEGACY) converterFactory: Converter.Factory
    ): UpdateAppApi {
        // Shares the legacy client and converter, but resolves paths against the base URL returned
        // by MyNativeKeys.
        return Retrofit.Builder()
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(converterFactory)
            .baseUrl(MyNativeKeys.getAPP_BASE_URL_FORCE_UPDATE())
            .client(okHttpClient)
            .build().create(UpdateAppApi::class.java)
    }

    @Singleton
    @Provides
    fun provideApiServiceClinic(
        @Named(LEGACY) okHttpClient: OkHttpClient,
        @Named(LEGACY) converterFactory: Converter.Factory
    ): ApiClinicServices {
        // As above, the clinic service gets its own Retrofit so that its relative paths resolve
        // against a separate native-supplied base.
        return Retrofit.Builder()
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(converterFactory)
            .baseUrl(MyNativeKeys.getAPP_BASE_URL_CLINICS())
            .client(okHttpClient)
            .build().create(ApiClinicServices::class.java)
    }

    @Singleton
    @Provides
    fun provideApiServiceCura(
        @Named(LEGACY) okHttpClient: OkHttpClient,
        @Named(LEGACY) converterFactory: Converter.Factory
    ): CuraApiServices {
        // Same pattern for CuraApiServices, whose base URL also comes from MyNativeKeys.
        return Retrofit.Builder()
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(converterFactory)
            .baseUrl(MyNativeKeys.getAPP_BASE_URL_CURA())
            .client(okHttpClient)
            .build().create(CuraApiServices::class.java)
    }

    @Singleton
    @Provides
    fun provideApiServiceTracking(
        @Named(LEGACY) okHttpClient: OkHttpClient,
        @Named(LEGACY) converterFactory: Converter.Factory
    ): DbsApiService {
        // Same pattern for DbsApiService, whose base URL comes from
        // MyNativeKeys.getAPP_BASE_URL_LASTMAIL().
        return Retrofit.Builder()
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(converterFactory)
            .baseUrl(MyNativeKeys.getAPP_BASE_URL_LASTMAIL())
            .client(okHttpClient)
            .build().create(DbsApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideApiServiceGoogleDirection(
        @Named(LEGACY) okHttpClient: OkHttpClient,
        @Named(LEGACY) converterFactory: Converter.Factory
    ): IGoogleAPI {
        // The only fixed host here. Maps calls still pass through the legacy authenticator and
        // no-connection interceptor.
        return Retrofit.Builder()
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(converterFactory)
            .baseUrl("https://maps.googleapis.com/")
            .client(okHttpClient)
            .build().create(IGoogleAPI::class.java)
    }


}
