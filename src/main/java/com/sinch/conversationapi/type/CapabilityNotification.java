package com.sinch.conversationapi.type;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public  final class CapabilityNotification extends
    GeneratedMessageLite<CapabilityNotification,
        CapabilityNotification.Builder> implements
    CapabilityNotificationOrBuilder {
  private CapabilityNotification() {
    contactId_ = "";
    identity_ = "";
    channelCapabilities_ = emptyProtobufList();
    requestId_ = "";
  }
  public static final int CONTACT_ID_FIELD_NUMBER = 1;
  private String contactId_;
  @Override
  public String getContactId() {
    return contactId_;
  }
  @Override
  public ByteString
      getContactIdBytes() {
    return ByteString.copyFromUtf8(contactId_);
  }
  /**
   * @param value The contactId to set.
   */
  private void setContactId(
      String value) {
    value.getClass();
  
    contactId_ = value;
  }
  private void clearContactId() {
    
    contactId_ = getDefaultInstance().getContactId();
  }
  /**
   * @param value The bytes for contactId to set.
   */
  private void setContactIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    contactId_ = value.toStringUtf8();

  }

  public static final int IDENTITY_FIELD_NUMBER = 2;
  private String identity_;
  @Override
  public String getIdentity() {
    return identity_;
  }
  @Override
  public ByteString
      getIdentityBytes() {
    return ByteString.copyFromUtf8(identity_);
  }
  /**
   * @param value The identity to set.
   */
  private void setIdentity(
      String value) {
    value.getClass();
  
    identity_ = value;
  }
  private void clearIdentity() {
    
    identity_ = getDefaultInstance().getIdentity();
  }
  /**
   * @param value The bytes for identity to set.
   */
  private void setIdentityBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    identity_ = value.toStringUtf8();

  }

  public static final int CHANNEL_FIELD_NUMBER = 3;
  private int channel_;
  @Override
  public int getChannelValue() {
    return channel_;
  }
  @Override
  public ConversationChannel getChannel() {
    ConversationChannel result = ConversationChannel.forNumber(channel_);
    return result == null ? ConversationChannel.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for channel to set.
   */
  private void setChannelValue(int value) {
    channel_ = value;
  }
  /**
   * @param value The channel to set.
   */
  private void setChannel(ConversationChannel value) {
    channel_ = value.getNumber();
    
  }
  private void clearChannel() {
    
    channel_ = 0;
  }

  public static final int CAPABILITY_STATUS_FIELD_NUMBER = 4;
  private int capabilityStatus_;
  @Override
  public int getCapabilityStatusValue() {
    return capabilityStatus_;
  }
  @Override
  public CapabilityStatus getCapabilityStatus() {
    CapabilityStatus result = CapabilityStatus.forNumber(capabilityStatus_);
    return result == null ? CapabilityStatus.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for capabilityStatus to set.
   */
  private void setCapabilityStatusValue(int value) {
    capabilityStatus_ = value;
  }
  /**
   * @param value The capabilityStatus to set.
   */
  private void setCapabilityStatus(CapabilityStatus value) {
    capabilityStatus_ = value.getNumber();
    
  }
  private void clearCapabilityStatus() {
    
    capabilityStatus_ = 0;
  }

  public static final int REASON_FIELD_NUMBER = 5;
  private Reason reason_;
  @Override
  public boolean hasReason() {
    return reason_ != null;
  }
  @Override
  public Reason getReason() {
    return reason_ == null ? Reason.getDefaultInstance() : reason_;
  }
  private void setReason(Reason value) {
    value.getClass();
  reason_ = value;
    
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeReason(Reason value) {
    value.getClass();
    if (reason_ != null &&
        reason_ != Reason.getDefaultInstance()) {
      reason_ =
        Reason.newBuilder(reason_).mergeFrom(value).buildPartial();
    } else {
      reason_ = value;
    }
    
  }
  private void clearReason() {  reason_ = null;
    
  }

  public static final int CHANNEL_CAPABILITIES_FIELD_NUMBER = 6;
  private Internal.ProtobufList<String> channelCapabilities_;
  @Override
  public List<String>
      getChannelCapabilitiesList() {
    return channelCapabilities_;
  }
  @Override
  public int getChannelCapabilitiesCount() {
    return channelCapabilities_.size();
  }
  @Override
  public String getChannelCapabilities(int index) {
    return channelCapabilities_.get(index);
  }
  @Override
  public ByteString
      getChannelCapabilitiesBytes(int index) {
    return ByteString.copyFromUtf8(
        channelCapabilities_.get(index));
  }
  private void ensureChannelCapabilitiesIsMutable() {
    Internal.ProtobufList<String> tmp = channelCapabilities_;
    if (!tmp.isModifiable()) {
      channelCapabilities_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * @param index The index to set the value at.
   * @param value The channelCapabilities to set.
   */
  private void setChannelCapabilities(
      int index, String value) {
    value.getClass();
    ensureChannelCapabilitiesIsMutable();
    channelCapabilities_.set(index, value);
  }
  /**
   * @param value The channelCapabilities to add.
   */
  private void addChannelCapabilities(
      String value) {
    value.getClass();
    ensureChannelCapabilitiesIsMutable();
    channelCapabilities_.add(value);
  }
  /**
   * @param values The channelCapabilities to add.
   */
  private void addAllChannelCapabilities(
      Iterable<String> values) {
    ensureChannelCapabilitiesIsMutable();
    AbstractMessageLite.addAll(
        values, channelCapabilities_);
  }
  private void clearChannelCapabilities() {
    channelCapabilities_ = emptyProtobufList();
  }
  /**
   * @param value The bytes of the channelCapabilities to add.
   */
  private void addChannelCapabilitiesBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureChannelCapabilitiesIsMutable();
    channelCapabilities_.add(
        value.toStringUtf8());
  }

  public static final int REQUEST_ID_FIELD_NUMBER = 7;
  private String requestId_;
  @Override
  public String getRequestId() {
    return requestId_;
  }
  @Override
  public ByteString
      getRequestIdBytes() {
    return ByteString.copyFromUtf8(requestId_);
  }
  /**
   * @param value The requestId to set.
   */
  private void setRequestId(
      String value) {
    value.getClass();
  
    requestId_ = value;
  }
  private void clearRequestId() {
    
    requestId_ = getDefaultInstance().getRequestId();
  }
  /**
   * @param value The bytes for requestId to set.
   */
  private void setRequestIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    requestId_ = value.toStringUtf8();

  }

  public static CapabilityNotification parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CapabilityNotification parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CapabilityNotification parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CapabilityNotification parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CapabilityNotification parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CapabilityNotification parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CapabilityNotification parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CapabilityNotification parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CapabilityNotification parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CapabilityNotification parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CapabilityNotification parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CapabilityNotification parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CapabilityNotification prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CapabilityNotification, Builder> implements
      CapabilityNotificationOrBuilder {
    // Construct using com.sinch.conversationapi.type.CapabilityNotification.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public String getContactId() {
      return instance.getContactId();
    }
    @Override
    public ByteString
        getContactIdBytes() {
      return instance.getContactIdBytes();
    }
    /**
     * @param value The contactId to set.
     * @return This builder for chaining.
     */
    public Builder setContactId(
        String value) {
      copyOnWrite();
      instance.setContactId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearContactId() {
      copyOnWrite();
      instance.clearContactId();
      return this;
    }
    /**
     * @param value The bytes for contactId to set.
     * @return This builder for chaining.
     */
    public Builder setContactIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setContactIdBytes(value);
      return this;
    }

    @Override
    public String getIdentity() {
      return instance.getIdentity();
    }
    @Override
    public ByteString
        getIdentityBytes() {
      return instance.getIdentityBytes();
    }
    /**
     * @param value The identity to set.
     * @return This builder for chaining.
     */
    public Builder setIdentity(
        String value) {
      copyOnWrite();
      instance.setIdentity(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearIdentity() {
      copyOnWrite();
      instance.clearIdentity();
      return this;
    }
    /**
     * @param value The bytes for identity to set.
     * @return This builder for chaining.
     */
    public Builder setIdentityBytes(
        ByteString value) {
      copyOnWrite();
      instance.setIdentityBytes(value);
      return this;
    }

    @Override
    public int getChannelValue() {
      return instance.getChannelValue();
    }
    public Builder setChannelValue(int value) {
      copyOnWrite();
      instance.setChannelValue(value);
      return this;
    }
    @Override
    public ConversationChannel getChannel() {
      return instance.getChannel();
    }
    /**
     * @param value The channel to set.
     * @return This builder for chaining.
     */
    public Builder setChannel(ConversationChannel value) {
      copyOnWrite();
      instance.setChannel(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearChannel() {
      copyOnWrite();
      instance.clearChannel();
      return this;
    }

    @Override
    public int getCapabilityStatusValue() {
      return instance.getCapabilityStatusValue();
    }
    public Builder setCapabilityStatusValue(int value) {
      copyOnWrite();
      instance.setCapabilityStatusValue(value);
      return this;
    }
    @Override
    public CapabilityStatus getCapabilityStatus() {
      return instance.getCapabilityStatus();
    }
    /**
     * @param value The capabilityStatus to set.
     * @return This builder for chaining.
     */
    public Builder setCapabilityStatus(CapabilityStatus value) {
      copyOnWrite();
      instance.setCapabilityStatus(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearCapabilityStatus() {
      copyOnWrite();
      instance.clearCapabilityStatus();
      return this;
    }

    @Override
    public boolean hasReason() {
      return instance.hasReason();
    }
    @Override
    public Reason getReason() {
      return instance.getReason();
    }
    public Builder setReason(Reason value) {
      copyOnWrite();
      instance.setReason(value);
      return this;
      }
    public Builder setReason(
        Reason.Builder builderForValue) {
      copyOnWrite();
      instance.setReason(builderForValue.build());
      return this;
    }
    public Builder mergeReason(Reason value) {
      copyOnWrite();
      instance.mergeReason(value);
      return this;
    }
    public Builder clearReason() {  copyOnWrite();
      instance.clearReason();
      return this;
    }

    @Override
    public List<String>
        getChannelCapabilitiesList() {
      return Collections.unmodifiableList(
          instance.getChannelCapabilitiesList());
    }
    @Override
    public int getChannelCapabilitiesCount() {
      return instance.getChannelCapabilitiesCount();
    }
    @Override
    public String getChannelCapabilities(int index) {
      return instance.getChannelCapabilities(index);
    }
    @Override
    public ByteString
        getChannelCapabilitiesBytes(int index) {
      return instance.getChannelCapabilitiesBytes(index);
    }
    /**
     * @param index The index to set the value at.
     * @param value The channelCapabilities to set.
     * @return This builder for chaining.
     */
    public Builder setChannelCapabilities(
        int index, String value) {
      copyOnWrite();
      instance.setChannelCapabilities(index, value);
      return this;
    }
    /**
     * @param value The channelCapabilities to add.
     * @return This builder for chaining.
     */
    public Builder addChannelCapabilities(
        String value) {
      copyOnWrite();
      instance.addChannelCapabilities(value);
      return this;
    }
    /**
     * @param values The channelCapabilities to add.
     * @return This builder for chaining.
     */
    public Builder addAllChannelCapabilities(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllChannelCapabilities(values);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearChannelCapabilities() {
      copyOnWrite();
      instance.clearChannelCapabilities();
      return this;
    }
    /**
     * @param value The bytes of the channelCapabilities to add.
     * @return This builder for chaining.
     */
    public Builder addChannelCapabilitiesBytes(
        ByteString value) {
      copyOnWrite();
      instance.addChannelCapabilitiesBytes(value);
      return this;
    }

    @Override
    public String getRequestId() {
      return instance.getRequestId();
    }
    @Override
    public ByteString
        getRequestIdBytes() {
      return instance.getRequestIdBytes();
    }
    /**
     * @param value The requestId to set.
     * @return This builder for chaining.
     */
    public Builder setRequestId(
        String value) {
      copyOnWrite();
      instance.setRequestId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearRequestId() {
      copyOnWrite();
      instance.clearRequestId();
      return this;
    }
    /**
     * @param value The bytes for requestId to set.
     * @return This builder for chaining.
     */
    public Builder setRequestIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRequestIdBytes(value);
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
        return new CapabilityNotification();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "contactId_",
            "identity_",
            "channel_",
            "capabilityStatus_",
            "reason_",
            "channelCapabilities_",
            "requestId_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\f\u0004\f\u0005\t\u0006\u021a\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<CapabilityNotification> parser = PARSER;
        if (parser == null) {
          synchronized (CapabilityNotification.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CapabilityNotification>(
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


  private static final CapabilityNotification DEFAULT_INSTANCE;
  static {
    CapabilityNotification defaultInstance = new CapabilityNotification();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CapabilityNotification.class, defaultInstance);
  }

  public static CapabilityNotification getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CapabilityNotification> PARSER;

  public static Parser<CapabilityNotification> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
