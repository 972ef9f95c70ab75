/*
 * Implements the message repository over a gRPC coroutine stub, running every call on
 * Dispatchers.IO. Each network method first fetches an auth token from the authentication
 * repository and stops early on failure. Otherwise it wraps the shared stub with a signing
 * interceptor built from that token. Send methods wrap the payload in a ContactMessage inside a
 * SendRequest, add the configured topic ID when it is non-empty, and add metadata chosen by
 * MessageRepositoryLogic. History pages and message streams go through StreamResponseConverter and
 * drop entries that carry choice responses. RPC exceptions are caught and returned as Error
 * results, or as an empty list for getChannels, with logging gated by SinchSDKLogs.ENABLED.
 */
package com.sinch.chat.sdk.data.repositories

import android.util.Log
import com.google.protobuf.ByteString
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchSDKLogs
import com.sinch.chat.sdk.data.apiclient.ApiClientImpl
import com.sinch.chat.sdk.data.models.InboxMessage
import com.sinch.chat.sdk.data.models.exceptions.GetAuthTokenException
import com.sinch.chat.sdk.data.models.results.GetSinchAuthTokenResult
import com.sinch.chat.sdk.data.models.results.LoadHistoryPageResult
import com.sinch.chat.sdk.data.models.results.SendConversationMetadataResult
import com.sinch.chat.sdk.data.models.results.SinchSendMessageResult
import com.sinch.chat.sdk.data.models.results.SubscribeToChannelsResult
import com.sinch.chat.sdk.data.models.results.SubscribeToMessageStreamResult
import com.sinch.chat.sdk.data.models.results.UploadMediaResult
import com.sinch.chat.sdk.data.util.StreamResponseConverter
import com.sinch.chat.sdk.v1alpha2.Sdk
import com.sinch.chat.sdk.v1alpha2.Sdk.GetChannelsRequest
import com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryRequest
import com.sinch.chat.sdk.v1alpha2.Sdk.SendRequest
import com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToChannelsStreamRequest
import com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamRequest
import com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest
import com.sinch.chat.sdk.v1alpha2.SdkServiceGrpcKt.SdkServiceCoroutineStub
import com.sinch.conversationapi.type.ChoiceResponseMessage
import com.sinch.conversationapi.type.ContactEvent
import com.sinch.conversationapi.type.ContactMessage
import com.sinch.conversationapi.type.FallbackMessage
import com.sinch.conversationapi.type.LocationMessage
import com.sinch.conversationapi.type.MediaMessage
import com.sinch.conversationapi.type.TextMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import sinch.chat.sdk.v1alpha2.Resources.Entry

/**
 * The API client supplies both the gRPC channel for the stub and the per-call signing interceptor.
 * The authentication repository supplies the token that the interceptor signs with.
 */
internal class MessageRepositoryImpl(
  private val apiClient: ApiClientImpl,
  private val authRepository: AuthenticationRepository
) : MessageRepository {

  /**
   * The options are passed as a lambda, so the global SinchChatSDK options are read only when
   * logic invokes it, not once when this repository is built.
   */
  private val logic = MessageRepositoryLogic { SinchChatSDK.sinchChatOptions }


  /**
   * Built on first use and shared by all methods. withInterceptors returns a new stub for each
   * call, so signing one request never changes this shared instance.
   */
  private val sdkService: SdkServiceCoroutineStub by lazy {
    SdkServiceCoroutineStub(apiClient.channel)
  }

  /**
   * Returns a flow of channels rather than a list. The try only guards creating the flow, so
   * errors raised while the flow is collected reach the collector instead of becoming an Error
   * here.
   */
  override suspend fun subscribeToChannelsStream(): SubscribeToChannelsResult = withContext(Dispatchers.IO) {
    val authTokenResult = authRepository.getAuthenticationToken()

    // Any result that is not Success is cast to Error. This relies on the token result having only
    // those two forms.
    if (authTokenResult !is GetSinchAuthTokenResult.Success) {
      return@withContext SubscribeToChannelsResult.Error(
        GetAuthTokenException((authTokenResult as GetSinchAuthTokenResult.Error).error)
      )
    }

    val stub = sdkService.withInterceptors(apiClient.signRequest(authTokenResult.sinchAuthToken))


    val requestBuilder = SubscribeToStreamRequest.newBuilder()
      .apply { logic.getTopicIDIfNeeded()?.let { setTopicId(it) } }

    requestBuilder.build()

    try {
      // The channels stream is opened on the signed stub
      SubscribeToChannelsResult.Success(
        stub.subscribeToChannelsStream(SubscribeToChannelsStreamRequest.getDefaultInstance())
          .mapNotNull { response -> response.channel }
          .flowOn(Dispatchers.IO)
      )
    } catch (e: Exception) {
      SubscribeToChannelsResult.Error(e)
    }
  }

  /**
   * Returns an empty list both when the token cannot be fetched and when the call throws. Callers
   * therefore see a failure the same way as an inbox with no channels.
   */
  override suspend fun getChannels(): List<InboxMessage> = withContext(Dispatchers.IO) {
    val authTokenResult = authRepository.getAuthenticationToken()

    if (authTokenResult !is GetSinchAuthTokenResult.Success) {
      return@withContext mutableListOf()
    }

    val stub = sdkService.withInterceptors(apiClient.signRequest(authTokenResult.sinchAuthToken))

    val requestBuilder = SubscribeToStreamRequest.newBuilder()
      .apply { logic.getTopicIDIfNeeded()?.let { setTopicId(it) } }

    try {
      requestBuilder.build()

      val channels = stub.getChannels(GetChannelsRequest.getDefaultInstance())

      // Channels that toInboxModel cannot map come back as null and are dropped. For example,
      // three channels with one unmappable channel yield a list of two.
      return@withContext channels.channelsList.mapNotNull { channel ->
        StreamResponseConverter.toInboxModel(channel)
      }.toMutableList()

    } catch (e: Throwable) {
      println("getChannels ErrorCaught: $e")
      return@withContext mutableListOf()
    }
  }


  /**
   * Opens the live message stream for the current topic. If logic supplies MetadataEvent metadata,
   * that metadata is sent first as its own request.
   */
  override suspend fun subscribeForMessagesStream(): SubscribeToMessageStreamResult = withContext(Dispatchers.IO) {
    val authTokenResult = authRepository.getAuthenticationToken()

    if (authTokenResult !is GetSinchAuthTokenResult.Success) {
      return@withContext SubscribeToMessageStreamResult.Error(GetAuthTokenException((authTokenResult as GetSinchAuthTokenResult.Error).error))
    }

    val stub = sdkService.withInterceptors(apiClient.signRequest(authTokenResult.sinchAuthToken))

    val requestBuilder = SubscribeToStreamRequest.newBuilder()
      .apply { logic.getTopicIDIfNeeded()?.let { setTopicId(it) } }

    val request = requestBuilder.build()

    try {
      // sendConversationMetadata catches its own RPC errors and returns a result, which is
      // discarded here. A metadata failure therefore does not stop the subscription.
      logic.getMetadataFor(MessageRepositoryLogic.MetadataNeed.MetadataEvent)?.let { metadata -> sendConversationMetadata(metadata) }

      // Choice-response entries are removed before conversion. A conversion that returns null or a
      // failed Result also yields null and is skipped, so collectors only receive converted chat
      // items.
      val subscribedFlow = stub.subscribeToStream(request)
        .mapNotNull { response ->
          if (shouldMessageBeFiltered(response.entry)) null
          else StreamResponseConverter.toChatItemAsync(response.entry)?.getOrNull()
        }
        .flowOn(Dispatchers.IO)
      SubscribeToMessageStreamResult.Success(subscribedFlow)
    } catch (e: Exception) {
      if (SinchSDKLogs.ENABLED) {
        Log.e("subscribeMessagesStream", e.toString())
      }
      SubscribeToMessageStreamResult.Error(e)
    }
  }

  /**
   * Blank text is rejected before any token is fetched or request is sent. In that case the method
   * returns null rather than an Error, so callers must handle three outcomes.
   */
  override suspend fun sendTextMessage(textMessage: TextMessage): SinchSendMessageResult? = withContext(Dispatchers.IO) {
    if (checkIfMessageShouldBeFilteredOut(textMessage)) {
      Log.d("SINCH_CHAT", "Message is filtered out")
      return@withContext null
    }
    val authTokenResult = authRepository.getAuthenticationToken()

    if (authTokenResult !is GetSinchAuthTokenResult.Success) {
      return@withContext SinchSendMessageResult.Error(GetAuthTokenException((authTokenResult as GetSinchAuthTokenResult.Error).error))
    }


    val stub = sdkService.withInterceptors(apiClient.signRequest(authTokenResult.sinchAuthToken))

    // The text becomes one field of a ContactMessage, which is then the message payload of the
    // SendRequest.
    val contactMessage = ContactMessage.newBuilder()
      .setTextMessage(textMessage)
      .build()

    val sendRequest = SendRequest.newBuilder()
      .setMessage(contactMessage)
      // topicID can be omitted
      .apply {
        // The topic ID is set only when options exist and topicID is non-empty. An empty string
        // leaves the field unset, the same as having no options at all.
        SinchChatSDK.sinchChatOptions
          ?.topicID
          ?.takeIf { it.isNotEmpty() }
          ?.let(::setTopicId)
      }
      .apply { logic.getMetadataFor(MessageRepositoryLogic.MetadataNeed.Message)?.let { setMetadata(it) } }

    try {
      val response = stub.send(sendRequest.build())
      SinchSendMessageResult.Success(response.messageId)
      // Runs only after stub.send returns. If send throws, control jumps to the catch, so logic is
      // told only about sends that succeeded.
      logic.didSendMessage()
      SinchSendMessageResult.Success(sentMessageId = response.messageId)
    } catch (e: Exception) {
      if (SinchSDKLogs.ENABLED) {
        Log.e("sendTextMessage", e.toString())
      }
      SinchSendMessageResult.Error(e)
    }
  }

  /**
   * isBlank is true for the empty string and for whitespace-only text. Both "" and "   " are
   * filtered, while " a " is sent unchanged.
   */
  private suspend fun checkIfMessageShouldBeFilteredOut(textMessage: TextMessage): Boolean {
    return withContext(Dispatchers.IO) {
      return@withContext textMessage.text.isBlank()
    }
  }


  /**
   * Uses the same pipeline as sendTextMessage but has no blank check. Choice responses sent here
   * are the entries that shouldMessageBeFiltered later hides in the stream and in history.
   */
  override suspend fun sendChoiceResponseMessage(choiceResponseMessage: ChoiceResponseMessage): SinchSendMessageResult = withContext(Dispatchers.IO) {
    val authTokenResult = authRepository.getAuthenticationToken()

    if (authTokenResult !is GetSinchAuthTokenResult.Success) {
      return@withContext SinchSendMessageResult.Error(GetAuthTokenException((authTokenResult as GetSinchAuthTokenResult.Error).error))
    }

    val stub = sdkService.withInterceptors(apiClient.signRequest(authTokenResult.sinchAuthToken))
    val contactMessage = ContactMessage.newBuilder()
      .setChoiceResponseMessage(choiceResponseMessage)
      .build()

    val sendRequest = SendRequest.newBuilder()
      .setMessage(contactMessage)
      // topicID can be omitted
      .apply {
        SinchChatSDK.sinchChatOptions
          ?.topicID
          ?.takeIf { it.isNotEmpty() }
          ?.let(::setTopicId)
      }
      .apply { logic.getMetadataFor(MessageRepositoryLogic.MetadataNeed.Message)?.let { setMetadata(it) } }
    try {
      val response = stub.send(sendRequest.build())
      logic.didSendMessage()
      SinchSendMessageResult.Success(sentMessageId = response.messageId)
    } catch (e: Exception) {
      if (SinchSDKLogs.ENABLED) {
        Log.e("sendChoiceMessage", e.toString())
      }
      SinchSendMessageResult.Error(e)
    }
  }

  /**
   * Uses the same token, stub, topic and metadata steps as the other sends, with a MediaMessage as
   * the payload. didSendMessage follows only a successful send.
   */
  override suspend fun sendMediaMessage(mediaMessage: MediaMessage): SinchSendMessageResult = withContext(Dispatchers.IO) {
    val authTokenResult = authRepository.getAuthenticationToken()


    if (authTokenResult !is GetSinchAuthTokenResult.Success) {
      return@withContext SinchSendMessageResult.Error(GetAuthTokenException((authTokenResult as GetSinchAuthTokenResult.Error).error))
    }

    val stub = sdkService.withInterceptors(apiClient.signRequest(authTokenResult.sinchAuthToken))

    val contactMessage = ContactMessage.newBuilder()
      .setMediaMessage(mediaMessage)
      .build()

    val sendRequest = SendRequest.newBuilder()
      .setMessage(contactMessage)
      // topicID can be omitted
      .apply {
        SinchChatSDK.sinchChatOptions
          ?.topicID
          ?.takeIf { it.isNotEmpty() }
          ?.let(::setTopicId)
      }
      .apply { logic.getMetadataFor(MessageRepositoryLogic.MetadataNeed.Message)?.let { setMetadata(it) } }

    try {
      val response = stub.send(sendRequest.build())
      logic.didSendMessage()
      SinchSendMessageResult.Success(response.messageId)
    } catch (e: Exception) {
      if (SinchSDKLogs.ENABLED) {
        Log.e("SendMediaMessage", e.toString())
      }
      SinchSendMessageResult.Error(e)
    }
  }

  /**
   * Uses the same send pipeline with a LocationMessage payload. The Message metadata need is
   * applied, and didSendMessage runs only after a successful send.
   */
  override suspend fun sendLocationMessage(locationMessage: LocationMessage): SinchSendMessageResult = withContext(Dispatchers.IO) {
    val authTokenResult = authRepository.getAuthenticationToken()

    if (authTokenResult !is GetSinchAuthTokenResult.Success) {
      return@withContext SinchSendMessageResult.Error(GetAuthTokenException((authTokenResult as GetSinchAuthTokenResult.Error).error))
    }

    val stub = sdkService.withInterceptors(apiClient.signRequest(authTokenResult.sinchAuthToken))

    val contactMessage = ContactMessage.newBuilder()
      .setLocationMessage(locationMessage)
      .build()

    val sendRequest = SendRequest.newBuilder()
      .setMessage(contactMessage)
      // topicID can be omitted
      .apply {
        SinchChatSDK.sinchChatOptions
          ?.topicID
          ?.takeIf { it.isNotEmpty() }
          ?.let(::setTopicId)
      }
      .apply { logic.getMetadataFor(MessageRepositoryLogic.MetadataNeed.Message)?.let { setMetadata(it) } }
    try {
      val response = stub.send(sendRequest.build())
      logic.didSendMessage()
      SinchSendMessageResult.Success(response.messageId)
    } catch (e: Exception) {
      if (SinchSDKLogs.ENABLED) {
        Log.e("sendLocationMessage", e.toString())
      }
      SinchSendMessageResult.Error(e)
    }
  }

  /**
   * Returns false when no options are configured. loadNextHistoryPage consults
   * logic.shouldInitializeConversation instead of this method.
   */
  fun shouldInitializeConversation(): Boolean {
    return SinchChatSDK.sinchChatOptions?.shouldInitializeConversation ?: false
  }

  /**
   * Requests pages of 10 entries. A null token asks for the first page, and a non-null token
   * continues from the page that returned it.
   */
  override suspend fun loadNextHistoryPage(nextPageToken: String?): LoadHistoryPageResult = withContext(Dispatchers.IO) {
    val authTokenResult = authRepository.getAuthenticationToken()

    if (authTokenResult !is GetSinchAuthTokenResult.Success) {
      return@withContext LoadHistoryPageResult.Error(
        GetAuthTokenException((authTokenResult as GetSinchAuthTokenResult.Error).error)
      )
    }
    val stub = sdkService.withInterceptors(apiClient.signRequest(authTokenResult.sinchAuthToken))

    val requestBuilder = GetHistoryRequest.newBuilder()
      .setPageSize(10)
      .apply { nextPageToken?.let { setPageToken(it) } }
      .apply { logic.getTopicIDIfNeeded()?.let { setTopicId(it) } }

    try {
      val response = stub.getHistory(requestBuilder.build())

      // The list still holds conversion results at this point, not unwrapped messages. Entries
      // whose conversion returns null are dropped here, but failed Results are kept until the
      // Success is built.
      val messageList = response.entriesList.mapNotNull { entry ->
        if (!shouldMessageBeFiltered(entry))
          StreamResponseConverter.toChatItemAsync(entry) else null
      }.toMutableList()

      // A fallback is sent only when no entries survived filtering, no further page exists and
      // logic asks for initialization. For example, a new conversation with zero entries and an
      // empty next token triggers "conversation_start". So does a final page made up only of
      // choice responses.
      val shouldSendFallback = messageList.isEmpty() && (response.nextPageToken.isNullOrEmpty() && logic.shouldInitializeConversation())

      if (shouldSendFallback) {
        // The page result is returned whether or not the fallback succeeds. sendFallbackMessage
        // returns its own RPC errors as results, and this try catches anything else it throws.
        try {
          sendFallbackMessage("conversation_start")
        } catch (e: Exception) {
          if (SinchSDKLogs.ENABLED) {
            Log.e("SINCH_CHAT", "subscribe - fallbackMessage$e")
          }
        }
      }

      // Failed conversions are removed here. The next page token is passed through as the server
      // returned it.
      LoadHistoryPageResult.Success(
        messages = messageList
          .mapNotNull { msg -> msg.getOrNull() },
        nextPageToken = response.nextPageToken
      )
    } catch (e: Exception) {
      if (SinchSDKLogs.ENABLED) {
        Log.e("loadNextPage", e.toString())
      }
      LoadHistoryPageResult.Error(e)
    }
  }

  /**
   * Returns true only for contact messages that carry a choice response. Every other entry kind
   * passes through to conversion.
   */
  internal fun shouldMessageBeFiltered(entry: Entry): Boolean {
    return entry.hasContactMessage() && entry.contactMessage.hasChoiceResponseMessage()
  }

  /**
   * Sends the whole payload as a single element of a client-streaming flow and returns the URL
   * reported by the server.
   */
  override suspend fun uploadMediaStream(mimeType: String, data: ByteArray): UploadMediaResult {
    return withContext(Dispatchers.IO) {
      val authTokenResult = authRepository.getAuthenticationToken()

      if (authTokenResult !is GetSinchAuthTokenResult.Success) {
        return@withContext UploadMediaResult.Error(
          GetAuthTokenException((authTokenResult as GetSinchAuthTokenResult.Error).error)
        )
      }

      val stub = sdkService.withInterceptors(apiClient.signRequest(authTokenResult.sinchAuthToken))
      // ByteString.copyFrom copies the array, so changing data after this line does not alter the
      // request.
      val request = flowOf(Sdk.UploadMediaRequest.newBuilder().setMimeType(mimeType).setData(ByteString.copyFrom(data)).build())
      try {
        val response = stub.uploadMediaStream(request)
        UploadMediaResult.Success(response.url)
      } catch (e: Exception) {
        if (SinchSDKLogs.ENABLED) {
          Log.e("uploadMediaStream", e.toString())
        }
        UploadMediaResult.Error(e)
      }
    }
  }

  /**
   * Unary counterpart of uploadMediaStream. It builds the same request in one message and returns
   * the server's URL on success.
   */
  override suspend fun uploadMedia(mimeType: String, data: ByteArray): UploadMediaResult {
    return withContext(Dispatchers.IO) {
      val authTokenResult = authRepository.getAuthenticationToken()

      if (authTokenResult !is GetSinchAuthTokenResult.Success) {
        return@withContext UploadMediaResult.Error(
          GetAuthTokenException((authTokenResult as GetSinchAuthTokenResult.Error).error)
        )
      }

      val stub = sdkService.withInterceptors(apiClient.signRequest(authTokenResult.sinchAuthToken))
      val request = UploadMediaRequest.newBuilder().setMimeType(mimeType).setData(ByteString.copyFrom(data)).build()
      try {
        val response = stub.uploadMedia(request)
        UploadMediaResult.Success(response.url)
      } catch (e: Exception) {
        if (SinchSDKLogs.ENABLED) {
          Log.e("uploadMediaStream", e.toString())
        }
        UploadMediaResult.Error(e)
      }
    }
  }

  /**
   * Sends a contact event with MetadataEvent metadata instead of a message payload. Unlike the
   * other sends, a token failure returns the raw error without wrapping it in
   * GetAuthTokenException. Nothing is logged, and didSendMessage is not called.
   */
  override suspend fun sendEvent(event: ContactEvent): SinchSendMessageResult {
    return withContext(Dispatchers.IO) {
      val authTokenResult = authRepository.getAuthenticationToken()

      if (authTokenResult !is GetSinchAuthTokenResult.Success) {
        return@withContext SinchSendMessageResult.Error(
          (authTokenResult as GetSinchAuthTokenResult.Error).error
        )
      }

      val stub = sdkService.withInterceptors(apiClient.signRequest(authTokenResult.sinchAuthToken))

      val sendRequest = SendRequest.newBuilder()
        // topicID can be omitted
        .apply {
          SinchChatSDK.sinchChatOptions
            ?.topicID
            ?.takeIf { it.isNotEmpty() }
            ?.let(::setTopicId)
        }
        .apply { logic.getMetadataFor(MessageRepositoryLogic.MetadataNeed.MetadataEvent)?.let { setMetadata(it) } }
        .apply {
          setEvent(event)
        }

      try {
        val response = stub.send(sendRequest.build())
        SinchSendMessageResult.Success(response.messageId)
      } catch (e: Exception) {
        SinchSendMessageResult.Error(e)
      }
    }
  }

  /**
   * The request carries only metadata, with no message and no topic ID. The messageId in the
   * response is returned in the Success result.
   */
  override suspend fun sendConversationMetadata(metadata: String) = withContext(Dispatchers.IO) {
    val authTokenResult = authRepository.getAuthenticationToken()

    if (authTokenResult !is GetSinchAuthTokenResult.Success) {
      return@withContext SendConversationMetadataResult.Error(
        GetAuthTokenException((authTokenResult as GetSinchAuthTokenResult.Error).error)
      )
    }

    val stub = sdkService.withInterceptors(apiClient.signRequest(authTokenResult.sinchAuthToken))
    val sendRequest = SendRequest.newBuilder().setMetadata(metadata).build()
    try {
      val response = stub.send(sendRequest)
      SendConversationMetadataResult.Success(response.messageId)
    } catch (e: Exception) {
      if (SinchSDKLogs.ENABLED) {
        Log.e("sendMetadata", e.toString())
      }
      SendConversationMetadataResult.Error(e)
    }
  }

  /**
   * Wraps raw text in a FallbackMessage. didSendMessage is not called after sending, unlike the
   * user-message sends.
   */
  override suspend fun sendFallbackMessage(message: String) = withContext(Dispatchers.IO) {
    val authTokenResult = authRepository.getAuthenticationToken()

    if (authTokenResult !is GetSinchAuthTokenResult.Success) {
      return@withContext SinchSendMessageResult.Error(
        GetAuthTokenException((authTokenResult as GetSinchAuthTokenResult.Error).error)
      )
    }

    val stub = sdkService.withInterceptors(apiClient.signRequest(authTokenResult.sinchAuthToken))

    val fallbackMessage = FallbackMessage.newBuilder().setRawMessage(message).build()
    val contactMessage = ContactMessage.newBuilder().setFallbackMessage(fallbackMessage).build()
    val sendRequest = SendRequest.newBuilder().setMessage(contactMessage)
      // topicID can be omitted
      .apply {
        SinchChatSDK.sinchChatOptions
          ?.topicID
          ?.takeIf { it.isNotEmpty() }
          ?.let(::setTopicId)
      }
      .apply {
        // The exact string "conversation_start" selects ConversationStart metadata, matching the
        // call made from loadNextHistoryPage. Any other text uses Message metadata.
        if (message == "conversation_start")
          logic.getMetadataFor(MessageRepositoryLogic.MetadataNeed.ConversationStart)?.let { setMetadata(it) }
        else
          logic.getMetadataFor(MessageRepositoryLogic.MetadataNeed.Message)?.let { setMetadata(it) }
      }
    try {
      val response = stub.send(sendRequest.build())
      SinchSendMessageResult.Success(response.messageId)
    } catch (e: Exception) {
      if (SinchSDKLogs.ENABLED) {
        Log.e("sendFallbackMessage", e.toString())
      }
      SinchSendMessageResult.Error(e)
    }
  }
}
