/*
 * Builds the secure gRPC channel to the region's host and the interceptor that signs requests. The
 * channel is created lazily on first access and then reused, while signRequest can be called per
 * token to get an interceptor carrying the standard metadata plus an authorization header.
 */
package com.sinch.chat.sdk.data.apiclient

import android.content.Context
import android.os.Build
import com.sinch.chat.sdk.SinchRegion
import io.grpc.ClientInterceptor
import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.android.AndroidChannelBuilder
import io.grpc.stub.MetadataUtils
import java.util.Locale
import java.util.concurrent.TimeUnit

private const val PORT = 443

/**
 * Each call makes a new ASCII key object for the given header name.
 */
private fun getStringMetadata(key: String): Metadata.Key<String> =
    key.let { Metadata.Key.of(it, Metadata.ASCII_STRING_MARSHALLER) }

/**
 * Returns a fresh Metadata each call, so callers can add headers without affecting others.
 */
fun getStandardMetadata(): Metadata {
    return Metadata().apply {
        put(getStringMetadata("system"), "android")
        // Reads the default locale at call time, so a locale change shows up in later requests.
        put(getStringMetadata("lang"), Locale.getDefault().toLanguageTag())
        put(getStringMetadata("systemVersion"), Build.VERSION.RELEASE)
        put(getStringMetadata("sdkVersion"), "0.9.1")
    }
}

class ApiClientImpl(private val region: SinchRegion, private val context: Context?) : APIClient {

    override val channel: ManagedChannel by lazy {
        val androidChannelBuilder =
            AndroidChannelBuilder.forAddress(region.host, PORT)
                .useTransportSecurity()

        // Keep-alive, retry and network monitoring are only set up when a context is given
        context?.let {
            // Builder methods change androidChannelBuilder itself, so the let's return value is
            // not needed.
            androidChannelBuilder.keepAliveTime(2, TimeUnit.SECONDS)
                .keepAliveTimeout(10, TimeUnit.SECONDS)
                .maxRetryAttempts(5)
                .maxRetryAttempts(10)
                .context(it.applicationContext)
        }

        androidChannelBuilder.build()
    }

    fun signRequest(token: String): ClientInterceptor {
        // Builds new metadata for every token, so older interceptors keep their own token.
        val metadata = getStandardMetadata().apply {
            put(getStringMetadata("authorization"), token)
        }

        // The interceptor adds these headers to each call made through a stub it is attached to.
        return MetadataUtils.newAttachHeadersInterceptor(metadata)
    }

}
