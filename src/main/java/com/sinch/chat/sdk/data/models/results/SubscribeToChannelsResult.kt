/*
 * Outcome of subscribing to channels: a Flow emitting Resources.Channel values, or the exception.
 */
package com.sinch.chat.sdk.data.models.results

import kotlinx.coroutines.flow.Flow

import sinch.chat.sdk.v1alpha2.Resources

sealed class SubscribeToChannelsResult {
    class Success(val channelFlow: Flow<Resources.Channel>) : SubscribeToChannelsResult()
    class Error(val error: Exception) : SubscribeToChannelsResult()
}
