/*
 * Declares the gRPC channel that an API client's calls are made over.
 */
package com.sinch.chat.sdk.data.apiclient

import io.grpc.ManagedChannel

interface APIClient {
    val channel: ManagedChannel
}
