/*
 * Describes a remote Configs service with four unary calls (Create, Get, Update and Delete) and
 * provides gRPC client stubs and a server base class for it, using lite protobuf marshalling.
 * Lazily built MethodDescriptor objects are shared by everything: the three stub kinds pass them
 * to each call, bindService pairs them with MethodHandlers, and getServiceDescriptor groups them.
 * On the server side, incoming calls route through MethodHandlers.invoke, which picks the
 * overridden create, get, update or delete by a numeric id. Create and Get answer with a
 * Resources.Config, while Update and Delete answer with protobuf Empty.
 */
package sinch.push.v1alpha1;

public final class ConfigsGrpc {

  /**
   * The constructor is private and nothing here calls it, so the class is never instantiated; it
   * only holds static members and nested types.
   */
  private ConfigsGrpc() {}

  /**
   * Prefix of every full method name. generateFullMethodName joins it to the short name with a
   * slash, giving SERVICE_NAME + "/Create" for Create. Changing it changes the paths sent on the
   * wire, so client and server must agree on it.
   */
  public static final String SERVICE_NAME = "sinch.push.v1alpha1.Configs";

  /**
   * Cached descriptor for Create, null until the first getCreateMethod call. It is volatile so
   * that a thread seeing a non-null value also sees the fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<sinch.push.v1alpha1.ConfigsOuterClass.CreateRequest,
      sinch.push.v1alpha1.Resources.Config> getCreateMethod;

  public static io.grpc.MethodDescriptor<sinch.push.v1alpha1.ConfigsOuterClass.CreateRequest,
      sinch.push.v1alpha1.Resources.Config> getCreateMethod() {
    // Local copy of the field, so the fast path reads the volatile field only once. The local name
    // shadows the field, which is why the reads and writes below are qualified with ConfigsGrpc.
    io.grpc.MethodDescriptor<sinch.push.v1alpha1.ConfigsOuterClass.CreateRequest, sinch.push.v1alpha1.Resources.Config> getCreateMethod;
    // Double-checked locking. The unsynchronized check skips the lock once the descriptor exists,
    // and the second check inside the lock stops two racing threads from each building and
    // publishing one.
    if ((getCreateMethod = ConfigsGrpc.getCreateMethod) == null) {
      synchronized (ConfigsGrpc.class) {
        if ((getCreateMethod = ConfigsGrpc.getCreateMethod) == null) {
          // UNARY means one request and one response per call. The marshallers use the default
          // instances as parse templates, so requests are read as CreateRequest and replies as
          // Config. setSampledToLocalTracing(true) marks the method for local tracing samples.
          ConfigsGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<sinch.push.v1alpha1.ConfigsOuterClass.CreateRequest, sinch.push.v1alpha1.Resources.Config>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  sinch.push.v1alpha1.ConfigsOuterClass.CreateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  sinch.push.v1alpha1.Resources.Config.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Cached Get descriptor, built with the same lazy double-checked pattern as Create: GetRequest
   * in, Config out.
   */
  private static volatile io.grpc.MethodDescriptor<sinch.push.v1alpha1.ConfigsOuterClass.GetRequest,
      sinch.push.v1alpha1.Resources.Config> getGetMethod;

  public static io.grpc.MethodDescriptor<sinch.push.v1alpha1.ConfigsOuterClass.GetRequest,
      sinch.push.v1alpha1.Resources.Config> getGetMethod() {
    io.grpc.MethodDescriptor<sinch.push.v1alpha1.ConfigsOuterClass.GetRequest, sinch.push.v1alpha1.Resources.Config> getGetMethod;
    if ((getGetMethod = ConfigsGrpc.getGetMethod) == null) {
      synchronized (ConfigsGrpc.class) {
        if ((getGetMethod = ConfigsGrpc.getGetMethod) == null) {
          ConfigsGrpc.getGetMethod = getGetMethod =
              io.grpc.MethodDescriptor.<sinch.push.v1alpha1.ConfigsOuterClass.GetRequest, sinch.push.v1alpha1.Resources.Config>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Get"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  sinch.push.v1alpha1.ConfigsOuterClass.GetRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  sinch.push.v1alpha1.Resources.Config.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetMethod;
  }

  /**
   * Cached Update descriptor. Its reply is protobuf Empty, so a success carries no data beyond the
   * call completing.
   */
  private static volatile io.grpc.MethodDescriptor<sinch.push.v1alpha1.ConfigsOuterClass.UpdateRequest,
      com.google.protobuf.Empty> getUpdateMethod;

  public static io.grpc.MethodDescriptor<sinch.push.v1alpha1.ConfigsOuterClass.UpdateRequest,
      com.google.protobuf.Empty> getUpdateMethod() {
    io.grpc.MethodDescriptor<sinch.push.v1alpha1.ConfigsOuterClass.UpdateRequest, com.google.protobuf.Empty> getUpdateMethod;
    if ((getUpdateMethod = ConfigsGrpc.getUpdateMethod) == null) {
      synchronized (ConfigsGrpc.class) {
        if ((getUpdateMethod = ConfigsGrpc.getUpdateMethod) == null) {
          ConfigsGrpc.getUpdateMethod = getUpdateMethod =
              io.grpc.MethodDescriptor.<sinch.push.v1alpha1.ConfigsOuterClass.UpdateRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Update"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  sinch.push.v1alpha1.ConfigsOuterClass.UpdateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateMethod;
  }

  /**
   * Cached Delete descriptor, built the same way; like Update, it replies with Empty.
   */
  private static volatile io.grpc.MethodDescriptor<sinch.push.v1alpha1.ConfigsOuterClass.DeleteRequest,
      com.google.protobuf.Empty> getDeleteMethod;

  public static io.grpc.MethodDescriptor<sinch.push.v1alpha1.ConfigsOuterClass.DeleteRequest,
      com.google.protobuf.Empty> getDeleteMethod() {
    io.grpc.MethodDescriptor<sinch.push.v1alpha1.ConfigsOuterClass.DeleteRequest, com.google.protobuf.Empty> getDeleteMethod;
    if ((getDeleteMethod = ConfigsGrpc.getDeleteMethod) == null) {
      synchronized (ConfigsGrpc.class) {
        if ((getDeleteMethod = ConfigsGrpc.getDeleteMethod) == null) {
          ConfigsGrpc.getDeleteMethod = getDeleteMethod =
              io.grpc.MethodDescriptor.<sinch.push.v1alpha1.ConfigsOuterClass.DeleteRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Delete"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  sinch.push.v1alpha1.ConfigsOuterClass.DeleteRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ConfigsStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets AbstractStub create the stub for the given channel.
    // AbstractStub.newStub starts it with the default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<ConfigsStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ConfigsStub>() {
        @java.lang.Override
        public ConfigsStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ConfigsStub(channel, callOptions);
        }
      };
    // The resulting stub never blocks: each call returns at once, and the reply or error is
    // delivered to the StreamObserver the caller supplies.
    return ConfigsStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ConfigsBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern. The blocking stub's methods hold the calling thread until the reply or
    // an error arrives.
    io.grpc.stub.AbstractStub.StubFactory<ConfigsBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ConfigsBlockingStub>() {
        @java.lang.Override
        public ConfigsBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ConfigsBlockingStub(channel, callOptions);
        }
      };
    return ConfigsBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ConfigsFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern for the future stub, whose methods return at once with a
    // ListenableFuture that completes with the reply or fails with the call's error status.
    io.grpc.stub.AbstractStub.StubFactory<ConfigsFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ConfigsFutureStub>() {
        @java.lang.Override
        public ConfigsFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ConfigsFutureStub(channel, callOptions);
        }
      };
    return ConfigsFutureStub.newStub(factory, channel);
  }

  /**
   * Server base class: subclass it and override the calls to be served. Any of the four methods
   * left as is answers its call with an UNIMPLEMENTED status instead of throwing, so a partly
   * implemented service still binds and runs.
   */
  public static abstract class ConfigsImplBase implements io.grpc.BindableService {

    public void create(sinch.push.v1alpha1.ConfigsOuterClass.CreateRequest request,
        io.grpc.stub.StreamObserver<sinch.push.v1alpha1.Resources.Config> responseObserver) {
      // Ignores the request and fails the call with UNIMPLEMENTED through the observer. An
      // override must finish the call itself, with onNext then onCompleted, or with onError on
      // responseObserver.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    public void get(sinch.push.v1alpha1.ConfigsOuterClass.GetRequest request,
        io.grpc.stub.StreamObserver<sinch.push.v1alpha1.Resources.Config> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetMethod(), responseObserver);
    }

    public void update(sinch.push.v1alpha1.ConfigsOuterClass.UpdateRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateMethod(), responseObserver);
    }

    public void delete(sinch.push.v1alpha1.ConfigsOuterClass.DeleteRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteMethod(), responseObserver);
    }

    /**
     * Being final, it cannot be overridden. It registers each of the four descriptors with an
     * asyncUnaryCall handler whose MethodHandlers carries this instance and a method id; at call
     * time, that id decides which overridden method runs.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                sinch.push.v1alpha1.ConfigsOuterClass.CreateRequest,
                sinch.push.v1alpha1.Resources.Config>(
                  this, METHODID_CREATE)))
          .addMethod(
            getGetMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                sinch.push.v1alpha1.ConfigsOuterClass.GetRequest,
                sinch.push.v1alpha1.Resources.Config>(
                  this, METHODID_GET)))
          .addMethod(
            getUpdateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                sinch.push.v1alpha1.ConfigsOuterClass.UpdateRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_UPDATE)))
          .addMethod(
            getDeleteMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                sinch.push.v1alpha1.ConfigsOuterClass.DeleteRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_DELETE)))
          .build();
    }
  }

  /**
   * Asynchronous client stub. Stubs are immutable: AbstractStub's with-style methods, such as
   * setting a deadline, return a new stub made through build and leave this one unchanged.
   */
  public static final class ConfigsStub extends io.grpc.stub.AbstractAsyncStub<ConfigsStub> {
    private ConfigsStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub whenever a derived stub with different CallOptions is needed. It must
     * return the same stub type carrying the new options.
     */
    @java.lang.Override
    protected ConfigsStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ConfigsStub(channel, callOptions);
    }

    public void create(sinch.push.v1alpha1.ConfigsOuterClass.CreateRequest request,
        io.grpc.stub.StreamObserver<sinch.push.v1alpha1.Resources.Config> responseObserver) {
      // Opens a new ClientCall for every invocation, using this stub's current CallOptions. The
      // response or error arrives on responseObserver, not as a return value.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }

    public void get(sinch.push.v1alpha1.ConfigsOuterClass.GetRequest request,
        io.grpc.stub.StreamObserver<sinch.push.v1alpha1.Resources.Config> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetMethod(), getCallOptions()), request, responseObserver);
    }

    public void update(sinch.push.v1alpha1.ConfigsOuterClass.UpdateRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateMethod(), getCallOptions()), request, responseObserver);
    }

    public void delete(sinch.push.v1alpha1.ConfigsOuterClass.DeleteRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub: each method sends one request and waits for the single reply.
   */
  public static final class ConfigsBlockingStub extends io.grpc.stub.AbstractBlockingStub<ConfigsBlockingStub> {
    private ConfigsBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ConfigsBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ConfigsBlockingStub(channel, callOptions);
    }

    public sinch.push.v1alpha1.Resources.Config create(sinch.push.v1alpha1.ConfigsOuterClass.CreateRequest request) {
      // Returns the Config on success. A failed call surfaces as a StatusRuntimeException thrown
      // from here instead of a returned value.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }

    public sinch.push.v1alpha1.Resources.Config get(sinch.push.v1alpha1.ConfigsOuterClass.GetRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetMethod(), getCallOptions(), request);
    }

    /**
     * Returns Empty on success, so the only information a caller gets is that no exception was
     * thrown.
     */
    public com.google.protobuf.Empty update(sinch.push.v1alpha1.ConfigsOuterClass.UpdateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty delete(sinch.push.v1alpha1.ConfigsOuterClass.DeleteRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-based client stub: each method starts the call and returns a ListenableFuture right
   * away.
   */
  public static final class ConfigsFutureStub extends io.grpc.stub.AbstractFutureStub<ConfigsFutureStub> {
    private ConfigsFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ConfigsFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ConfigsFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<sinch.push.v1alpha1.Resources.Config> create(
        sinch.push.v1alpha1.ConfigsOuterClass.CreateRequest request) {
      // The future completes with the Config or fails with the call's status error. Cancelling the
      // future cancels the underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<sinch.push.v1alpha1.Resources.Config> get(
        sinch.push.v1alpha1.ConfigsOuterClass.GetRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> update(
        sinch.push.v1alpha1.ConfigsOuterClass.UpdateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> delete(
        sinch.push.v1alpha1.ConfigsOuterClass.DeleteRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids tie bindService to the switch in MethodHandlers.invoke. They only need to be
   * distinct and to match the case labels; for example, a call bound with METHODID_GET (1) reaches
   * serviceImpl.get.
   */
  private static final int METHODID_CREATE = 0;
  private static final int METHODID_GET = 1;
  private static final int METHODID_UPDATE = 2;
  private static final int METHODID_DELETE = 3;

  /**
   * One handler class serves all four calls. It also implements the three streaming interfaces,
   * but only the unary invoke dispatches to the service.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service object whose overridden methods handle requests; bindService passes the same
     * object to all four handlers.
     */
    private final ConfigsImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ConfigsImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((sinch.push.v1alpha1.ConfigsOuterClass.CreateRequest) request,
              (io.grpc.stub.StreamObserver<sinch.push.v1alpha1.Resources.Config>) responseObserver);
          break;
        case METHODID_GET:
          serviceImpl.get((sinch.push.v1alpha1.ConfigsOuterClass.GetRequest) request,
              (io.grpc.stub.StreamObserver<sinch.push.v1alpha1.Resources.Config>) responseObserver);
          break;
        case METHODID_UPDATE:
          serviceImpl.update((sinch.push.v1alpha1.ConfigsOuterClass.UpdateRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_DELETE:
          serviceImpl.delete((sinch.push.v1alpha1.ConfigsOuterClass.DeleteRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The switch has only a default branch because the service declares no streaming calls, so
      // reaching this streaming entry point throws AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached service descriptor naming the service and its four methods; null until the first
   * getServiceDescriptor call.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Built lazily with the same double-checked locking as the method descriptors. Because it calls
   * the four method getters, building it also creates any method descriptor not made yet.
   * bindService asks for it before adding methods.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ConfigsGrpc.class) {
        // Re-read under the lock, because another thread may have published the descriptor while
        // this one waited.
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getCreateMethod())
              .addMethod(getGetMethod())
              .addMethod(getUpdateMethod())
              .addMethod(getDeleteMethod())
              .build();
        }
      }
    }
    return result;
  }
}
