/*
 * Declares the suspend operations behind chat messaging: reading channels, subscribing to channel
 * and message streams, paging history, sending each message kind, events and metadata, and
 * uploading media. It also holds a helper that serialises a string map to a JSON object string,
 * which a metadata sender can pass on.
 */
package com.sinch.chat.sdk.data.repositories

import android.util.Log
import com.sinch.chat.sdk.SinchSDKLogs
import com.sinch.chat.sdk.data.models.InboxMessage
import com.sinch.chat.sdk.data.models.results.LoadHistoryPageResult
import com.sinch.chat.sdk.data.models.results.SendConversationMetadataResult
import com.sinch.chat.sdk.data.models.results.SinchSendMessageResult
import com.sinch.chat.sdk.data.models.results.SubscribeToChannelsResult
import com.sinch.chat.sdk.data.models.results.SubscribeToMessageStreamResult
import com.sinch.chat.sdk.data.models.results.UploadMediaResult
import com.sinch.conversationapi.type.ChoiceResponseMessage
import com.sinch.conversationapi.type.ContactEvent
import com.sinch.conversationapi.type.LocationMessage
import com.sinch.conversationapi.type.MediaMessage
import com.sinch.conversationapi.type.TextMessage
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal interface MessageRepository {
    suspend fun getChannels(): List<InboxMessage>

    suspend fun subscribeToChannelsStream(): SubscribeToChannelsResult

    suspend fun subscribeForMessagesStream(): SubscribeToMessageStreamResult

    suspend fun loadNextHistoryPage(nextPageToken: String?): LoadHistoryPageResult

    /**
     * Unlike the other send calls, this result is nullable, so callers must handle a null result.
     */
    suspend fun sendTextMessage(textMessage: TextMessage): SinchSendMessageResult?

    suspend fun sendChoiceResponseMessage(choiceResponseMessage: ChoiceResponseMessage): SinchSendMessageResult

    suspend fun sendMediaMessage(mediaMessage: MediaMessage): SinchSendMessageResult

    suspend fun sendLocationMessage(locationMessage: LocationMessage): SinchSendMessageResult

    suspend fun sendEvent(event: ContactEvent): SinchSendMessageResult

    suspend fun sendConversationMetadata(metadata: String): SendConversationMetadataResult

    suspend fun sendFallbackMessage(message: String): SinchSendMessageResult

    suspend fun uploadMedia(
        mimeType: String,
        data: ByteArray,
    ): UploadMediaResult

    suspend fun uploadMediaStream(
        mimeType: String,
        data: ByteArray,
    ): UploadMediaResult
}

/**
 * Every value becomes a JSON string, so mapOf("k" to "1") encodes as {"k":"1"} rather than a
 * number, and an empty map gives "{}". Any exception is logged only when SinchSDKLogs.ENABLED is
 * set, and the function then returns null.
 */
internal fun prepareMetadataForSendingMessage(metadata: Map<String, String>): String? {
    return try {
        val jsonMap = metadata.mapValues { JsonPrimitive(it.value) }
        val jsonObject = JsonObject(jsonMap)
        // The explicit type argument selects the JsonObject serializer for the encoding.
        Json.encodeToString<JsonObject>(jsonObject)
    } catch (e: Exception) {
        if (SinchSDKLogs.ENABLED) Log.e("prepareMetadataSending", e.toString())
        null
    }
}
