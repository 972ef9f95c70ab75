package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Type: ReplyTo
 * <p>
 * A reference to the original message that a message is a response to.
 * </p>
 */
public final class ReplyTo extends
    GeneratedMessageLite<ReplyTo, ReplyTo.Builder> implements
    ReplyToOrBuilder {
  private ReplyTo() {
    messageId_ = "";
  }

  public static final int MESSAGE_ID_FIELD_NUMBER = 1;
  private String messageId_;
  /**
   * <pre>
   * A reference to a previously sent message
   * </pre>
   *
   * <code>string message_id = 1;</code>
   */
  @Override
  public String getMessageId() {
    return messageId_;
  }
  /**
   * <pre>
   * A reference to a previously sent message
   * </pre>
   *
   * <code>string message_id = 1;</code>
   */
  @Override
  public ByteString
      getMessageIdBytes() {
    return ByteString.copyFromUtf8(messageId_);
  }
  /**
   * <pre>
   * A reference to a previously sent message
   * </pre>
   *
   * <code>string message_id = 1;</code>
   */
  private void setMessageId(
      String value) {
    value.getClass();
  
    messageId_ = value;
  }
  /**
   * <pre>
   * A reference to a previously sent message
   * </pre>
   *
   * <code>string message_id = 1;</code>
   */
  private void clearMessageId() {
    
    messageId_ = getDefaultInstance().getMessageId();
  }
  /**
   * <pre>
   * A reference to a previously sent message
   * </pre>
   *
   * <code>string message_id = 1;</code>
   */
  private void setMessageIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    messageId_ = value.toStringUtf8();
    
  }

  public static ReplyTo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ReplyTo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReplyTo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ReplyTo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReplyTo parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ReplyTo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReplyTo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ReplyTo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReplyTo parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ReplyTo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReplyTo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ReplyTo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ReplyTo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Type: ReplyTo
   * 
   * A reference to the original message that a message is a response to.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ReplyTo, Builder> implements
      ReplyToOrBuilder {
    // Construct using com.sinch.conversationapi.type.ReplyTo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * A reference to a previously sent message
     * </pre>
     *
     * <code>string message_id = 1;</code>
     */
    @Override
    public String getMessageId() {
      return instance.getMessageId();
    }
    /**
     * <pre>
     * A reference to a previously sent message
     * </pre>
     *
     * <code>string message_id = 1;</code>
     */
    @Override
    public ByteString
        getMessageIdBytes() {
      return instance.getMessageIdBytes();
    }
    /**
     * <pre>
     * A reference to a previously sent message
     * </pre>
     *
     * <code>string message_id = 1;</code>
     */
    public Builder setMessageId(
        String value) {
      copyOnWrite();
      instance.setMessageId(value);
      return this;
    }
    /**
     * <pre>
     * A reference to a previously sent message
     * </pre>
     *
     * <code>string message_id = 1;</code>
     */
    public Builder clearMessageId() {
      copyOnWrite();
      instance.clearMessageId();
      return this;
    }
    /**
     * <pre>
     * A reference to a previously sent message
     * </pre>
     *
     * <code>string message_id = 1;</code>
     */
    public Builder setMessageIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMessageIdBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ReplyTo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "messageId_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ReplyTo> parser = PARSER;
        if (parser == null) {
          synchronized (ReplyTo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ReplyTo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final ReplyTo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ReplyTo();
    GeneratedMessageLite.registerDefaultInstance(
      ReplyTo.class, DEFAULT_INSTANCE);
  }

  public static ReplyTo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ReplyTo> PARSER;

  public static com.google.protobuf.Parser<ReplyTo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
