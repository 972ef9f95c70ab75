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
 * Type: RetentionPolicy
 */
public final class RetentionPolicy extends
    GeneratedMessageLite<RetentionPolicy, RetentionPolicy.Builder> implements
    RetentionPolicyOrBuilder {
  private RetentionPolicy() {
    retentionType_ = 0;
  }
  public static final int RETENTION_TYPE_FIELD_NUMBER = 1;
  private int retentionType_;
  /**
   * <code>RetentionPolicyType retention_type = 1;</code>
   * @return The enum numeric value on the wire for retentionType.
   */
  @Override
  public int getRetentionTypeValue() {
    return retentionType_;
  }
  /**
   * <code>RetentionPolicyType retention_type = 1;</code>
   * @return The retentionType.
   */
  @Override
  public RetentionPolicyType getRetentionType() {
    RetentionPolicyType result = RetentionPolicyType.forNumber(retentionType_);
    return result == null ? RetentionPolicyType.UNRECOGNIZED : result;
  }
  /**
   * <code>RetentionPolicyType retention_type = 1;</code>
   * @param value The enum numeric value on the wire for retentionType to set.
   */
  private void setRetentionTypeValue(int value) {
    retentionType_ = value;
  }
  /**
   * <code>RetentionPolicyType retention_type = 1;</code>
   * @param value The retentionType to set.
   */
  private void setRetentionType(RetentionPolicyType value) {
    retentionType_ = value.getNumber();
  }
  /**
   * <code>RetentionPolicyType retention_type = 1;</code>
   */
  private void clearRetentionType() {
    
    retentionType_ = 0;
  }

  public static final int TTL_DAYS_FIELD_NUMBER = 2;
  private int ttlDays_;
  /**
   * <code>int32 ttl_days = 2;</code>
   * @return The ttlDays.
   */
  @Override
  public int getTtlDays() {
    return ttlDays_;
  }
  /**
   * <code>int32 ttl_days = 2;</code>
   * @param value The ttlDays to set.
   */
  private void setTtlDays(int value) {
    
    ttlDays_ = value;
  }
  /**
   * <code>int32 ttl_days = 2;</code>
   */
  private void clearTtlDays() {
    
    ttlDays_ = 0;
  }

  public static RetentionPolicy parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RetentionPolicy parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RetentionPolicy parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RetentionPolicy parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RetentionPolicy parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RetentionPolicy parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RetentionPolicy parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RetentionPolicy parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RetentionPolicy parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RetentionPolicy parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RetentionPolicy parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RetentionPolicy parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RetentionPolicy prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Type: RetentionPolicy
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RetentionPolicy, Builder> implements
      RetentionPolicyOrBuilder {
    // Construct using com.sinch.conversationapi.type.RetentionPolicy.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>RetentionPolicyType retention_type = 1;</code>
     * @return The enum numeric value on the wire for retentionType.
     */
    @Override
    public int getRetentionTypeValue() {
      return instance.getRetentionTypeValue();
    }
    /**
     * <code>RetentionPolicyType retention_type = 1;</code>
     * @param value The enum numeric value on the wire for retentionType to set.
     * @return This builder for chaining.
     */
    public Builder setRetentionTypeValue(int value) {
      copyOnWrite();
      instance.setRetentionTypeValue(value);
      return this;
    }
    /**
     * <code>RetentionPolicyType retention_type = 1;</code>
     * @return The retentionType.
     */
    @Override
    public RetentionPolicyType getRetentionType() {
      return instance.getRetentionType();
    }
    /**
     * <code>RetentionPolicyType retention_type = 1;</code>
     * @param value The retentionType to set.
     * @return This builder for chaining.
     */
    public Builder setRetentionType(RetentionPolicyType value) {
      copyOnWrite();
      instance.setRetentionType(value);
      return this;
    }
    /**
     * <code>RetentionPolicyType retention_type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearRetentionType() {
      copyOnWrite();
      instance.clearRetentionType();
      return this;
    }

    /**
     * <code>int32 ttl_days = 2;</code>
     * @return The ttlDays.
     */
    @Override
    public int getTtlDays() {
      return instance.getTtlDays();
    }
    /**
     * <code>int32 ttl_days = 2;</code>
     * @param value The ttlDays to set.
     * @return This builder for chaining.
     */
    public Builder setTtlDays(int value) {
      copyOnWrite();
      instance.setTtlDays(value);
      return this;
    }
    /**
     * <code>int32 ttl_days = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTtlDays() {
      copyOnWrite();
      instance.clearTtlDays();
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
        return new RetentionPolicy();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "retentionType_",
            "ttlDays_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RetentionPolicy> parser = PARSER;
        if (parser == null) {
          synchronized (RetentionPolicy.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RetentionPolicy>(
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


  private static final RetentionPolicy DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RetentionPolicy();
    GeneratedMessageLite.registerDefaultInstance(
      RetentionPolicy.class, DEFAULT_INSTANCE);
  }

  public static RetentionPolicy getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RetentionPolicy> PARSER;

  public static com.google.protobuf.Parser<RetentionPolicy> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
