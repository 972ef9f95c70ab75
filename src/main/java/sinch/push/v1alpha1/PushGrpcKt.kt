package sinch.push.v1alpha1

import io.grpc.Metadata
import io.grpc.StatusException
import io.grpc.kotlin.StubFor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Service to send push notification
 */
object PushGrpcKt {
  /**
   * Must match the proto package and service name, because calls are routed by the full method
   * name built from it.
   */
  const val SERVICE_NAME: String = "sinch.push.v1alpha1.Push"

  @JvmStatic
  val serviceDescriptor: io.grpc.ServiceDescriptor
    get() = PushGrpc.getServiceDescriptor()

  val sendMethod: io.grpc.MethodDescriptor<sinch.push.v1alpha1.PushOuterClass.SendRequest,
      com.google.protobuf.Empty>
    /**
     * Lets Java callers use a static getter.
     */
    @JvmStatic
    get() = PushGrpc.getSendMethod()

  /**
   * A stub for issuing RPCs to a(n) sinch.push.v1alpha1.Push service as suspending coroutines.
   */
  @StubFor(PushGrpc::class)
  class PushCoroutineStub @JvmOverloads constructor(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT,
  ) : io.grpc.kotlin.AbstractCoroutineStub<PushCoroutineStub>(channel, callOptions) {
    // The base stub calls this to create copies with changed call options, so it must return this
    // stub type.
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions):
        PushCoroutineStub = PushCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun send(request: sinch.push.v1alpha1.PushOuterClass.SendRequest): com.google.protobuf.Empty = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PushGrpc.getSendMethod(),
      request,
      callOptions,
      Metadata(),
    )}

  /**
   * Skeletal implementation of the sinch.push.v1alpha1.Push service based on Kotlin coroutines.
   */
  abstract class PushCoroutineImplBase(
    coroutineContext: kotlin.coroutines.CoroutineContext =
        EmptyCoroutineContext,
  ) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for sinch.push.v1alpha1.Push.Send.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun send(request: sinch.push.v1alpha1.PushOuterClass.SendRequest):
        com.google.protobuf.Empty = throw
        /**
         * A server that does not override send still binds, and each Send call fails with
         * UNIMPLEMENTED rather than an unknown-method error.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method sinch.push.v1alpha1.Push.Send is unimplemented"))

    /**
     * Final so subclasses cannot drop or rebind Send; requests reach an overriding send through
     * ::send and run in the coroutine context given to the constructor.
     */
    final override fun bindService(): io.grpc.ServerServiceDefinition =
        io.grpc.ServerServiceDefinition.builder(PushGrpc.getServiceDescriptor())
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PushGrpc.getSendMethod(),
      implementation = ::send
    ))
      .build()
  }
}
