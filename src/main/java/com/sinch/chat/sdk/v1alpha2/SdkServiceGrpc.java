/*
 * Defines the client and server plumbing for an RPC service with twelve methods, built on
 * grpc-java and protobuf-lite messages. Each method has a lazily built, cached MethodDescriptor
 * that fixes its full name, call type and marshallers. Every stub and the server binding get
 * descriptors only through these getters. Clients choose one of three stub kinds from the newStub
 * factories; each wraps a Channel plus CallOptions and issues calls through ClientCalls. Servers
 * extend SdkServiceImplBase, whose bindService pairs each descriptor with a MethodHandlers
 * instance that routes incoming calls by integer id to the overridden method.
 */
package com.sinch.chat.sdk.v1alpha2;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncClientStreamingCall;
import static io.grpc.stub.ClientCalls.asyncServerStreamingCall;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingServerStreamingCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncClientStreamingCall;
import static io.grpc.stub.ServerCalls.asyncServerStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

import sinch.chat.client.v1alpha2.Resources;

/**
 * Holds only static members and nested types. Its sole state is the cached descriptors, which are
 * shared by every stub and server that uses this class.
 */
public final class SdkServiceGrpc {

  /**
   * Private, so the class cannot be instantiated; all access goes through its static members.
   */
  private SdkServiceGrpc() {}

  /**
   * Fully qualified service name, used as the prefix of every method's full name and as the
   * ServiceDescriptor's name. For example, generateFullMethodName(SERVICE_NAME, "GetClient")
   * yields "sinch.chat.sdk.v1alpha2.SdkService/GetClient", which is the path sent on the wire.
   * Client and server must agree on this string, or every call will miss its handler.
   */
  public static final String SERVICE_NAME = "sinch.chat.sdk.v1alpha2.SdkService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<Sdk.GetClientRequest,
      Resources.Client> getGetClientMethod;

  /**
   * Returns the descriptor for the unary GetClient call. It builds the descriptor on first use
   * with double-checked locking, so concurrent first callers all end up with the same instance.
   */
  public static io.grpc.MethodDescriptor<Sdk.GetClientRequest,
      Resources.Client> getGetClientMethod() {
    // The local copy lets the volatile field be read once on the fast path. It also guarantees
    // that the value returned is exactly the one that was checked for null.
    io.grpc.MethodDescriptor<Sdk.GetClientRequest, Resources.Client> getGetClientMethod;
    // Fast path: once the field is set, no lock is taken and the cached descriptor is returned
    // directly.
    if ((getGetClientMethod = SdkServiceGrpc.getGetClientMethod) == null) {
      // Locks on the class object, the same monitor used by every other descriptor getter and by
      // getServiceDescriptor. Java monitors are reentrant, so getServiceDescriptor can call this
      // getter while it already holds the lock.
      synchronized (SdkServiceGrpc.class) {
        // Re-read under the lock, because another thread may have built the descriptor between the
        // first check and acquiring the monitor. Without this second check, two different
        // descriptor instances could be created and published.
        if ((getGetClientMethod = SdkServiceGrpc.getGetClientMethod) == null) {
          // Assigns the field and the local in one expression. Because the field is volatile, any
          // thread that later sees it non-null also sees the fully built descriptor. The request
          // and response marshallers parse incoming bytes with the parser of the given default
          // instance. setSampledToLocalTracing marks this method for local trace sampling.
          SdkServiceGrpc.getGetClientMethod = getGetClientMethod =
              io.grpc.MethodDescriptor.<Sdk.GetClientRequest, Resources.Client>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetClient"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.GetClientRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Resources.Client.getDefaultInstance()))
              .build();
        }
      }
    }
    // Never null here: the value is either the cached descriptor or the one just built under the
    // lock.
    return getGetClientMethod;
  }

  /**
   * Cache for the IssueAnonymousToken descriptor. It stays null until first requested and is
   * written only while the class monitor is held.
   */
  private static volatile io.grpc.MethodDescriptor<Sdk.IssueAnonymousTokenRequest,
      Sdk.IssueAnonymousTokenResponse> getIssueAnonymousTokenMethod;

  /**
   * Unary IssueAnonymousToken descriptor, built and cached exactly as in getGetClientMethod. Only
   * the method name and the two message types differ.
   */
  public static io.grpc.MethodDescriptor<Sdk.IssueAnonymousTokenRequest,
      Sdk.IssueAnonymousTokenResponse> getIssueAnonymousTokenMethod() {
    io.grpc.MethodDescriptor<Sdk.IssueAnonymousTokenRequest, Sdk.IssueAnonymousTokenResponse> getIssueAnonymousTokenMethod;
    if ((getIssueAnonymousTokenMethod = SdkServiceGrpc.getIssueAnonymousTokenMethod) == null) {
      synchronized (SdkServiceGrpc.class) {
        if ((getIssueAnonymousTokenMethod = SdkServiceGrpc.getIssueAnonymousTokenMethod) == null) {
          // Both marshallers come from protobuf-lite default instances, so the messages are
          // encoded with the lite runtime rather than full reflection.
          SdkServiceGrpc.getIssueAnonymousTokenMethod = getIssueAnonymousTokenMethod =
              io.grpc.MethodDescriptor.<Sdk.IssueAnonymousTokenRequest, Sdk.IssueAnonymousTokenResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "IssueAnonymousToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.IssueAnonymousTokenRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.IssueAnonymousTokenResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getIssueAnonymousTokenMethod;
  }

  /**
   * Cache for the IssueTokenWithSignedUuid descriptor, null until the getter below first runs.
   */
  private static volatile io.grpc.MethodDescriptor<Sdk.IssueTokenWithSignedUuidRequest,
      Sdk.IssueTokenWithSignedUuidResponse> getIssueTokenWithSignedUuidMethod;

  /**
   * Unary IssueTokenWithSignedUuid descriptor, built with the same check-lock-recheck sequence as
   * the other getters.
   */
  public static io.grpc.MethodDescriptor<Sdk.IssueTokenWithSignedUuidRequest,
      Sdk.IssueTokenWithSignedUuidResponse> getIssueTokenWithSignedUuidMethod() {
    io.grpc.MethodDescriptor<Sdk.IssueTokenWithSignedUuidRequest, Sdk.IssueTokenWithSignedUuidResponse> getIssueTokenWithSignedUuidMethod;
    if ((getIssueTokenWithSignedUuidMethod = SdkServiceGrpc.getIssueTokenWithSignedUuidMethod) == null) {
      synchronized (SdkServiceGrpc.class) {
        if ((getIssueTokenWithSignedUuidMethod = SdkServiceGrpc.getIssueTokenWithSignedUuidMethod) == null) {
          SdkServiceGrpc.getIssueTokenWithSignedUuidMethod = getIssueTokenWithSignedUuidMethod =
              io.grpc.MethodDescriptor.<Sdk.IssueTokenWithSignedUuidRequest, Sdk.IssueTokenWithSignedUuidResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "IssueTokenWithSignedUuid"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.IssueTokenWithSignedUuidRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.IssueTokenWithSignedUuidResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getIssueTokenWithSignedUuidMethod;
  }

  /**
   * Cache for the Send descriptor, published once through the volatile write inside the lock.
   */
  private static volatile io.grpc.MethodDescriptor<Sdk.SendRequest,
      Sdk.SendResponse> getSendMethod;

  /**
   * Unary Send descriptor. Its full name is SERVICE_NAME followed by "/Send".
   */
  public static io.grpc.MethodDescriptor<Sdk.SendRequest,
      Sdk.SendResponse> getSendMethod() {
    io.grpc.MethodDescriptor<Sdk.SendRequest, Sdk.SendResponse> getSendMethod;
    if ((getSendMethod = SdkServiceGrpc.getSendMethod) == null) {
      synchronized (SdkServiceGrpc.class) {
        if ((getSendMethod = SdkServiceGrpc.getSendMethod) == null) {
          SdkServiceGrpc.getSendMethod = getSendMethod =
              io.grpc.MethodDescriptor.<Sdk.SendRequest, Sdk.SendResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Send"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.SendRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.SendResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendMethod;
  }

  /**
   * Cache for the GetHistory descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<Sdk.GetHistoryRequest,
      Sdk.GetHistoryResponse> getGetHistoryMethod;

  /**
   * Unary GetHistory descriptor: one request in, one GetHistoryResponse out.
   */
  public static io.grpc.MethodDescriptor<Sdk.GetHistoryRequest,
      Sdk.GetHistoryResponse> getGetHistoryMethod() {
    io.grpc.MethodDescriptor<Sdk.GetHistoryRequest, Sdk.GetHistoryResponse> getGetHistoryMethod;
    if ((getGetHistoryMethod = SdkServiceGrpc.getGetHistoryMethod) == null) {
      synchronized (SdkServiceGrpc.class) {
        if ((getGetHistoryMethod = SdkServiceGrpc.getGetHistoryMethod) == null) {
          SdkServiceGrpc.getGetHistoryMethod = getGetHistoryMethod =
              io.grpc.MethodDescriptor.<Sdk.GetHistoryRequest, Sdk.GetHistoryResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetHistory"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.GetHistoryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.GetHistoryResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetHistoryMethod;
  }

  /**
   * Cache for the SubscribeToStream descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<Sdk.SubscribeToStreamRequest,
      Sdk.SubscribeToStreamResponse> getSubscribeToStreamMethod;

  /**
   * Descriptor for SubscribeToStream, the first method here that is not unary. The lazy
   * construction is unchanged; only the call type differs.
   */
  public static io.grpc.MethodDescriptor<Sdk.SubscribeToStreamRequest,
      Sdk.SubscribeToStreamResponse> getSubscribeToStreamMethod() {
    io.grpc.MethodDescriptor<Sdk.SubscribeToStreamRequest, Sdk.SubscribeToStreamResponse> getSubscribeToStreamMethod;
    if ((getSubscribeToStreamMethod = SdkServiceGrpc.getSubscribeToStreamMethod) == null) {
      synchronized (SdkServiceGrpc.class) {
        if ((getSubscribeToStreamMethod = SdkServiceGrpc.getSubscribeToStreamMethod) == null) {
          // Marked SERVER_STREAMING: the client sends one request and the server may send any
          // number of responses before closing. For that reason the future stub has no method for
          // it, and the blocking stub returns an Iterator.
          SdkServiceGrpc.getSubscribeToStreamMethod = getSubscribeToStreamMethod =
              io.grpc.MethodDescriptor.<Sdk.SubscribeToStreamRequest, Sdk.SubscribeToStreamResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SubscribeToStream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.SubscribeToStreamRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.SubscribeToStreamResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSubscribeToStreamMethod;
  }

  /**
   * Cache for the SubscribeToPush descriptor, whose response type is the shared protobuf Empty
   * message.
   */
  private static volatile io.grpc.MethodDescriptor<Sdk.SubscribeToPushRequest,
      com.google.protobuf.Empty> getSubscribeToPushMethod;

  /**
   * Unary SubscribeToPush descriptor. The response is com.google.protobuf.Empty, so a successful
   * call carries no data beyond its OK status.
   */
  public static io.grpc.MethodDescriptor<Sdk.SubscribeToPushRequest,
      com.google.protobuf.Empty> getSubscribeToPushMethod() {
    io.grpc.MethodDescriptor<Sdk.SubscribeToPushRequest, com.google.protobuf.Empty> getSubscribeToPushMethod;
    if ((getSubscribeToPushMethod = SdkServiceGrpc.getSubscribeToPushMethod) == null) {
      synchronized (SdkServiceGrpc.class) {
        if ((getSubscribeToPushMethod = SdkServiceGrpc.getSubscribeToPushMethod) == null) {
          SdkServiceGrpc.getSubscribeToPushMethod = getSubscribeToPushMethod =
              io.grpc.MethodDescriptor.<Sdk.SubscribeToPushRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SubscribeToPush"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.SubscribeToPushRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSubscribeToPushMethod;
  }

  /**
   * Cache for the unary UploadMedia descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<Sdk.UploadMediaRequest,
      Sdk.UploadMediaResponse> getUploadMediaMethod;

  /**
   * Unary UploadMedia descriptor. The whole request travels as a single message.
   */
  public static io.grpc.MethodDescriptor<Sdk.UploadMediaRequest,
      Sdk.UploadMediaResponse> getUploadMediaMethod() {
    io.grpc.MethodDescriptor<Sdk.UploadMediaRequest, Sdk.UploadMediaResponse> getUploadMediaMethod;
    if ((getUploadMediaMethod = SdkServiceGrpc.getUploadMediaMethod) == null) {
      synchronized (SdkServiceGrpc.class) {
        if ((getUploadMediaMethod = SdkServiceGrpc.getUploadMediaMethod) == null) {
          SdkServiceGrpc.getUploadMediaMethod = getUploadMediaMethod =
              io.grpc.MethodDescriptor.<Sdk.UploadMediaRequest, Sdk.UploadMediaResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UploadMedia"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.UploadMediaRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.UploadMediaResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUploadMediaMethod;
  }

  /**
   * Cache for the UploadMediaStream descriptor. It is kept separate from the UploadMedia cache
   * even though both use the same message types.
   */
  private static volatile io.grpc.MethodDescriptor<Sdk.UploadMediaRequest,
      Sdk.UploadMediaResponse> getUploadMediaStreamMethod;

  /**
   * UploadMediaStream descriptor: same request and response types as UploadMedia, but marked
   * CLIENT_STREAMING and given a different full name. The server therefore treats the two as
   * distinct endpoints.
   */
  public static io.grpc.MethodDescriptor<Sdk.UploadMediaRequest,
      Sdk.UploadMediaResponse> getUploadMediaStreamMethod() {
    io.grpc.MethodDescriptor<Sdk.UploadMediaRequest, Sdk.UploadMediaResponse> getUploadMediaStreamMethod;
    if ((getUploadMediaStreamMethod = SdkServiceGrpc.getUploadMediaStreamMethod) == null) {
      synchronized (SdkServiceGrpc.class) {
        if ((getUploadMediaStreamMethod = SdkServiceGrpc.getUploadMediaStreamMethod) == null) {
          // CLIENT_STREAMING means the client sends a sequence of UploadMediaRequest messages and
          // receives one UploadMediaResponse after ending its side.
          SdkServiceGrpc.getUploadMediaStreamMethod = getUploadMediaStreamMethod =
              io.grpc.MethodDescriptor.<Sdk.UploadMediaRequest, Sdk.UploadMediaResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UploadMediaStream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.UploadMediaRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.UploadMediaResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUploadMediaStreamMethod;
  }

  /**
   * Cache for the GetChannels descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<Sdk.GetChannelsRequest,
      Sdk.GetChannelsResponse> getGetChannelsMethod;

  /**
   * Unary GetChannels descriptor, built and cached the same way as the others.
   */
  public static io.grpc.MethodDescriptor<Sdk.GetChannelsRequest,
      Sdk.GetChannelsResponse> getGetChannelsMethod() {
    io.grpc.MethodDescriptor<Sdk.GetChannelsRequest, Sdk.GetChannelsResponse> getGetChannelsMethod;
    if ((getGetChannelsMethod = SdkServiceGrpc.getGetChannelsMethod) == null) {
      synchronized (SdkServiceGrpc.class) {
        if ((getGetChannelsMethod = SdkServiceGrpc.getGetChannelsMethod) == null) {
          SdkServiceGrpc.getGetChannelsMethod = getGetChannelsMethod =
              io.grpc.MethodDescriptor.<Sdk.GetChannelsRequest, Sdk.GetChannelsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetChannels"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.GetChannelsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.GetChannelsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetChannelsMethod;
  }

  /**
   * Cache for the IssueRtcAccessToken descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<Sdk.IssueRtcAccessTokenRequest,
      Sdk.IssueRtcAccessTokenResponse> getIssueRtcAccessTokenMethod;

  /**
   * Descriptor for IssueRtcAccessToken. Like UploadMediaStream, it takes a stream of requests and
   * answers once.
   */
  public static io.grpc.MethodDescriptor<Sdk.IssueRtcAccessTokenRequest,
      Sdk.IssueRtcAccessTokenResponse> getIssueRtcAccessTokenMethod() {
    io.grpc.MethodDescriptor<Sdk.IssueRtcAccessTokenRequest, Sdk.IssueRtcAccessTokenResponse> getIssueRtcAccessTokenMethod;
    if ((getIssueRtcAccessTokenMethod = SdkServiceGrpc.getIssueRtcAccessTokenMethod) == null) {
      synchronized (SdkServiceGrpc.class) {
        if ((getIssueRtcAccessTokenMethod = SdkServiceGrpc.getIssueRtcAccessTokenMethod) == null) {
          // Because this type is CLIENT_STREAMING, the method is missing from the blocking and
          // future stubs. On the server it is routed through the one-argument
          // MethodHandlers.invoke.
          SdkServiceGrpc.getIssueRtcAccessTokenMethod = getIssueRtcAccessTokenMethod =
              io.grpc.MethodDescriptor.<Sdk.IssueRtcAccessTokenRequest, Sdk.IssueRtcAccessTokenResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "IssueRtcAccessToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.IssueRtcAccessTokenRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.IssueRtcAccessTokenResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getIssueRtcAccessTokenMethod;
  }

  /**
   * Cache for the SubscribeToChannelsStream descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<Sdk.SubscribeToChannelsStreamRequest,
      Sdk.SubscribeToChannelsStreamResponse> getSubscribeToChannelsStreamMethod;

  /**
   * SERVER_STREAMING descriptor for SubscribeToChannelsStream: one request, then a stream of
   * responses until the server completes.
   */
  public static io.grpc.MethodDescriptor<Sdk.SubscribeToChannelsStreamRequest,
      Sdk.SubscribeToChannelsStreamResponse> getSubscribeToChannelsStreamMethod() {
    io.grpc.MethodDescriptor<Sdk.SubscribeToChannelsStreamRequest, Sdk.SubscribeToChannelsStreamResponse> getSubscribeToChannelsStreamMethod;
    if ((getSubscribeToChannelsStreamMethod = SdkServiceGrpc.getSubscribeToChannelsStreamMethod) == null) {
      synchronized (SdkServiceGrpc.class) {
        if ((getSubscribeToChannelsStreamMethod = SdkServiceGrpc.getSubscribeToChannelsStreamMethod) == null) {
          SdkServiceGrpc.getSubscribeToChannelsStreamMethod = getSubscribeToChannelsStreamMethod =
              io.grpc.MethodDescriptor.<Sdk.SubscribeToChannelsStreamRequest, Sdk.SubscribeToChannelsStreamResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SubscribeToChannelsStream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.SubscribeToChannelsStreamRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.SubscribeToChannelsStreamResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSubscribeToChannelsStreamMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SdkServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets AbstractStub create the concrete stub through its private
    // constructor, which this enclosing class can reach but outside callers cannot.
    io.grpc.stub.AbstractStub.StubFactory<SdkServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SdkServiceStub>() {
        @java.lang.Override
        public SdkServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new SdkServiceStub(channel, callOptions);
        }
      };
    // The stub starts with default CallOptions. Deadlines, credentials and similar settings are
    // added later through the stub's with* methods, each of which returns a new stub.
    return SdkServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SdkServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern for the blocking stub. Blocking calls wait on the caller's thread, so
    // this stub offers only unary and server-streaming methods.
    io.grpc.stub.AbstractStub.StubFactory<SdkServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SdkServiceBlockingStub>() {
        @java.lang.Override
        public SdkServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new SdkServiceBlockingStub(channel, callOptions);
        }
      };
    // Uses default CallOptions. Without a deadline added via withDeadline or withDeadlineAfter, a
    // blocking call can wait indefinitely.
    return SdkServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SdkServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern for the future stub, which exposes unary methods only.
    io.grpc.stub.AbstractStub.StubFactory<SdkServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SdkServiceFutureStub>() {
        @java.lang.Override
        public SdkServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new SdkServiceFutureStub(channel, callOptions);
        }
      };
    // Returns a stub with default CallOptions, bound to the given channel.
    return SdkServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base class: subclass it and override the methods to be served. Any method left
   * alone answers its caller with an UNIMPLEMENTED status rather than failing on the server. An
   * instance is registered with a server through bindService.
   */
  public static abstract class SdkServiceImplBase implements io.grpc.BindableService {

    /**
     * Unary contract for overrides: call onNext once and then onCompleted, or call onError, on
     * responseObserver. The default sends UNIMPLEMENTED for the GetClient descriptor.
     */
    public void getClient(Sdk.GetClientRequest request,
        io.grpc.stub.StreamObserver<Resources.Client> responseObserver) {
      asyncUnimplementedUnaryCall(getGetClientMethod(), responseObserver);
    }

    /**
     * Default reports UNIMPLEMENTED for IssueAnonymousToken. An override replies through
     * responseObserver with a single IssueAnonymousTokenResponse.
     */
    public void issueAnonymousToken(Sdk.IssueAnonymousTokenRequest request,
        io.grpc.stub.StreamObserver<Sdk.IssueAnonymousTokenResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getIssueAnonymousTokenMethod(), responseObserver);
    }

    /**
     * Default reports UNIMPLEMENTED for IssueTokenWithSignedUuid. An override replies once, or
     * calls onError.
     */
    public void issueTokenWithSignedUuid(Sdk.IssueTokenWithSignedUuidRequest request,
        io.grpc.stub.StreamObserver<Sdk.IssueTokenWithSignedUuidResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getIssueTokenWithSignedUuidMethod(), responseObserver);
    }

    /**
     * Default reports UNIMPLEMENTED for Send. The descriptor passed in only supplies the method
     * name used in the error.
     */
    public void send(Sdk.SendRequest request,
        io.grpc.stub.StreamObserver<Sdk.SendResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getSendMethod(), responseObserver);
    }

    /**
     * Default reports UNIMPLEMENTED for GetHistory.
     */
    public void getHistory(Sdk.GetHistoryRequest request,
        io.grpc.stub.StreamObserver<Sdk.GetHistoryResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetHistoryMethod(), responseObserver);
    }

    /**
     * Server-streaming handler. The default uses the same helper as the unary methods, because in
     * both cases only an error status is sent. An override may call onNext any number of times
     * before onCompleted.
     */
    public void subscribeToStream(Sdk.SubscribeToStreamRequest request,
        io.grpc.stub.StreamObserver<Sdk.SubscribeToStreamResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getSubscribeToStreamMethod(), responseObserver);
    }

    /**
     * An override for SubscribeToPush answers with a com.google.protobuf.Empty instance and then
     * onCompleted.
     */
    public void subscribeToPush(Sdk.SubscribeToPushRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(getSubscribeToPushMethod(), responseObserver);
    }

    /**
     * Unary upload: the whole UploadMediaRequest has already been received when this method runs.
     */
    public void uploadMedia(Sdk.UploadMediaRequest request,
        io.grpc.stub.StreamObserver<Sdk.UploadMediaResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getUploadMediaMethod(), responseObserver);
    }

    /**
     * Client-streaming handler. An override returns the observer that receives each incoming
     * UploadMediaRequest, and it replies once through responseObserver after the client finishes.
     * The default sends UNIMPLEMENTED and returns an observer that does nothing with later
     * requests.
     */
    public io.grpc.stub.StreamObserver<Sdk.UploadMediaRequest> uploadMediaStream(
        io.grpc.stub.StreamObserver<Sdk.UploadMediaResponse> responseObserver) {
      return asyncUnimplementedStreamingCall(getUploadMediaStreamMethod(), responseObserver);
    }

    /**
     * Default reports UNIMPLEMENTED for GetChannels.
     */
    public void getChannels(Sdk.GetChannelsRequest request,
        io.grpc.stub.StreamObserver<Sdk.GetChannelsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetChannelsMethod(), responseObserver);
    }

    /**
     * Client-streaming like uploadMediaStream. An override returns the observer that collects
     * IssueRtcAccessTokenRequest messages and replies once through responseObserver.
     */
    public io.grpc.stub.StreamObserver<Sdk.IssueRtcAccessTokenRequest> issueRtcAccessToken(
        io.grpc.stub.StreamObserver<Sdk.IssueRtcAccessTokenResponse> responseObserver) {
      return asyncUnimplementedStreamingCall(getIssueRtcAccessTokenMethod(), responseObserver);
    }

    /**
     * Server-streaming handler for SubscribeToChannelsStream. An override may push many responses
     * before completing.
     */
    public void subscribeToChannelsStream(Sdk.SubscribeToChannelsStreamRequest request,
        io.grpc.stub.StreamObserver<Sdk.SubscribeToChannelsStreamResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getSubscribeToChannelsStreamMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot alter the routing. Each descriptor is paired with a server
     * handler of the matching kind: asyncUnaryCall for UNARY, asyncServerStreamingCall for
     * SERVER_STREAMING, and asyncClientStreamingCall for CLIENT_STREAMING. Each handler wraps a
     * MethodHandlers holding this instance and a method id; a mismatched id would dispatch to the
     * wrong method or reach the AssertionError in invoke.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Built on the same ServiceDescriptor object that getServiceDescriptor returns, so the
      // server definition carries the same service name and method list.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetClientMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                Sdk.GetClientRequest,
                Resources.Client>(
                  this, METHODID_GET_CLIENT)))
          .addMethod(
            getIssueAnonymousTokenMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                Sdk.IssueAnonymousTokenRequest,
                Sdk.IssueAnonymousTokenResponse>(
                  this, METHODID_ISSUE_ANONYMOUS_TOKEN)))
          .addMethod(
            getIssueTokenWithSignedUuidMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                Sdk.IssueTokenWithSignedUuidRequest,
                Sdk.IssueTokenWithSignedUuidResponse>(
                  this, METHODID_ISSUE_TOKEN_WITH_SIGNED_UUID)))
          .addMethod(
            getSendMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                Sdk.SendRequest,
                Sdk.SendResponse>(
                  this, METHODID_SEND)))
          .addMethod(
            getGetHistoryMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                Sdk.GetHistoryRequest,
                Sdk.GetHistoryResponse>(
                  this, METHODID_GET_HISTORY)))
          .addMethod(
            getSubscribeToStreamMethod(),
            asyncServerStreamingCall(
              new MethodHandlers<
                Sdk.SubscribeToStreamRequest,
                Sdk.SubscribeToStreamResponse>(
                  this, METHODID_SUBSCRIBE_TO_STREAM)))
          .addMethod(
            getSubscribeToPushMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                Sdk.SubscribeToPushRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_SUBSCRIBE_TO_PUSH)))
          .addMethod(
            getUploadMediaMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                Sdk.UploadMediaRequest,
                Sdk.UploadMediaResponse>(
                  this, METHODID_UPLOAD_MEDIA)))
          .addMethod(
            getUploadMediaStreamMethod(),
            asyncClientStreamingCall(
              new MethodHandlers<
                Sdk.UploadMediaRequest,
                Sdk.UploadMediaResponse>(
                  this, METHODID_UPLOAD_MEDIA_STREAM)))
          .addMethod(
            getGetChannelsMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                Sdk.GetChannelsRequest,
                Sdk.GetChannelsResponse>(
                  this, METHODID_GET_CHANNELS)))
          .addMethod(
            getIssueRtcAccessTokenMethod(),
            asyncClientStreamingCall(
              new MethodHandlers<
                Sdk.IssueRtcAccessTokenRequest,
                Sdk.IssueRtcAccessTokenResponse>(
                  this, METHODID_ISSUE_RTC_ACCESS_TOKEN)))
          .addMethod(
            getSubscribeToChannelsStreamMethod(),
            asyncServerStreamingCall(
              new MethodHandlers<
                Sdk.SubscribeToChannelsStreamRequest,
                Sdk.SubscribeToChannelsStreamResponse>(
                  this, METHODID_SUBSCRIBE_TO_CHANNELS_STREAM)))
          .build();
    }
  }

  /**
   * Asynchronous client stub: each method returns as soon as the call is started, and results
   * arrive later on the supplied StreamObserver. Instances are immutable; changing options
   * produces a new stub through build.
   */
  public static final class SdkServiceStub extends io.grpc.stub.AbstractAsyncStub<SdkServiceStub> {
    /**
     * Private: instances come only from SdkServiceGrpc.newStub, or from build when an existing
     * stub is reconfigured.
     */
    private SdkServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub when a with* method needs a copy carrying changed CallOptions. It
     * returns the concrete type so that chained calls keep the service methods.
     */
    @java.lang.Override
    protected SdkServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SdkServiceStub(channel, callOptions);
    }

    /**
     * Each call creates a fresh ClientCall from the channel with this stub's options, sends the
     * single request and half-closes. The one response, or the error, then goes to
     * responseObserver.
     */
    public void getClient(Sdk.GetClientRequest request,
        io.grpc.stub.StreamObserver<Resources.Client> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetClientMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same unary pattern for IssueAnonymousToken. A fresh ClientCall is created per invocation, so
     * calls on one stub do not share state.
     */
    public void issueAnonymousToken(Sdk.IssueAnonymousTokenRequest request,
        io.grpc.stub.StreamObserver<Sdk.IssueAnonymousTokenResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getIssueAnonymousTokenMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary call for IssueTokenWithSignedUuid, with the outcome delivered to responseObserver.
     */
    public void issueTokenWithSignedUuid(Sdk.IssueTokenWithSignedUuidRequest request,
        io.grpc.stub.StreamObserver<Sdk.IssueTokenWithSignedUuidResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getIssueTokenWithSignedUuidMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary Send: onNext receives the SendResponse and is followed by onCompleted, or onError
     * receives the failure status.
     */
    public void send(Sdk.SendRequest request,
        io.grpc.stub.StreamObserver<Sdk.SendResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getSendMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary GetHistory call through the same asyncUnaryCall path.
     */
    public void getHistory(Sdk.GetHistoryRequest request,
        io.grpc.stub.StreamObserver<Sdk.GetHistoryResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetHistoryMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Server streaming: responseObserver may receive many onNext calls, then exactly one of
     * onCompleted or onError.
     */
    public void subscribeToStream(Sdk.SubscribeToStreamRequest request,
        io.grpc.stub.StreamObserver<Sdk.SubscribeToStreamResponse> responseObserver) {
      asyncServerStreamingCall(
          getChannel().newCall(getSubscribeToStreamMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary SubscribeToPush. On success, the observer receives an Empty message.
     */
    public void subscribeToPush(Sdk.SubscribeToPushRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getSubscribeToPushMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary UploadMedia: the full media request is sent as one message.
     */
    public void uploadMedia(Sdk.UploadMediaRequest request,
        io.grpc.stub.StreamObserver<Sdk.UploadMediaResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getUploadMediaMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Returns the observer used to send request messages. The caller must call onCompleted on it
     * to end the upload; only then does the server's single response reach responseObserver.
     */
    public io.grpc.stub.StreamObserver<Sdk.UploadMediaRequest> uploadMediaStream(
        io.grpc.stub.StreamObserver<Sdk.UploadMediaResponse> responseObserver) {
      return asyncClientStreamingCall(
          getChannel().newCall(getUploadMediaStreamMethod(), getCallOptions()), responseObserver);
    }

    /**
     * Unary GetChannels call.
     */
    public void getChannels(Sdk.GetChannelsRequest request,
        io.grpc.stub.StreamObserver<Sdk.GetChannelsResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetChannelsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Client streaming: send IssueRtcAccessTokenRequest messages through the returned observer and
     * finish with onCompleted. The single response or error arrives on responseObserver.
     */
    public io.grpc.stub.StreamObserver<Sdk.IssueRtcAccessTokenRequest> issueRtcAccessToken(
        io.grpc.stub.StreamObserver<Sdk.IssueRtcAccessTokenResponse> responseObserver) {
      return asyncClientStreamingCall(
          getChannel().newCall(getIssueRtcAccessTokenMethod(), getCallOptions()), responseObserver);
    }

    /**
     * Server-streaming SubscribeToChannelsStream: responses keep arriving on responseObserver
     * until the server completes or the call fails.
     */
    public void subscribeToChannelsStream(Sdk.SubscribeToChannelsStreamRequest request,
        io.grpc.stub.StreamObserver<Sdk.SubscribeToChannelsStreamResponse> responseObserver) {
      asyncServerStreamingCall(
          getChannel().newCall(getSubscribeToChannelsStreamMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub: each call waits on the calling thread, and a non-OK status is thrown as
   * StatusRuntimeException. It has no methods for UploadMediaStream or IssueRtcAccessToken,
   * because those need the client to keep sending while the call is open.
   */
  public static final class SdkServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<SdkServiceBlockingStub> {
    /**
     * Private: created only by newBlockingStub or by build.
     */
    private SdkServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by AbstractStub's with* methods to copy this stub with new CallOptions.
     */
    @java.lang.Override
    protected SdkServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SdkServiceBlockingStub(channel, callOptions);
    }

    /**
     * Returns the response or throws. A deadline set in CallOptions, if any, bounds the wait.
     */
    public Resources.Client getClient(Sdk.GetClientRequest request) {
      return blockingUnaryCall(
          getChannel(), getGetClientMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the IssueAnonymousToken response arrives or the call fails.
     */
    public Sdk.IssueAnonymousTokenResponse issueAnonymousToken(Sdk.IssueAnonymousTokenRequest request) {
      return blockingUnaryCall(
          getChannel(), getIssueAnonymousTokenMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the IssueTokenWithSignedUuid response.
     */
    public Sdk.IssueTokenWithSignedUuidResponse issueTokenWithSignedUuid(Sdk.IssueTokenWithSignedUuidRequest request) {
      return blockingUnaryCall(
          getChannel(), getIssueTokenWithSignedUuidMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the SendResponse. Failures surface as exceptions rather than return values.
     */
    public Sdk.SendResponse send(Sdk.SendRequest request) {
      return blockingUnaryCall(
          getChannel(), getSendMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the GetHistoryResponse.
     */
    public Sdk.GetHistoryResponse getHistory(Sdk.GetHistoryRequest request) {
      return blockingUnaryCall(
          getChannel(), getGetHistoryMethod(), getCallOptions(), request);
    }

    /**
     * Returns an iterator instead of a value. Each hasNext or next call blocks until the next
     * message or the end of the stream, and stream failures are thrown from those calls.
     */
    public java.util.Iterator<Sdk.SubscribeToStreamResponse> subscribeToStream(
        Sdk.SubscribeToStreamRequest request) {
      return blockingServerStreamingCall(
          getChannel(), getSubscribeToStreamMethod(), getCallOptions(), request);
    }

    /**
     * Returns Empty on success. Any failure is thrown, so returning normally means the call
     * succeeded.
     */
    public com.google.protobuf.Empty subscribeToPush(Sdk.SubscribeToPushRequest request) {
      return blockingUnaryCall(
          getChannel(), getSubscribeToPushMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the UploadMediaResponse of the single-message upload.
     */
    public Sdk.UploadMediaResponse uploadMedia(Sdk.UploadMediaRequest request) {
      return blockingUnaryCall(
          getChannel(), getUploadMediaMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the GetChannelsResponse.
     */
    public Sdk.GetChannelsResponse getChannels(Sdk.GetChannelsRequest request) {
      return blockingUnaryCall(
          getChannel(), getGetChannelsMethod(), getCallOptions(), request);
    }

    /**
     * Iterator over SubscribeToChannelsStream responses. It blocks per element in the same way as
     * subscribeToStream.
     */
    public java.util.Iterator<Sdk.SubscribeToChannelsStreamResponse> subscribeToChannelsStream(
        Sdk.SubscribeToChannelsStreamRequest request) {
      return blockingServerStreamingCall(
          getChannel(), getSubscribeToChannelsStreamMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-based client stub that returns Guava ListenableFuture. Only unary methods appear here,
   * because streaming calls have no single result to complete a future with.
   */
  public static final class SdkServiceFutureStub extends io.grpc.stub.AbstractFutureStub<SdkServiceFutureStub> {
    /**
     * Private: created only by newFutureStub or by build.
     */
    private SdkServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets with* methods produce a reconfigured copy of the future stub.
     */
    @java.lang.Override
    protected SdkServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SdkServiceFutureStub(channel, callOptions);
    }

    /**
     * Starts the call immediately. The future completes with the response or fails with the status
     * error, and cancelling the future cancels the RPC.
     */
    public com.google.common.util.concurrent.ListenableFuture<Resources.Client> getClient(
        Sdk.GetClientRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getGetClientMethod(), getCallOptions()), request);
    }

    /**
     * Future for the IssueAnonymousToken response, started at once on a new ClientCall.
     */
    public com.google.common.util.concurrent.ListenableFuture<Sdk.IssueAnonymousTokenResponse> issueAnonymousToken(
        Sdk.IssueAnonymousTokenRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getIssueAnonymousTokenMethod(), getCallOptions()), request);
    }

    /**
     * Future for the IssueTokenWithSignedUuid response.
     */
    public com.google.common.util.concurrent.ListenableFuture<Sdk.IssueTokenWithSignedUuidResponse> issueTokenWithSignedUuid(
        Sdk.IssueTokenWithSignedUuidRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getIssueTokenWithSignedUuidMethod(), getCallOptions()), request);
    }

    /**
     * Future for the SendResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<Sdk.SendResponse> send(
        Sdk.SendRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getSendMethod(), getCallOptions()), request);
    }

    /**
     * Future for the GetHistoryResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<Sdk.GetHistoryResponse> getHistory(
        Sdk.GetHistoryRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getGetHistoryMethod(), getCallOptions()), request);
    }

    /**
     * Future that completes with Empty on success.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> subscribeToPush(
        Sdk.SubscribeToPushRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getSubscribeToPushMethod(), getCallOptions()), request);
    }

    /**
     * Future for the single-message UploadMedia call. The streaming upload variant is not offered
     * here.
     */
    public com.google.common.util.concurrent.ListenableFuture<Sdk.UploadMediaResponse> uploadMedia(
        Sdk.UploadMediaRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getUploadMediaMethod(), getCallOptions()), request);
    }

    /**
     * Future for the GetChannelsResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<Sdk.GetChannelsResponse> getChannels(
        Sdk.GetChannelsRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getGetChannelsMethod(), getCallOptions()), request);
    }
  }

  /**
   * Internal method ids, never sent on the wire, used by MethodHandlers to pick a target method.
   * Ids 0 to 9 are served by the two-argument invoke (unary and server streaming), and 10 and 11
   * by the one-argument invoke (client streaming). Each id must be unique and match a case in the
   * correct invoke.
   */
  private static final int METHODID_GET_CLIENT = 0;
  private static final int METHODID_ISSUE_ANONYMOUS_TOKEN = 1;
  private static final int METHODID_ISSUE_TOKEN_WITH_SIGNED_UUID = 2;
  private static final int METHODID_SEND = 3;
  private static final int METHODID_GET_HISTORY = 4;
  private static final int METHODID_SUBSCRIBE_TO_STREAM = 5;
  private static final int METHODID_SUBSCRIBE_TO_PUSH = 6;
  private static final int METHODID_UPLOAD_MEDIA = 7;
  private static final int METHODID_GET_CHANNELS = 8;
  private static final int METHODID_SUBSCRIBE_TO_CHANNELS_STREAM = 9;
  /**
   * UploadMediaStream has id 10 even though its descriptor is listed ninth in
   * getServiceDescriptor. Ids are grouped by handler kind, not by declaration order.
   */
  private static final int METHODID_UPLOAD_MEDIA_STREAM = 10;
  private static final int METHODID_ISSUE_RTC_ACCESS_TOKEN = 11;

  // Dispatches server calls to the service implementation by method id.
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service implementation shared by every handler created in one bindService call.
     */
    private final SdkServiceImplBase serviceImpl;
    /**
     * Selects the case in invoke; fixed at construction.
     */
    private final int methodId;

    /**
     * Package-private constructor, used only by bindService to wrap this implementation once per
     * method.
     */
    MethodHandlers(SdkServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Entry point for unary and server-streaming calls, which have the whole request before the
     * handler runs. The unchecked casts hold only because bindService pairs each id with a
     * descriptor of matching message types; a mismatch would raise ClassCastException at call
     * time.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Every case ends in break, so exactly one service method runs per call.
      switch (methodId) {
        case METHODID_GET_CLIENT:
          serviceImpl.getClient((Sdk.GetClientRequest) request,
              (io.grpc.stub.StreamObserver<Resources.Client>) responseObserver);
          break;
        case METHODID_ISSUE_ANONYMOUS_TOKEN:
          serviceImpl.issueAnonymousToken((Sdk.IssueAnonymousTokenRequest) request,
              (io.grpc.stub.StreamObserver<Sdk.IssueAnonymousTokenResponse>) responseObserver);
          break;
        case METHODID_ISSUE_TOKEN_WITH_SIGNED_UUID:
          serviceImpl.issueTokenWithSignedUuid((Sdk.IssueTokenWithSignedUuidRequest) request,
              (io.grpc.stub.StreamObserver<Sdk.IssueTokenWithSignedUuidResponse>) responseObserver);
          break;
        case METHODID_SEND:
          serviceImpl.send((Sdk.SendRequest) request,
              (io.grpc.stub.StreamObserver<Sdk.SendResponse>) responseObserver);
          break;
        case METHODID_GET_HISTORY:
          serviceImpl.getHistory((Sdk.GetHistoryRequest) request,
              (io.grpc.stub.StreamObserver<Sdk.GetHistoryResponse>) responseObserver);
          break;
        case METHODID_SUBSCRIBE_TO_STREAM:
          serviceImpl.subscribeToStream((Sdk.SubscribeToStreamRequest) request,
              (io.grpc.stub.StreamObserver<Sdk.SubscribeToStreamResponse>) responseObserver);
          break;
        case METHODID_SUBSCRIBE_TO_PUSH:
          serviceImpl.subscribeToPush((Sdk.SubscribeToPushRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_UPLOAD_MEDIA:
          serviceImpl.uploadMedia((Sdk.UploadMediaRequest) request,
              (io.grpc.stub.StreamObserver<Sdk.UploadMediaResponse>) responseObserver);
          break;
        case METHODID_GET_CHANNELS:
          serviceImpl.getChannels((Sdk.GetChannelsRequest) request,
              (io.grpc.stub.StreamObserver<Sdk.GetChannelsResponse>) responseObserver);
          break;
        case METHODID_SUBSCRIBE_TO_CHANNELS_STREAM:
          serviceImpl.subscribeToChannelsStream((Sdk.SubscribeToChannelsStreamRequest) request,
              (io.grpc.stub.StreamObserver<Sdk.SubscribeToChannelsStreamResponse>) responseObserver);
          break;
        // Reached only for an id without a case here, such as 10 or 11. bindService never routes
        // those to this overload.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming calls, reached through asyncClientStreamingCall. The
     * implementation returns the observer that will receive the request messages, while
     * responseObserver carries the reply.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Only ids 10 and 11 have cases. The cast on the returned observer is needed because Req is
      // generic here.
      switch (methodId) {
        case METHODID_UPLOAD_MEDIA_STREAM:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.uploadMediaStream(
              (io.grpc.stub.StreamObserver<Sdk.UploadMediaResponse>) responseObserver);
        case METHODID_ISSUE_RTC_ACCESS_TOKEN:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.issueRtcAccessToken(
              (io.grpc.stub.StreamObserver<Sdk.IssueRtcAccessTokenResponse>) responseObserver);
        // Ids 0 to 9 land here only if wired to a client-streaming handler, which bindService
        // never does.
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached description of the whole service; null until getServiceDescriptor first runs.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor once, lazily, with the same double-checked locking as the method
   * getters. It lists all twelve method descriptors.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Single volatile read on the fast path; no lock is taken once the descriptor exists.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Same class monitor as the method getters, so descriptor creation never runs concurrently
      // with itself.
      synchronized (SdkServiceGrpc.class) {
        // Re-read under the lock, so a descriptor already published by another thread is reused
        // instead of rebuilt.
        result = serviceDescriptor;
        if (result == null) {
          // Calls each method getter while holding the class monitor. Those getters lock the same
          // monitor, which is allowed because Java monitors are reentrant. A new method has to be
          // added here, in bindService and in the MethodHandlers switch for it to be both declared
          // and served.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetClientMethod())
              .addMethod(getIssueAnonymousTokenMethod())
              .addMethod(getIssueTokenWithSignedUuidMethod())
              .addMethod(getSendMethod())
              .addMethod(getGetHistoryMethod())
              .addMethod(getSubscribeToStreamMethod())
              .addMethod(getSubscribeToPushMethod())
              .addMethod(getUploadMediaMethod())
              .addMethod(getUploadMediaStreamMethod())
              .addMethod(getGetChannelsMethod())
              .addMethod(getIssueRtcAccessTokenMethod())
              .addMethod(getSubscribeToChannelsStreamMethod())
              .build();
        }
      }
    }
    // Never null: either the cached descriptor or the one just built.
    return result;
  }
}
