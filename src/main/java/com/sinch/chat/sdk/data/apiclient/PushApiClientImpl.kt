/*
 * Builds the secure gRPC channel to the region's push host and a signing interceptor, the same way
 * as ApiClientImpl does for the main host. It reuses the same-package getStandardMetadata and
 * keeps a private copy of the key helper and port. The keep-alive ping here is every 5 seconds.
 * Because channel and signRequest are not on PushAPIClient, callers must hold a PushApiClientImpl
 * to use them.
 */
@file:JvmName("PushAPIClientImplKt")

package com.sinch.chat.sdk.data.apiclient

import android.content.Context
import com.sinch.chat.sdk.SinchRegion
import io.grpc.ClientInterceptor
import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.android.AndroidChannelBuilder
import io.grpc.stub.MetadataUtils
import java.util.concurrent.TimeUnit

private const val PORT = 443

private fun getStringMetadata(key: String): Metadata.Key<String> =
    key.let { Metadata.Key.of(it, Metadata.ASCII_STRING_MARSHALLER) }

class PushApiClientImpl(private val region: SinchRegion, private val context: Context?) : PushAPIClient {
    /**
     * Built on first access, then shared by all later calls.
     */
    val channel: ManagedChannel by lazy {
        val androidChannelBuilder =
            AndroidChannelBuilder.forAddress(region.pushHost, PORT)
                .useTransportSecurity()

        // Keep-alive, retry and network monitoring are only set up when a context is given
        context?.let {
            androidChannelBuilder.keepAliveTime(5, TimeUnit.SECONDS)
                .keepAliveTimeout(10, TimeUnit.SECONDS)
                .maxRetryAttempts(5)
                .maxRetryAttempts(10)
                .context(it.applicationContext)
        }

        androidChannelBuilder.build()
    }

    fun signRequest(token: String): ClientInterceptor {
        val metadata = getStandardMetadata().apply {
            put(getStringMetadata("authorization"), token)
        }

        return MetadataUtils.newAttachHeadersInterceptor(metadata)
    }

}
