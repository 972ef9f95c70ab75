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
import kotlin.jvm.JvmStatic
import sinch.push.v1alpha1.ConfigsGrpc.getServiceDescriptor
import sinch.push.v1alpha1.ConfigsOuterClass.CreateRequest
import sinch.push.v1alpha1.ConfigsOuterClass.DeleteRequest
import sinch.push.v1alpha1.ConfigsOuterClass.GetRequest
import sinch.push.v1alpha1.ConfigsOuterClass.UpdateRequest
import sinch.push.v1alpha1.Resources.Config

/**
 * Holds the Kotlin stub and skeleton classes for the Configs service
 */
object ConfigsGrpcKt {
  /**
   * This must equal the fully qualified service name in the descriptor. Calls are routed by paths
   * built from it, such as "sinch.push.v1alpha1.Configs/Create".
   */
  const val SERVICE_NAME: String = "sinch.push.v1alpha1.Configs"

  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = ConfigsGrpc.getServiceDescriptor()

  /**
   * Create and get return a Config, while update and delete return Empty.
   */
  @JvmStatic
  val createMethod: MethodDescriptor<CreateRequest, Config>
      get() = ConfigsGrpc.getCreateMethod()

  /**
   * This reads through to ConfigsGrpc, the same descriptor the stub and bindService use for Get.
   */
  @JvmStatic
  val getMethod: MethodDescriptor<GetRequest, Config>
      get() = ConfigsGrpc.getGetMethod()

  /**
   * This reads through to ConfigsGrpc on each access.
   */
  @JvmStatic
  val updateMethod: MethodDescriptor<UpdateRequest, Empty>
      get() = ConfigsGrpc.getUpdateMethod()

  /**
   * This reads through to ConfigsGrpc on each access.
   */
  @JvmStatic
  val deleteMethod: MethodDescriptor<DeleteRequest, Empty>
      get() = ConfigsGrpc.getDeleteMethod()

  /**
   * A stub for issuing RPCs to a(n) sinch.push.v1alpha1.Configs service as suspending coroutines.
   */
  @StubFor(ConfigsGrpc::class)
  class ConfigsCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT,
  ) : AbstractCoroutineStub<ConfigsCoroutineStub>(channel, callOptions) {
    // The with* helpers of AbstractCoroutineStub, such as withDeadline, call this to copy the stub
    // with new call options. It has to return this exact type so the copied stub still has create,
    // get, update and delete. Each call below sends a new, empty Metadata, so per-call headers
    // cannot be passed through these methods.
    override fun build(channel: Channel, callOptions: CallOptions): ConfigsCoroutineStub =
        ConfigsCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes with
     * [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun create(request: CreateRequest): Config = unaryRpc(
      channel,
      ConfigsGrpc.getCreateMethod(),
      request,
      callOptions,
      Metadata(),
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes with
     * [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun get(request: GetRequest): Config = unaryRpc(
      channel,
      ConfigsGrpc.getGetMethod(),
      request,
      callOptions,
      Metadata(),
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes with
     * [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun update(request: UpdateRequest): Empty = unaryRpc(
      channel,
      ConfigsGrpc.getUpdateMethod(),
      request,
      callOptions,
      Metadata(),
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes with
     * [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun delete(request: DeleteRequest): Empty = unaryRpc(
      channel,
      ConfigsGrpc.getDeleteMethod(),
      request,
      callOptions,
      Metadata(),
    )
  }

  /**
   * Skeletal implementation of the sinch.push.v1alpha1.Configs service based on Kotlin coroutines.
   */
  abstract class ConfigsCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for sinch.push.v1alpha1.Configs.Create.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun create(request: CreateRequest): Config = throw
        /**
         * The default throws StatusException rather than another exception. That way a client gets
         * UNIMPLEMENTED, with the full method name in the description, and not UNKNOWN.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.push.v1alpha1.Configs.Create is unimplemented"))
    /**
     * Returns the response to an RPC for sinch.push.v1alpha1.Configs.Get.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun get(request: GetRequest): Config = throw
        /**
         * Same default as create. Overriding get alone leaves the other three methods answering
         * UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.push.v1alpha1.Configs.Get is unimplemented"))
    /**
     * Returns the response to an RPC for sinch.push.v1alpha1.Configs.Update.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun update(request: UpdateRequest): Empty = throw
        /**
         * Update answers with Empty, so a client that needs the changed Config must call get
         * afterwards.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.push.v1alpha1.Configs.Update is unimplemented"))
    /**
     * Returns the response to an RPC for sinch.push.v1alpha1.Configs.Delete.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun delete(request: DeleteRequest): Empty = throw
        /**
         * Delete also answers with Empty. A successful call carries no data beyond the OK status.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.push.v1alpha1.Configs.Delete is unimplemented"))

    /**
     * Overrides are picked up here because each reference such as ::create dispatches to the
     * subclass. Any method left alone still answers with UNIMPLEMENTED instead of being missing
     * from the server. Every method in the service descriptor has to be added exactly once. The
     * gRPC builder rejects a missing or duplicate method when build() runs. All handlers share the
     * coroutine context given to the constructor.
     */
    final override fun bindService(): ServerServiceDefinition = builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ConfigsGrpc.getCreateMethod(),
      implementation = ::create
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ConfigsGrpc.getGetMethod(),
      implementation = ::get
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ConfigsGrpc.getUpdateMethod(),
      implementation = ::update
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ConfigsGrpc.getDeleteMethod(),
      implementation = ::delete
    ))
      .build()
  }
}
