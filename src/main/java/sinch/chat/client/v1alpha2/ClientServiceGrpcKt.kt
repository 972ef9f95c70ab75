package sinch.chat.client.v1alpha2

import com.google.protobuf.Empty
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmStatic

/**
 * Holder for Kotlin coroutine-based client and server APIs for
 * sinch.chat.client.v1alpha2.ClientService.
 */
object ClientServiceGrpcKt {
  /**
   * This must stay equal to the full proto service name, which is the prefix of every method path.
   * As a const it can appear in annotations and in when branches.
   */
  const val SERVICE_NAME: String = "sinch.chat.client.v1alpha2.ClientService"

  /**
   * The annotation lets Java callers use this as a static method on ClientServiceGrpcKt. The
   * getter reads the descriptor from ClientServiceGrpc on every access, so both sides share one
   * descriptor.
   */
  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = ClientServiceGrpc.getServiceDescriptor()

  /**
   * Each descriptor below is taken from ClientServiceGrpc rather than built here. This keeps the
   * stub, the server binding and Java callers on the same method names and marshallers.
   */
  val createMethod: MethodDescriptor<Client.CreateRequest, Resources.Client>
    /**
     * The annotation is on the getter because the Java static goes on the accessor method, not on
     * the property.
     */
    @JvmStatic
    get() = ClientServiceGrpc.getCreateMethod()

  val getMethod: MethodDescriptor<Client.GetRequest, Resources.Client>
    @JvmStatic
    get() = ClientServiceGrpc.getGetMethod()

  val listMethod: MethodDescriptor<Client.ListRequest, Client.ListResponse>
    @JvmStatic
    get() = ClientServiceGrpc.getListMethod()

  /**
   * Update and Delete answer with protobuf Empty, so success carries no data and failure comes
   * only as a status.
   */
  val updateMethod: MethodDescriptor<Client.UpdateRequest, Empty>
    @JvmStatic
    get() = ClientServiceGrpc.getUpdateMethod()

  val deleteMethod: MethodDescriptor<Client.DeleteRequest, Empty>
    @JvmStatic
    get() = ClientServiceGrpc.getDeleteMethod()

  /**
   * This is unary like the rest, so one request brings back exactly one SignUuidResponse.
   */
  val signUuidMethod: MethodDescriptor<Client.SignUuidRequest, Client.SignUuidResponse>
    @JvmStatic
    get() = ClientServiceGrpc.getSignUuidMethod()

  /**
   * A stub for issuing RPCs to a(n) sinch.chat.client.v1alpha2.ClientService service as suspending
   * coroutines.
   */
  @StubFor(ClientServiceGrpc::class)
  class ClientServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<ClientServiceCoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls this to make a copy whenever call options change, such as a
    // deadline or interceptors. Returning the concrete type keeps chained calls typed as
    // ClientServiceCoroutineStub.
    override fun build(channel: Channel, callOptions: CallOptions): ClientServiceCoroutineStub =
        ClientServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun create(request: Client.CreateRequest): Resources.Client =
      ClientCalls.unaryRpc(
        channel,
        ClientServiceGrpc.getCreateMethod(),
        request,
        callOptions,
        Metadata()
      )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun `get`(request: Client.GetRequest): Resources.Client =
      ClientCalls.unaryRpc(
        channel,
        ClientServiceGrpc.getGetMethod(),
        request,
        callOptions,
        Metadata()
      )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun list(request: Client.ListRequest): Client.ListResponse =
      ClientCalls.unaryRpc(
        channel,
        ClientServiceGrpc.getListMethod(),
        request,
        callOptions,
        Metadata()
      )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun update(request: Client.UpdateRequest): Empty =
      ClientCalls.unaryRpc(
        channel,
        ClientServiceGrpc.getUpdateMethod(),
        request,
        callOptions,
        Metadata()
      )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun delete(request: Client.DeleteRequest): Empty =
      ClientCalls.unaryRpc(
        channel,
        ClientServiceGrpc.getDeleteMethod(),
        request,
        callOptions,
        Metadata()
      )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun signUuid(request: Client.SignUuidRequest): Client.SignUuidResponse =
      ClientCalls.unaryRpc(
        channel,
        ClientServiceGrpc.getSignUuidMethod(),
        request,
        callOptions,
        Metadata()
      )
  }

  /**
   * Skeletal implementation of the sinch.chat.client.v1alpha2.ClientService service based on Kotlin
   * coroutines.
   */
  abstract class ClientServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for sinch.chat.client.v1alpha2.ClientService.Create.
     * Unless overridden, fails with `Status.UNIMPLEMENTED`.
     *
     * @param request The request from the client.
     */
    open suspend fun create(request: Client.CreateRequest): Resources.Client = throw
        /**
         * This exception reaches the client as its status and description, so the caller sees
         * which full RPC name lacks a handler. Overriding the method is what turns the RPC on;
         * bindService needs no change for that.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method sinch.chat.client.v1alpha2.ClientService.Create is unimplemented"))

    /**
     * Returns the response to an RPC for sinch.chat.client.v1alpha2.ClientService.Get.
     * Unless overridden, fails with `Status.UNIMPLEMENTED`.
     *
     * @param request The request from the client.
     */
    open suspend fun `get`(request: Client.GetRequest): Resources.Client = throw
        /**
         * The same UNIMPLEMENTED default applies here, and the description carries this RPC's full
         * name.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method sinch.chat.client.v1alpha2.ClientService.Get is unimplemented"))

    /**
     * Returns the response to an RPC for sinch.chat.client.v1alpha2.ClientService.List.
     * Unless overridden, fails with `Status.UNIMPLEMENTED`.
     *
     * @param request The request from the client.
     */
    open suspend fun list(request: Client.ListRequest): Client.ListResponse = throw
        StatusException(Status.UNIMPLEMENTED.withDescription("Method sinch.chat.client.v1alpha2.ClientService.List is unimplemented"))

    /**
     * Returns the response to an RPC for sinch.chat.client.v1alpha2.ClientService.Update.
     * Unless overridden, fails with `Status.UNIMPLEMENTED`.
     *
     * @param request The request from the client.
     */
    open suspend fun update(request: Client.UpdateRequest): Empty = throw
        StatusException(Status.UNIMPLEMENTED.withDescription("Method sinch.chat.client.v1alpha2.ClientService.Update is unimplemented"))

    /**
     * Returns the response to an RPC for sinch.chat.client.v1alpha2.ClientService.Delete.
     * Unless overridden, fails with `Status.UNIMPLEMENTED`.
     *
     * @param request The request from the client.
     */
    open suspend fun delete(request: Client.DeleteRequest): Empty = throw
        StatusException(Status.UNIMPLEMENTED.withDescription("Method sinch.chat.client.v1alpha2.ClientService.Delete is unimplemented"))

    /**
     * Returns the response to an RPC for sinch.chat.client.v1alpha2.ClientService.SignUuid.
     * Unless overridden, fails with `Status.UNIMPLEMENTED`.
     *
     * @param request The request from the client.
     */
    open suspend fun signUuid(request: Client.SignUuidRequest): Client.SignUuidResponse = throw
        StatusException(Status.UNIMPLEMENTED.withDescription("Method sinch.chat.client.v1alpha2.ClientService.SignUuid is unimplemented"))

    /**
     * Every RPC is bound as unary, and each handler runs in this.context. The builder checks on
     * build() that the added methods match the methods of the service descriptor, so a method
     * added to the service must also be added here.
     */
    final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(ClientServiceGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = ClientServiceGrpc.getCreateMethod(),
      implementation = ::create
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = ClientServiceGrpc.getGetMethod(),
      implementation = ::`get`
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = ClientServiceGrpc.getListMethod(),
      implementation = ::list
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = ClientServiceGrpc.getUpdateMethod(),
      implementation = ::update
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = ClientServiceGrpc.getDeleteMethod(),
      implementation = ::delete
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = ClientServiceGrpc.getSignUuidMethod(),
      implementation = ::signUuid
    )).build()
  }
}
