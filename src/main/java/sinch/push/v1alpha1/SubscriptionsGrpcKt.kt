package sinch.push.v1alpha1

import com.google.protobuf.Empty
import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import sinch.push.v1alpha1.SubscriptionsGrpc.getServiceDescriptor

/**
 * Holder for Kotlin coroutine-based client and server APIs for
 * sinch.push.v1alpha1.Subscriptions.
 */
object SubscriptionsGrpcKt {
  /**
   * This package-qualified name is the one used in the UNIMPLEMENTED messages below.
   */
  const val SERVICE_NAME: String = "sinch.push.v1alpha1.Subscriptions"

  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = SubscriptionsGrpc.getServiceDescriptor()

  /**
   * Each read fetches the descriptor from SubscriptionsGrpc, so the client stub and server binding
   * share the Java stub's descriptor instances.
   */
  val registerMethod: MethodDescriptor<SubscriptionsOuterClass.RegisterSubscriptionRequest, Resources.Subscription>
    @JvmStatic
    get() = SubscriptionsGrpc.getRegisterMethod()

  val getMethod: MethodDescriptor<SubscriptionsOuterClass.GetSubscriptionRequest, Resources.Subscription>
    @JvmStatic
    get() = SubscriptionsGrpc.getGetMethod()

  val listMethod: MethodDescriptor<SubscriptionsOuterClass.ListSubscriptionsRequest, SubscriptionsOuterClass.ListSubscriptionsResponse>
    @JvmStatic
    get() = SubscriptionsGrpc.getListMethod()

  val deleteMethod: MethodDescriptor<SubscriptionsOuterClass.DeleteSubscriptionRequest, Empty>
    @JvmStatic
    get() = SubscriptionsGrpc.getDeleteMethod()

  /**
   * A stub for issuing RPCs to a(n) sinch.push.v1alpha1.Subscriptions service as suspending
   * coroutines.
   */
  @StubFor(SubscriptionsGrpc::class)
  class SubscriptionsCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<SubscriptionsCoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls this to produce a new stub whenever call options change, such as
    // a deadline, so an existing stub is never altered. Each RPC below sends a fresh, empty
    // Metadata, so request headers must come from the channel or its interceptors.
    override fun build(channel: Channel, callOptions: CallOptions): SubscriptionsCoroutineStub =
        SubscriptionsCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun register(request: SubscriptionsOuterClass.RegisterSubscriptionRequest):
        Resources.Subscription = unaryRpc(
      channel,
      SubscriptionsGrpc.getRegisterMethod(),
      request,
      callOptions,
      Metadata()
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun get(request: SubscriptionsOuterClass.GetSubscriptionRequest): Resources.Subscription
        = unaryRpc(
      channel,
      SubscriptionsGrpc.getGetMethod(),
      request,
      callOptions,
      Metadata()
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun list(request: SubscriptionsOuterClass.ListSubscriptionsRequest):
        SubscriptionsOuterClass.ListSubscriptionsResponse = unaryRpc(
      channel,
      SubscriptionsGrpc.getListMethod(),
      request,
      callOptions,
      Metadata()
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun delete(request: SubscriptionsOuterClass.DeleteSubscriptionRequest): Empty =
        unaryRpc(
      channel,
      SubscriptionsGrpc.getDeleteMethod(),
      request,
      callOptions,
      Metadata()
    )
  }

  /**
   * Skeletal implementation of the sinch.push.v1alpha1.Subscriptions service based on Kotlin
   * coroutines.
   */
  abstract class SubscriptionsCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for sinch.push.v1alpha1.Subscriptions.Register.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun register(request: SubscriptionsOuterClass.RegisterSubscriptionRequest):
        Resources.Subscription = throw
        /**
         * This default turns an unoverridden Register into a clean UNIMPLEMENTED status for the
         * client rather than UNKNOWN; override it to serve the call.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.push.v1alpha1.Subscriptions.Register is unimplemented"))

    /**
     * Returns the response to an RPC for sinch.push.v1alpha1.Subscriptions.Get.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun get(request: SubscriptionsOuterClass.GetSubscriptionRequest):
        Resources.Subscription = throw
        /**
         * Get fails with UNIMPLEMENTED until a subclass overrides it.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.push.v1alpha1.Subscriptions.Get is unimplemented"))

    /**
     * Returns the response to an RPC for sinch.push.v1alpha1.Subscriptions.List.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun list(request: SubscriptionsOuterClass.ListSubscriptionsRequest):
        SubscriptionsOuterClass.ListSubscriptionsResponse = throw
        /**
         * List fails with UNIMPLEMENTED until a subclass overrides it.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.push.v1alpha1.Subscriptions.List is unimplemented"))

    /**
     * Returns the response to an RPC for sinch.push.v1alpha1.Subscriptions.Delete.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun delete(request: SubscriptionsOuterClass.DeleteSubscriptionRequest): Empty =
        throw
        /**
         * Delete fails with UNIMPLEMENTED until a subclass overrides it. A successful override
         * returns Empty, not null.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.push.v1alpha1.Subscriptions.Delete is unimplemented"))

    /**
     * bindService is final, so the four handlers below are always registered. Each method
     * reference dispatches virtually, so a subclass override is the one served, and a method left
     * unoverridden still answers UNIMPLEMENTED instead of being missing. The builder checks the
     * added methods against the service descriptor, so a method added to the service but not bound
     * here makes build() fail. Every call runs in the coroutine context given to the constructor.
     */
    final override fun bindService(): ServerServiceDefinition =
        builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SubscriptionsGrpc.getRegisterMethod(),
      implementation = ::register
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SubscriptionsGrpc.getGetMethod(),
      implementation = ::get
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SubscriptionsGrpc.getListMethod(),
      implementation = ::list
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SubscriptionsGrpc.getDeleteMethod(),
      implementation = ::delete
    )).build()
  }
}
