/*
 * Hilt module, installed in the singleton component, that builds the app's HTTP stack: one logging
 * interceptor, the AuthToken interceptor, a shared OkHttpClient, one Moshi converter and the
 * Retrofit services. Most commerce services come from a shared Retrofit whose client moves each
 * request onto Constants.BASE_URL as it is sent, so that URL can change after the services exist.
 * Other services get their own Retrofit on a fixed base from MyNativeKeys or
 * Constants.VIMEO_BASE_URL. The refresh-token service uses a separate client without AuthToken,
 * because AuthToken itself needs that service.
 */
package com.kr.aldawaa.di

import android.content.Context
import android.content.pm.ApplicationInfo
import com.kr.aldawaa.network.AuthToken
import com.kr.aldawaa.network.RefreshTokenApiInterface
import com.kr.core.MyNativeKeys
import com.kr.prefrencedatastore.UserPreference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The Retrofit services of the commerce API (one shared Retrofit on Constants.BASE_URL) and of the
 * services that have their own base URL (native keys).
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    object Constants {
        /**
         * The commerce API's base URL: HyprisAppData/androidAppBaseDomain of the realtime database,
         * set by FirebaseDBManager when the database answers. Requests read it when they are sent.
         */
        @Volatile
        var BASE_URL = ""

        /** Vimeo's video API. */
        @Volatile
        var VIMEO_BASE_URL = "https://api.vimeo.com/"

        /** The base the Retrofit services on BASE_URL are built on (see onBaseUrl). */
        const val UNSET_BASE_URL = "http://base-url.invalid/"
    }

    /**
     * Starts at NONE. provideOkHttpClient raises this same singleton to BODY on debuggable builds,
     * which also changes what the refresh-token client logs, since it holds the same instance.
     */
    @Singleton
    @Provides
    fun provideLoggerInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
    }

    /**
     * AuthToken depends on the refresh-token service, so that service is built on a client without
     * this interceptor; otherwise the dependency graph would loop.
     */
    @Provides
    @Singleton
    fun provideTokenInterceptor(
        @ApplicationContext context: Context,
        refreshTokenApiInterface: RefreshTokenApiInterface,
        userPreference: UserPreference
    ): AuthToken = AuthToken(context, refreshTokenApiInterface, userPreference)

    @Provides
    @Singleton
    fun provideOkHttpClient(
        logger: HttpLoggingInterceptor,
        @ApplicationContext context: Context,
        authInterceptor: AuthToken
    ): OkHttpClient = OkHttpClient().newBuilder().apply {
        // Tests the debuggable bit in the installed app's flags, so full body logging follows how
        // the build was made.
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            logger.level = HttpLoggingInterceptor.Level.BODY
        }
        // Application interceptors run in the order they are added, so the logger sees each
        // request as AuthToken passes it on.
        addInterceptor(authInterceptor)
        addInterceptor(logger)
        connectTimeout(120, TimeUnit.SECONDS)
        readTimeout(120, TimeUnit.SECONDS)
        writeTimeout(90, TimeUnit.SECONDS)
    }.build()

    @Provides
    @Singleton
    fun provideConverterFactory(): Converter.Factory {
        // Moshi asks factories in the order they were added, so the ArrayList-subclass factory
        // gets the first look at a type before the reflective Kotlin adapter.
        return MoshiConverterFactory.create(
            Moshi.Builder().add(listSubclassAdapterFactory).add(KotlinJsonAdapterFactory()).build()
        )
    }

    /** A response class that extends ArrayList (AreasResponse) is read as the list of its elements. */
    private val listSubclassAdapterFactory = JsonAdapter.Factory { type, annotations, moshi ->
        val raw = Types.getRawType(type)
        // For a class declared as a direct subclass of ArrayList<E>, this is ArrayList<E> as a
        // ParameterizedType, whose first type argument is the element type.
        val listType = raw.genericSuperclass
        // Returning null hands the type to the next factory. That happens for annotated types,
        // plain ArrayList, non-list types, and subclasses whose direct superclass is not
        // parameterized, such as a subclass of a subclass.
        if (annotations.isNotEmpty() || raw == ArrayList::class.java || !ArrayList::class.java.isAssignableFrom(raw) || listType !is ParameterizedType) {
            return@Factory null
        }
        // JSON is read and written as a plain List of the element type, using whatever adapter
        // Moshi has for that element.
        val elements = moshi.adapter<List<Any?>>(Types.newParameterizedType(List::class.java, listType.actualTypeArguments[0]))
        // A JSON null gives null. Otherwise the concrete subclass is created through its
        // no-argument constructor, which it must declare, and filled with the decoded elements.
        object : JsonAdapter<ArrayList<Any?>>() {
            @Suppress("UNCHECKED_CAST")
            override fun fromJson(reader: JsonReader): ArrayList<Any?>? = elements.fromJson(reader)?.let { list ->
                (raw.getDeclaredConstructor().newInstance() as ArrayList<Any?>).apply { addAll(list) }
            }

            // Writes the subclass as a plain JSON array of its elements.
            override fun toJson(writer: JsonWriter, value: ArrayList<Any?>?) = elements.toJson(writer, value)
        }
    }

    /**
     * Built on a stand-in base: each request goes to Constants.BASE_URL as it stands when the
     * request is sent. Until the database answers, that is the base URL saved on an earlier start.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory,
        userPreference: UserPreference
    ): Retrofit {
        // Runs only when no URL is set yet, and blocks the calling thread until the saved URL is
        // read. If that value is empty too, BASE_URL stays empty and requests go out unchanged to
        // UNSET_BASE_URL.
        if (Constants.BASE_URL.isEmpty()) {
            Constants.BASE_URL = runBlocking { userPreference.getBaseUrl().first() }
        }
        return ownRetrofit(Constants.UNSET_BASE_URL, okHttpClient.onBaseUrl(), converterFactory)
    }

    /** This client with every request sent to Constants.BASE_URL instead of UNSET_BASE_URL. */
    private fun OkHttpClient.onBaseUrl(): OkHttpClient = newBuilder().apply {
        interceptors().add(0, Interceptor { chain ->
            val request = chain.request()
            // An empty or unparseable BASE_URL leaves the request as it is.
            val base = Constants.BASE_URL.toHttpUrlOrNull() ?: return@Interceptor chain.proceed(request)
            // Only the path and query are carried over; the scheme, host and port all come from
            // BASE_URL.
            val path = request.url.encodedPath.removePrefix("/")
            chain.proceed(
                request.newBuilder().url(
                    base.newBuilder()
                        .encodedPath(base.encodedPath + path)
                        .encodedQuery(request.url.encodedQuery)
                        .build()
                ).build()
            )
        })
    }.build()

    /**
     * Retrofit rejects a base URL that does not end in '/', so every URL passed here must end that
     * way or build throws.
     */
    private fun ownRetrofit(baseUrl: String, okHttpClient: OkHttpClient, converterFactory: Converter.Factory): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(converterFactory)
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()

    @Singleton
    @Provides
    fun provideRefreshTokenApiService(
        converterFactory: Converter.Factory,
        logger: HttpLoggingInterceptor
    ): RefreshTokenApiInterface {
        // A fresh client with only the logger: no AuthToken, and OkHttp's default timeouts instead
        // of the longer ones on the shared client.
        val client = OkHttpClient().newBuilder().addInterceptor(logger).build()
        return ownRetrofit(Constants.UNSET_BASE_URL, client.onBaseUrl(), converterFactory)
            .create(RefreshTokenApiInterface::class.java)
    }

    /**
     * Services created from the shared Retrofit follow Constants.BASE_URL, including changes made
     * after the services exist.
     */
    @Singleton
    @Provides
    fun provideCoreApiService(retrofit: Retrofit): com.kr.core_datasource.network.ApiInterface =
        retrofit.create(com.kr.core_datasource.network.ApiInterface::class.java)

    @Singleton
    @Provides
    fun provideComponentsApiService(retrofit: Retrofit): com.kr.components_datasource.network.ApiInterface =
        retrofit.create(com.kr.components_datasource.network.ApiInterface::class.java)

    @Singleton
    @Provides
    fun providApiService(retrofit: Retrofit): com.kr.categories_datasource.network.ApiInterface =
        retrofit.create(com.kr.categories_datasource.network.ApiInterface::class.java)

    /**
     * Uses the shared client, with AuthToken and the logger but without the rewrite, so requests
     * stay on the native-key base URL read once here.
     */
    @Singleton
    @Provides
    fun provideUpdateAppApiService(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): com.kr.core_datasource.network.UpdateAppApi =
        ownRetrofit(MyNativeKeys.getAPP_BASE_URL_FORCE_UPDATE(), okHttpClient, converterFactory)
            .create(com.kr.core_datasource.network.UpdateAppApi::class.java)

    /**
     * VIMEO_BASE_URL is read once, when this service is built; assigning it later does not move
     * this service.
     */
    @Singleton
    @Provides
    fun provideVimeoRetrofit(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): com.kr.core_datasource.network.VimeoInterface =
        ownRetrofit(Constants.VIMEO_BASE_URL, okHttpClient, converterFactory)
            .create(com.kr.core_datasource.network.VimeoInterface::class.java)

    @Singleton
    @Provides
    fun provideAuthenticationApiService(retrofit: Retrofit): com.kr.authentication_datasource.network.ApiInterface =
        retrofit.create(com.kr.authentication_datasource.network.ApiInterface::class.java)

    @Singleton
    @Provides
    fun provideAnonymousVerifyApiService(retrofit: Retrofit): com.kr.verification_datasource.network.ApiInterface =
        retrofit.create(com.kr.verification_datasource.network.ApiInterface::class.java)

    @Singleton
    @Provides
    fun provideCartApiService(retrofit: Retrofit): com.kr.cart_datasource.network.ApiInterface =
        retrofit.create(com.kr.cart_datasource.network.ApiInterface::class.java)

    @Singleton
    @Provides
    fun provideProfileApiService(retrofit: Retrofit): com.kr.profile_datasource.network.ApiInterface =
        retrofit.create(com.kr.profile_datasource.network.ApiInterface::class.java)

    @Singleton
    @Provides
    fun provideCheckoutApiService(retrofit: Retrofit): com.kr.checkout_datasource.ApiInterface =
        retrofit.create(com.kr.checkout_datasource.ApiInterface::class.java)

    @Singleton
    @Provides
    fun provideArbahiApiService(retrofit: Retrofit): com.kr.arbahi_datasource.network.ApiInterface =
        retrofit.create(com.kr.arbahi_datasource.network.ApiInterface::class.java)

    /** The order tracking service, on its own base URL. */
    @Singleton
    @Provides
    fun providLastMailRetrofit(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): com.kr.profile_datasource.network.TrackingApiInterface =
        ownRetrofit(MyNativeKeys.getAPP_BASE_URL_LASTMAIL(), okHttpClient, converterFactory)
            .create(com.kr.profile_datasource.network.TrackingApiInterface::class.java)

    /**
     * Fixed native-key base URL, read once. The shared client still adds AuthToken and logging.
     */
    @Singleton
    @Provides
    fun provideCuraRetrofit(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): com.kr.cura_datasource.network.ApiInterface =
        ownRetrofit(MyNativeKeys.getAPP_BASE_URL_CURA(), okHttpClient, converterFactory)
            .create(com.kr.cura_datasource.network.ApiInterface::class.java)

    @Singleton
    @Provides
    fun provideClinicsRetrofit(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): com.kr.clinics_datasource.network.ApiInterface =
        ownRetrofit(MyNativeKeys.getAPP_BASE_URL_CLINICS(), okHttpClient, converterFactory)
            .create(com.kr.clinics_datasource.network.ApiInterface::class.java)

    /** The Cura switches (module-name: cura) are on the telemedicine service's base URL. */
    @Singleton
    @Provides
    fun provideServicesRetrofit(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): com.kr.services_datasource.network.ApiInterface =
        ownRetrofit(MyNativeKeys.getAPP_BASE_URL_CURA(), okHttpClient, converterFactory)
            .create(com.kr.services_datasource.network.ApiInterface::class.java)

    /**
     * A separate Retrofit, but its client also gets the BASE_URL rewrite, so it follows
     * Constants.BASE_URL just as the shared one does.
     */
    @Singleton
    @Provides
    fun provideServicesAPIRetrofit(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): com.kr.services_datasource.network.ServicesApiInterface =
        ownRetrofit(Constants.UNSET_BASE_URL, okHttpClient.onBaseUrl(), converterFactory)
            .create(com.kr.services_datasource.network.ServicesApiInterface::class.java)

    /**
     * On the shared Retrofit, so store-locator requests follow Constants.BASE_URL.
     */
    @Singleton
    @Provides
    fun provideStoreLocatorApiServices(retrofit: Retrofit): com.kr.storelocator_datasource.network.StoreLocatorApiInterface =
        retrofit.create(com.kr.storelocator_datasource.network.StoreLocatorApiInterface::class.java)

    /**
     * The prescription native-key base is read once here, and requests pass through the shared
     * client's AuthToken and logger.
     */
    @Singleton
    @Provides
    fun providPrescriptionRetrofit(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): com.kr.prescription_datasource.network.ApiInterface =
        ownRetrofit(MyNativeKeys.getAPP_BASE_URL_PRESCRIPTION(), okHttpClient, converterFactory)
            .create(com.kr.prescription_datasource.network.ApiInterface::class.java)
}
