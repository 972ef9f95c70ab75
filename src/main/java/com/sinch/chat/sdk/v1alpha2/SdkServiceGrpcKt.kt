/*
 * Exposes the SdkService gRPC methods to Kotlin coroutines in two forms: a client stub whose
 * suspend functions and Flows make calls over a Channel, and an abstract server base that routes
 * incoming calls to suspend functions a subclass can override. Both sides fetch every
 * MethodDescriptor from SdkServiceGrpc, so the descriptor properties, the stub calls and the
 * server bindings all share the same method definitions. On the client, the ClientCalls helper
 * that wraps a call sets its shape (unary, server-streaming or client-streaming). On the server,
 * bindService must register each method with the matching ServerCalls helper. A subclass overrides
 * only the methods it serves, and the others answer with UNIMPLEMENTED.
 */
package com.sinch.chat.sdk.v1alpha2

import com.google.protobuf.Empty
import com.sinch.chat.sdk.v1alpha2.SdkServiceGrpc.getServiceDescriptor

import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.ServiceDescriptor
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.clientStreamingRpc
import io.grpc.kotlin.ClientCalls.serverStreamingRpc
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.clientStreamingServerMethodDefinition
import io.grpc.kotlin.ServerCalls.serverStreamingServerMethodDefinition
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.flow.Flow

import sinch.chat.client.v1alpha2.Resources

/**
 * Coroutine-based client stub and server base for the sinch.chat.sdk.v1alpha2.SdkService gRPC service.
 */
object SdkServiceGrpcKt {
  /**
   * Fully qualified service name, the same string that prefixes every UNIMPLEMENTED description
   * below; being const, it can be used in annotations and compile-time expressions.
   */
  const val SERVICE_NAME: String = "sinch.chat.sdk.v1alpha2.SdkService"

  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = SdkServiceGrpc.getServiceDescriptor()

  /**
   * Each descriptor property is a read-through getter over SdkServiceGrpc, so it returns the same
   * descriptor that the stub and bindService use for that method.
   */
  val getClientMethod: MethodDescriptor<Sdk.GetClientRequest, Resources.Client>
    @JvmStatic
    get() = SdkServiceGrpc.getGetClientMethod()

  val issueAnonymousTokenMethod: MethodDescriptor<Sdk.IssueAnonymousTokenRequest, Sdk.IssueAnonymousTokenResponse>
    @JvmStatic
    get() = SdkServiceGrpc.getIssueAnonymousTokenMethod()

  val issueTokenWithSignedUuidMethod: MethodDescriptor<Sdk.IssueTokenWithSignedUuidRequest, Sdk.IssueTokenWithSignedUuidResponse>
    @JvmStatic
    get() = SdkServiceGrpc.getIssueTokenWithSignedUuidMethod()

  val sendMethod: MethodDescriptor<Sdk.SendRequest, Sdk.SendResponse>
    @JvmStatic
    get() = SdkServiceGrpc.getSendMethod()

  val getHistoryMethod: MethodDescriptor<Sdk.GetHistoryRequest, Sdk.GetHistoryResponse>
    @JvmStatic
    get() = SdkServiceGrpc.getGetHistoryMethod()

  val subscribeToStreamMethod: MethodDescriptor<Sdk.SubscribeToStreamRequest, Sdk.SubscribeToStreamResponse>
    @JvmStatic
    get() = SdkServiceGrpc.getSubscribeToStreamMethod()

  /**
   * The response type is protobuf Empty, so a caller learns of success only because no error
   * status comes back.
   */
  val subscribeToPushMethod: MethodDescriptor<Sdk.SubscribeToPushRequest, Empty>
    @JvmStatic
    get() = SdkServiceGrpc.getSubscribeToPushMethod()

  val uploadMediaMethod: MethodDescriptor<Sdk.UploadMediaRequest, Sdk.UploadMediaResponse>
    @JvmStatic
    get() = SdkServiceGrpc.getUploadMediaMethod()

  /**
   * Shares its request and response types with uploadMediaMethod; the two differ only in call
   * type, which here is client-streaming.
   */
  val uploadMediaStreamMethod: MethodDescriptor<Sdk.UploadMediaRequest, Sdk.UploadMediaResponse>
    @JvmStatic
    get() = SdkServiceGrpc.getUploadMediaStreamMethod()

  val getChannelsMethod: MethodDescriptor<Sdk.GetChannelsRequest, Sdk.GetChannelsResponse>
    @JvmStatic
    get() = SdkServiceGrpc.getGetChannelsMethod()

  /**
   * Although its name reads like a single request, this method takes a stream of requests from the
   * client and returns one response.
   */
  val issueRtcAccessTokenMethod: MethodDescriptor<Sdk.IssueRtcAccessTokenRequest, Sdk.IssueRtcAccessTokenResponse>
    @JvmStatic
    get() = SdkServiceGrpc.getIssueRtcAccessTokenMethod()

  /**
   * Server-streaming counterpart of the unary getChannelsMethod, with its own request and response
   * types.
   */
  val subscribeToChannelsStreamMethod: MethodDescriptor<Sdk.SubscribeToChannelsStreamRequest, Sdk.SubscribeToChannelsStreamResponse>
    @JvmStatic
    get() = SdkServiceGrpc.getSubscribeToChannelsStreamMethod()

  /**
   * Client stub for SdkService; each call uses this stub's channel and call options with empty metadata.
   */
  @StubFor(SdkServiceGrpc::class)
  class SdkServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT,
  ) : AbstractCoroutineStub<SdkServiceCoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls this when deriving a stub with changed options such as a
    // deadline, so the copy keeps this concrete type and shares the channel.
    override fun build(channel: Channel, callOptions: CallOptions): SdkServiceCoroutineStub =
        SdkServiceCoroutineStub(channel, callOptions)

    // unaryRpc suspends until the single response arrives; a non-OK status is thrown to the caller
    // as StatusException. Each call passes a new empty Metadata, so this stub adds no per-call
    // headers.
    suspend fun getClient(request: Sdk.GetClientRequest): Resources.Client = unaryRpc(
      channel,
      SdkServiceGrpc.getGetClientMethod(),
      request,
      callOptions,
      Metadata(),
    )

    // Same unary pattern as getClient: one request, one response, and errors surface as exceptions
    // from the suspend call.
    suspend fun issueAnonymousToken(request: Sdk.IssueAnonymousTokenRequest): Sdk.IssueAnonymousTokenResponse = unaryRpc(
      channel,
      SdkServiceGrpc.getIssueAnonymousTokenMethod(),
      request,
      callOptions,
      Metadata(),
    )

    suspend fun issueTokenWithSignedUuid(request: Sdk.IssueTokenWithSignedUuidRequest): Sdk.IssueTokenWithSignedUuidResponse = unaryRpc(
      channel,
      SdkServiceGrpc.getIssueTokenWithSignedUuidMethod(),
      request,
      callOptions,
      Metadata(),
    )

    suspend fun send(request: Sdk.SendRequest): Sdk.SendResponse = unaryRpc(
      channel,
      SdkServiceGrpc.getSendMethod(),
      request,
      callOptions,
      Metadata(),
    )

    // Returns one GetHistoryResponse per call; the stub does no paging or retrying of its own.
    suspend fun getHistory(request: Sdk.GetHistoryRequest): Sdk.GetHistoryResponse = unaryRpc(
      channel,
      SdkServiceGrpc.getGetHistoryMethod(),
      request,
      callOptions,
      Metadata(),
    )

    /**
     * Server-streaming call.
     *
     * @return A Flow emitting SubscribeToStreamResponse objects as they arrive
     */
    fun subscribeToStream(request: Sdk.SubscribeToStreamRequest): Flow<Sdk.SubscribeToStreamResponse> =
        serverStreamingRpc(
      channel,
      SdkServiceGrpc.getSubscribeToStreamMethod(),
      request,
      callOptions,
      Metadata(),
    )

    // Returns Empty on success, so the call's result carries no data; an exception means the
    // subscription request failed.
    suspend fun subscribeToPush(request: Sdk.SubscribeToPushRequest): Empty = unaryRpc(
      channel,
      SdkServiceGrpc.getSubscribeToPushMethod(),
      request,
      callOptions,
      Metadata(),
    )

    // Sends the whole UploadMediaRequest in one message. uploadMediaStream takes a Flow of the
    // same type and splits the upload across several requests.
    suspend fun uploadMedia(request: Sdk.UploadMediaRequest): Sdk.UploadMediaResponse = unaryRpc(
      channel,
      SdkServiceGrpc.getUploadMediaMethod(),
      request,
      callOptions,
      Metadata(),
    )

    /**
     * Client-streaming call that sends every request of the flow and returns the single response.
     */
    suspend fun uploadMediaStream(requests: Flow<Sdk.UploadMediaRequest>): Sdk.UploadMediaResponse = clientStreamingRpc(
      channel,
      SdkServiceGrpc.getUploadMediaStreamMethod(),
      requests,
      callOptions,
      Metadata(),
    )

    // Unary snapshot of channels; subscribeToChannelsStream is the streaming form.
    suspend fun getChannels(request: Sdk.GetChannelsRequest): Sdk.GetChannelsResponse = unaryRpc(
      channel,
      SdkServiceGrpc.getGetChannelsMethod(),
      request,
      callOptions,
      Metadata(),
    )

    /**
     * Client-streaming call that sends every request of the flow and returns the single response.
     */
    suspend fun issueRtcAccessToken(requests: Flow<Sdk.IssueRtcAccessTokenRequest>): Sdk.IssueRtcAccessTokenResponse = clientStreamingRpc(
      channel,
      SdkServiceGrpc.getIssueRtcAccessTokenMethod(),
      requests,
      callOptions,
      Metadata(),
    )

    /**
     * Server-streaming call.
     *
     * @return A Flow emitting SubscribeToChannelsStreamResponse objects as they arrive
     */
    fun subscribeToChannelsStream(request: Sdk.SubscribeToChannelsStreamRequest): Flow<Sdk.SubscribeToChannelsStreamResponse> =
        serverStreamingRpc(
      channel,
      SdkServiceGrpc.getSubscribeToChannelsStreamMethod(),
      request,
      callOptions,
      Metadata(),
    )
  }

  /**
   * Server base for SdkService; every method not overridden fails with UNIMPLEMENTED.
   */
  abstract class SdkServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * The default throws StatusException with UNIMPLEMENTED, which the server call returns as that
     * status, so a client calling getClient gets a StatusException with code UNIMPLEMENTED.
     */
    open suspend fun getClient(request: Sdk.GetClientRequest): Resources.Client = throw
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.chat.sdk.v1alpha2.SdkService.GetClient is unimplemented"))

    open suspend fun issueAnonymousToken(request: Sdk.IssueAnonymousTokenRequest): Sdk.IssueAnonymousTokenResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.chat.sdk.v1alpha2.SdkService.IssueAnonymousToken is unimplemented"))

    open suspend fun issueTokenWithSignedUuid(request: Sdk.IssueTokenWithSignedUuidRequest): Sdk.IssueTokenWithSignedUuidResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.chat.sdk.v1alpha2.SdkService.IssueTokenWithSignedUuid is unimplemented"))

    open suspend fun send(request: Sdk.SendRequest): Sdk.SendResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.chat.sdk.v1alpha2.SdkService.Send is unimplemented"))

    open suspend fun getHistory(request: Sdk.GetHistoryRequest): Sdk.GetHistoryResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.chat.sdk.v1alpha2.SdkService.GetHistory is unimplemented"))

    /**
     * Not a suspend function, because it only builds the response Flow; the default throws while
     * building it, before any element is emitted.
     */
    open fun subscribeToStream(request: Sdk.SubscribeToStreamRequest): Flow<Sdk.SubscribeToStreamResponse> = throw
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.chat.sdk.v1alpha2.SdkService.SubscribeToStream is unimplemented"))

    /**
     * Overrides must return an Empty instance to report success, since returning is the only
     * success signal a client of this method gets.
     */
    open suspend fun subscribeToPush(request: Sdk.SubscribeToPushRequest): Empty = throw
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.chat.sdk.v1alpha2.SdkService.SubscribeToPush is unimplemented"))

    open suspend fun uploadMedia(request: Sdk.UploadMediaRequest): Sdk.UploadMediaResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.chat.sdk.v1alpha2.SdkService.UploadMedia is unimplemented"))

    /**
     * The default throws without collecting the incoming request Flow, so none of the client's
     * messages are read.
     */
    open suspend fun uploadMediaStream(requests: Flow<Sdk.UploadMediaRequest>): Sdk.UploadMediaResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.chat.sdk.v1alpha2.SdkService.UploadMediaStream is unimplemented"))

    open suspend fun getChannels(request: Sdk.GetChannelsRequest): Sdk.GetChannelsResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.chat.sdk.v1alpha2.SdkService.GetChannels is unimplemented"))

    /**
     * Client-streaming like uploadMediaStream: an override receives every client request as a Flow
     * and returns one response when done.
     */
    open suspend fun issueRtcAccessToken(requests: Flow<Sdk.IssueRtcAccessTokenRequest>): Sdk.IssueRtcAccessTokenResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.chat.sdk.v1alpha2.SdkService.IssueRtcAccessToken is unimplemented"))

    /**
     * As with subscribeToStream, an override returns a Flow whose emissions become the streamed
     * responses, and the default fails before returning one.
     */
    open fun subscribeToChannelsStream(request: Sdk.SubscribeToChannelsStreamRequest): Flow<Sdk.SubscribeToChannelsStreamResponse> = throw
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.chat.sdk.v1alpha2.SdkService.SubscribeToChannelsStream is unimplemented"))

    /**
     * Final, so subclasses cannot change the routing. Each of the twelve methods is registered
     * with the ServerCalls helper that matches its call type: eight unary, two server-streaming
     * and two client-streaming. Handlers run in this.context, the coroutine context given to the
     * constructor. The grpc-java builder's build() rejects a definition that leaves out any method
     * in the service descriptor, and addMethod rejects a method added twice.
     */
    final override fun bindService(): ServerServiceDefinition = builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getGetClientMethod(),
      implementation = ::getClient
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getIssueAnonymousTokenMethod(),
      implementation = ::issueAnonymousToken
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getIssueTokenWithSignedUuidMethod(),
      implementation = ::issueTokenWithSignedUuid
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getSendMethod(),
      implementation = ::send
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getGetHistoryMethod(),
      implementation = ::getHistory
    ))
      .addMethod(serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getSubscribeToStreamMethod(),
      implementation = ::subscribeToStream
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getSubscribeToPushMethod(),
      implementation = ::subscribeToPush
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getUploadMediaMethod(),
      implementation = ::uploadMedia
    ))
      .addMethod(clientStreamingServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getUploadMediaStreamMethod(),
      implementation = ::uploadMediaStream
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getGetChannelsMethod(),
      implementation = ::getChannels
    ))
      .addMethod(clientStreamingServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getIssueRtcAccessTokenMethod(),
      implementation = ::issueRtcAccessToken
    ))
      .addMethod(serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getSubscribeToChannelsStreamMethod(),
      implementation = ::subscribeToChannelsStream
    )).build()
  }
}
