package com.sinch.conversationapi.type;

public final class MessageDeliveryReport extends
        com.google.protobuf.GeneratedMessageLite<
            MessageDeliveryReport, MessageDeliveryReport.Builder> implements
        MessageDeliveryReportOrBuilder {
  private MessageDeliveryReport() {
    messageId_ = "";
    conversationId_ = "";
    contactId_ = "";
    metadata_ = "";
  }
  public static final int MESSAGE_ID_FIELD_NUMBER = 1;
  private java.lang.String messageId_;
  /**
   * <pre>
   * The ConversationMessage identifier
   * </pre>
   *
   * <code>string message_id = 1;</code>
   * @return The messageId.
   */
  @java.lang.Override
  public java.lang.String getMessageId() {
    return messageId_;
  }
  /**
   * <pre>
   * The ConversationMessage identifier
   * </pre>
   *
   * <code>string message_id = 1;</code>
   * @return The bytes for messageId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMessageIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(messageId_);
  }
  /**
   * <pre>
   * The ConversationMessage identifier
   * </pre>
   *
   * <code>string message_id = 1;</code>
   * @param value The messageId to set.
   */
  private void setMessageId(
      java.lang.String value) {
    value.getClass();

    messageId_ = value;
  }
  /**
   * <pre>
   * The ConversationMessage identifier
   * </pre>
   *
   * <code>string message_id = 1;</code>
   */
  private void clearMessageId() {

    messageId_ = getDefaultInstance().getMessageId();
  }
  /**
   * <pre>
   * The ConversationMessage identifier
   * </pre>
   *
   * <code>string message_id = 1;</code>
   * @param value The bytes for messageId to set.
   */
  private void setMessageIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    messageId_ = value.toStringUtf8();
  }

  public static final int CONVERSATION_ID_FIELD_NUMBER = 3;
  private java.lang.String conversationId_;
  /**
   * <pre>
   * The conversation identifier.
   * </pre>
   *
   * <code>string conversation_id = 3;</code>
   * @return The conversationId.
   */
  @java.lang.Override
  public java.lang.String getConversationId() {
    return conversationId_;
  }
  /**
   * <pre>
   * The conversation identifier.
   * </pre>
   *
   * <code>string conversation_id = 3;</code>
   * @return The bytes for conversationId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getConversationIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(conversationId_);
  }
  /**
   * <pre>
   * The conversation identifier.
   * </pre>
   *
   * <code>string conversation_id = 3;</code>
   * @param value The conversationId to set.
   */
  private void setConversationId(
      java.lang.String value) {
    value.getClass();

    conversationId_ = value;
  }
  /**
   * <pre>
   * The conversation identifier.
   * </pre>
   *
   * <code>string conversation_id = 3;</code>
   */
  private void clearConversationId() {

    conversationId_ = getDefaultInstance().getConversationId();
  }
  /**
   * <pre>
   * The conversation identifier.
   * </pre>
   *
   * <code>string conversation_id = 3;</code>
   * @param value The bytes for conversationId to set.
   */
  private void setConversationIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    conversationId_ = value.toStringUtf8();
  }

  public static final int STATUS_FIELD_NUMBER = 4;
  private int status_;
  /**
   * <pre>
   * The delivery status.
   * </pre>
   *
   * @return The enum numeric value on the wire for status.
   */
  @java.lang.Override
  public int getStatusValue() {
    return status_;
  }
  /**
   * <pre>
   * The delivery status.
   * </pre>
   *
   * @return The status.
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.Status getStatus() {
    com.sinch.conversationapi.type.Status result = com.sinch.conversationapi.type.Status.forNumber(status_);
    return result == null ? com.sinch.conversationapi.type.Status.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * The delivery status.
   * </pre>
   *
   * @param value The enum numeric value on the wire for status to set.
   */
  private void setStatusValue(int value) {
      status_ = value;
  }
  /**
   * <pre>
   * The delivery status.
   * </pre>
   *
   * @param value The status to set.
   */
  private void setStatus(com.sinch.conversationapi.type.Status value) {
    status_ = value.getNumber();

  }
  /**
   * <pre>
   * The delivery status.
   * </pre>
   */
  private void clearStatus() {

    status_ = 0;
  }

  public static final int CHANNEL_IDENTITY_FIELD_NUMBER = 5;
  private com.sinch.conversationapi.type.ChannelIdentity channelIdentity_;
  /**
   * <pre>
   * The external identity to which the message has been delivered.
   * </pre>
   */
  @java.lang.Override
  public boolean hasChannelIdentity() {
    return channelIdentity_ != null;
  }
  /**
   * <pre>
   * The external identity to which the message has been delivered.
   * </pre>
   *
   * @return The channelIdentity.
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.ChannelIdentity getChannelIdentity() {
    return channelIdentity_ == null ? com.sinch.conversationapi.type.ChannelIdentity.getDefaultInstance() : channelIdentity_;
  }
  /**
   * <pre>
   * The external identity to which the message has been delivered.
   * </pre>
   *
   * @param value The channelIdentity to set.
   */
  private void setChannelIdentity(com.sinch.conversationapi.type.ChannelIdentity value) {
    value.getClass();
    channelIdentity_ = value;
    
    }
  /**
   * <pre>
   * The external identity to which the message has been delivered.
   * </pre>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeChannelIdentity(com.sinch.conversationapi.type.ChannelIdentity value) {
    value.getClass();
  if (channelIdentity_ != null &&
        channelIdentity_ != com.sinch.conversationapi.type.ChannelIdentity.getDefaultInstance()) {
      channelIdentity_ =
        com.sinch.conversationapi.type.ChannelIdentity.newBuilder(channelIdentity_).mergeFrom(value).buildPartial();
    } else {
      channelIdentity_ = value;
    }
    
  }
  /**
   * <pre>
   * The external identity to which the message has been delivered.
   * </pre>
   */
  private void clearChannelIdentity() {  channelIdentity_ = null;

    
  }

  public static final int CONTACT_ID_FIELD_NUMBER = 6;
  private java.lang.String contactId_;
  /**
   * <pre>
   * The identifier of the contact to which the message is delivered.
   * </pre>
   *
   * <code>string contact_id = 6;</code>
   * @return The contactId.
   */
  @java.lang.Override
  public java.lang.String getContactId() {
    return contactId_;
  }
  /**
   * <pre>
   * The identifier of the contact to which the message is delivered.
   * </pre>
   *
   * <code>string contact_id = 6;</code>
   * @return The bytes for contactId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getContactIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(contactId_);
  }
  /**
   * <pre>
   * The identifier of the contact to which the message is delivered.
   * </pre>
   *
   * <code>string contact_id = 6;</code>
   * @param value The contactId to set.
   */
  private void setContactId(
      java.lang.String value) {
    value.getClass();

    contactId_ = value;
  }
  /**
   * <pre>
   * The identifier of the contact to which the message is delivered.
   * </pre>
   *
   * <code>string contact_id = 6;</code>
   */
  private void clearContactId() {

    contactId_ = getDefaultInstance().getContactId();
  }
  /**
   * <pre>
   * The identifier of the contact to which the message is delivered.
   * </pre>
   *
   * <code>string contact_id = 6;</code>
   * @param value The bytes for contactId to set.
   */
  private void setContactIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    contactId_ = value.toStringUtf8();
  }

  public static final int REASON_FIELD_NUMBER = 7;
  private com.sinch.conversationapi.type.Reason reason_;
  /**
   * <pre>
   * The reason of the status.
   * </pre>
   */
  @java.lang.Override
  public boolean hasReason() {
    return reason_ != null;
  }
  /**
   * <pre>
   * The reason of the status.
   * </pre>
   *
   * @return The reason.
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.Reason getReason() {
    return reason_ == null ? com.sinch.conversationapi.type.Reason.getDefaultInstance() : reason_;
  }
  /**
   * <pre>
   * The reason of the status.
   * </pre>
   *
   * @param value The reason to set.
   */
  private void setReason(com.sinch.conversationapi.type.Reason value) {
    value.getClass();
    reason_ = value;
    
    }
  /**
   * <pre>
   * The reason of the status.
   * </pre>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeReason(com.sinch.conversationapi.type.Reason value) {
    value.getClass();
  if (reason_ != null &&
        reason_ != com.sinch.conversationapi.type.Reason.getDefaultInstance()) {
      reason_ =
        com.sinch.conversationapi.type.Reason.newBuilder(reason_).mergeFrom(value).buildPartial();
    } else {
      reason_ = value;
    }
    
  }
  /**
   * <pre>
   * The reason of the status.
   * </pre>
   */
  private void clearReason() {  reason_ = null;

    
  }

  public static final int METADATA_FIELD_NUMBER = 8;
  private java.lang.String metadata_;
  /**
   * <pre>
   * Metadata set by your application
   * </pre>
   *
   * <code>string metadata = 8;</code>
   * @return The metadata.
   */
  @java.lang.Override
  public java.lang.String getMetadata() {
    return metadata_;
  }
  /**
   * <pre>
   * Metadata set by your application
   * </pre>
   *
   * <code>string metadata = 8;</code>
   * @return The bytes for metadata.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMetadataBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(metadata_);
  }
  /**
   * <pre>
   * Metadata set by your application
   * </pre>
   *
   * <code>string metadata = 8;</code>
   * @param value The metadata to set.
   */
  private void setMetadata(
      java.lang.String value) {
    value.getClass();

    metadata_ = value;
  }
  /**
   * <pre>
   * Metadata set by your application
   * </pre>
   *
   * <code>string metadata = 8;</code>
   */
  private void clearMetadata() {

    metadata_ = getDefaultInstance().getMetadata();
  }
  /**
   * <pre>
   * Metadata set by your application
   * </pre>
   *
   * <code>string metadata = 8;</code>
   * @param value The bytes for metadata to set.
   */
  private void setMetadataBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    metadata_ = value.toStringUtf8();
  }

  public static final int PROCESSING_MODE_FIELD_NUMBER = 9;
  private int processingMode_;
  /**
   * <pre>
   * Indicator of how the message was processed.
   * </pre>
   *
   * @return The enum numeric value on the wire for processingMode.
   */
  @java.lang.Override
  public int getProcessingModeValue() {
    return processingMode_;
  }
  /**
   * <pre>
   * Indicator of how the message was processed.
   * </pre>
   *
   * @return The processingMode.
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.ProcessingMode getProcessingMode() {
    com.sinch.conversationapi.type.ProcessingMode result = com.sinch.conversationapi.type.ProcessingMode.forNumber(processingMode_);
    return result == null ? com.sinch.conversationapi.type.ProcessingMode.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Indicator of how the message was processed.
   * </pre>
   *
   * @param value The enum numeric value on the wire for processingMode to set.
   */
  private void setProcessingModeValue(int value) {
      processingMode_ = value;
  }
  /**
   * <pre>
   * Indicator of how the message was processed.
   * </pre>
   *
   * @param value The processingMode to set.
   */
  private void setProcessingMode(com.sinch.conversationapi.type.ProcessingMode value) {
    processingMode_ = value.getNumber();

  }
  /**
   * <pre>
   * Indicator of how the message was processed.
   * </pre>
   */
  private void clearProcessingMode() {

    processingMode_ = 0;
  }


  public static com.sinch.conversationapi.type.MessageDeliveryReport parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.MessageDeliveryReport parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.MessageDeliveryReport parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.MessageDeliveryReport parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.MessageDeliveryReport parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.MessageDeliveryReport parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.MessageDeliveryReport parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.MessageDeliveryReport parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.MessageDeliveryReport parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.MessageDeliveryReport parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.MessageDeliveryReport parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.MessageDeliveryReport parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.sinch.conversationapi.type.MessageDeliveryReport prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.sinch.conversationapi.type.MessageDeliveryReport, Builder> implements
      com.sinch.conversationapi.type.MessageDeliveryReportOrBuilder {
    // Construct using com.sinch.conversationapi.type.MessageDeliveryReport.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The ConversationMessage identifier
     * </pre>
     *
     * <code>string message_id = 1;</code>
     * @return The messageId.
     */
    @java.lang.Override
    public java.lang.String getMessageId() {
      return instance.getMessageId();
    }
    /**
     * <pre>
     * The ConversationMessage identifier
     * </pre>
     *
     * <code>string message_id = 1;</code>
     * @return The bytes for messageId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageIdBytes() {
      return instance.getMessageIdBytes();
    }
    /**
     * <pre>
     * The ConversationMessage identifier
     * </pre>
     *
     * <code>string message_id = 1;</code>
     * @param value The messageId to set.
     * @return This builder for chaining.
     */
    public Builder setMessageId(
        java.lang.String value) {
      copyOnWrite();
      instance.setMessageId(value);
      return this;
    }
    /**
     * <pre>
     * The ConversationMessage identifier
     * </pre>
     *
     * <code>string message_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearMessageId() {      copyOnWrite();
      instance.clearMessageId();
      return this;
    }
    /**
     * <pre>
     * The ConversationMessage identifier
     * </pre>
     *
     * <code>string message_id = 1;</code>
     * @param value The bytes for messageId to set.
     * @return This builder for chaining.
     */
    public Builder setMessageIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMessageIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The conversation identifier.
     * </pre>
     *
     * <code>string conversation_id = 3;</code>
     * @return The conversationId.
     */
    @java.lang.Override
    public java.lang.String getConversationId() {
      return instance.getConversationId();
    }
    /**
     * <pre>
     * The conversation identifier.
     * </pre>
     *
     * <code>string conversation_id = 3;</code>
     * @return The bytes for conversationId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getConversationIdBytes() {
      return instance.getConversationIdBytes();
    }
    /**
     * <pre>
     * The conversation identifier.
     * </pre>
     *
     * <code>string conversation_id = 3;</code>
     * @param value The conversationId to set.
     * @return This builder for chaining.
     */
    public Builder setConversationId(
        java.lang.String value) {
      copyOnWrite();
      instance.setConversationId(value);
      return this;
    }
    /**
     * <pre>
     * The conversation identifier.
     * </pre>
     *
     * <code>string conversation_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearConversationId() {      copyOnWrite();
      instance.clearConversationId();
      return this;
    }
    /**
     * <pre>
     * The conversation identifier.
     * </pre>
     *
     * <code>string conversation_id = 3;</code>
     * @param value The bytes for conversationId to set.
     * @return This builder for chaining.
     */
    public Builder setConversationIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setConversationIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The delivery status.
     * </pre>
     *
     * @return The enum numeric value on the wire for status.
     */
    @java.lang.Override
    public int getStatusValue() {
      return instance.getStatusValue();
    }
    /**
     * <pre>
     * The delivery status.
     * </pre>
     *
     * @param value The enum numeric value on the wire for status to set.
     * @return This builder for chaining.
     */
    public Builder setStatusValue(int value) {
      copyOnWrite();
      instance.setStatusValue(value);
      return this;
    }
    /**
     * <pre>
     * The delivery status.
     * </pre>
     *
     * @return The status.
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.Status getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     * The delivery status.
     * </pre>
     *
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(com.sinch.conversationapi.type.Status value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <pre>
     * The delivery status.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearStatus() {      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <pre>
     * The external identity to which the message has been delivered.
     * </pre>
     */
    @java.lang.Override
    public boolean hasChannelIdentity() {
      return instance.hasChannelIdentity();
    }
    /**
     * <pre>
     * The external identity to which the message has been delivered.
     * </pre>
     *
     * @return The channelIdentity.
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.ChannelIdentity getChannelIdentity() {
      return instance.getChannelIdentity();
    }
    /**
     * <pre>
     * The external identity to which the message has been delivered.
     * </pre>
     */
    public Builder setChannelIdentity(com.sinch.conversationapi.type.ChannelIdentity value) {
      copyOnWrite();
      instance.setChannelIdentity(value);
      return this;
      }
    /**
     * <pre>
     * The external identity to which the message has been delivered.
     * </pre>
     */
    public Builder setChannelIdentity(
        com.sinch.conversationapi.type.ChannelIdentity.Builder builderForValue) {
      copyOnWrite();
      instance.setChannelIdentity(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The external identity to which the message has been delivered.
     * </pre>
     */
    public Builder mergeChannelIdentity(com.sinch.conversationapi.type.ChannelIdentity value) {
      copyOnWrite();
      instance.mergeChannelIdentity(value);
      return this;
    }
    /**
     * <pre>
     * The external identity to which the message has been delivered.
     * </pre>
     */
    public Builder clearChannelIdentity() {  copyOnWrite();
      instance.clearChannelIdentity();
      return this;
    }

    /**
     * <pre>
     * The identifier of the contact to which the message is delivered.
     * </pre>
     *
     * <code>string contact_id = 6;</code>
     * @return The contactId.
     */
    @java.lang.Override
    public java.lang.String getContactId() {
      return instance.getContactId();
    }
    /**
     * <pre>
     * The identifier of the contact to which the message is delivered.
     * </pre>
     *
     * <code>string contact_id = 6;</code>
     * @return The bytes for contactId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContactIdBytes() {
      return instance.getContactIdBytes();
    }
    /**
     * <pre>
     * The identifier of the contact to which the message is delivered.
     * </pre>
     *
     * <code>string contact_id = 6;</code>
     * @param value The contactId to set.
     * @return This builder for chaining.
     */
    public Builder setContactId(
        java.lang.String value) {
      copyOnWrite();
      instance.setContactId(value);
      return this;
    }
    /**
     * <pre>
     * The identifier of the contact to which the message is delivered.
     * </pre>
     *
     * <code>string contact_id = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearContactId() {      copyOnWrite();
      instance.clearContactId();
      return this;
    }
    /**
     * <pre>
     * The identifier of the contact to which the message is delivered.
     * </pre>
     *
     * <code>string contact_id = 6;</code>
     * @param value The bytes for contactId to set.
     * @return This builder for chaining.
     */
    public Builder setContactIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContactIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The reason of the status.
     * </pre>
     */
    @java.lang.Override
    public boolean hasReason() {
      return instance.hasReason();
    }
    /**
     * <pre>
     * The reason of the status.
     * </pre>
     *
     * @return The reason.
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.Reason getReason() {
      return instance.getReason();
    }
    /**
     * <pre>
     * The reason of the status.
     * </pre>
     */
    public Builder setReason(com.sinch.conversationapi.type.Reason value) {
      copyOnWrite();
      instance.setReason(value);
      return this;
      }
    /**
     * <pre>
     * The reason of the status.
     * </pre>
     */
    public Builder setReason(
        com.sinch.conversationapi.type.Reason.Builder builderForValue) {
      copyOnWrite();
      instance.setReason(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The reason of the status.
     * </pre>
     */
    public Builder mergeReason(com.sinch.conversationapi.type.Reason value) {
      copyOnWrite();
      instance.mergeReason(value);
      return this;
    }
    /**
     * <pre>
     * The reason of the status.
     * </pre>
     */
    public Builder clearReason() {  copyOnWrite();
      instance.clearReason();
      return this;
    }

    /**
     * <pre>
     * Metadata set by your application
     * </pre>
     *
     * <code>string metadata = 8;</code>
     * @return The metadata.
     */
    @java.lang.Override
    public java.lang.String getMetadata() {
      return instance.getMetadata();
    }
    /**
     * <pre>
     * Metadata set by your application
     * </pre>
     *
     * <code>string metadata = 8;</code>
     * @return The bytes for metadata.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMetadataBytes() {
      return instance.getMetadataBytes();
    }
    /**
     * <pre>
     * Metadata set by your application
     * </pre>
     *
     * <code>string metadata = 8;</code>
     * @param value The metadata to set.
     * @return This builder for chaining.
     */
    public Builder setMetadata(
        java.lang.String value) {
      copyOnWrite();
      instance.setMetadata(value);
      return this;
    }
    /**
     * <pre>
     * Metadata set by your application
     * </pre>
     *
     * <code>string metadata = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearMetadata() {      copyOnWrite();
      instance.clearMetadata();
      return this;
    }
    /**
     * <pre>
     * Metadata set by your application
     * </pre>
     *
     * <code>string metadata = 8;</code>
     * @param value The bytes for metadata to set.
     * @return This builder for chaining.
     */
    public Builder setMetadataBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMetadataBytes(value);
      return this;
    }

    /**
     * <pre>
     * Indicator of how the message was processed.
     * </pre>
     *
     * @return The enum numeric value on the wire for processingMode.
     */
    @java.lang.Override
    public int getProcessingModeValue() {
      return instance.getProcessingModeValue();
    }
    /**
     * <pre>
     * Indicator of how the message was processed.
     * </pre>
     *
     * @param value The enum numeric value on the wire for processingMode to set.
     * @return This builder for chaining.
     */
    public Builder setProcessingModeValue(int value) {
      copyOnWrite();
      instance.setProcessingModeValue(value);
      return this;
    }
    /**
     * <pre>
     * Indicator of how the message was processed.
     * </pre>
     *
     * @return The processingMode.
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.ProcessingMode getProcessingMode() {
      return instance.getProcessingMode();
    }
    /**
     * <pre>
     * Indicator of how the message was processed.
     * </pre>
     *
     * @param value The processingMode to set.
     * @return This builder for chaining.
     */
    public Builder setProcessingMode(com.sinch.conversationapi.type.ProcessingMode value) {
      copyOnWrite();
      instance.setProcessingMode(value);
      return this;
    }
    /**
     * <pre>
     * Indicator of how the message was processed.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearProcessingMode() {      copyOnWrite();
      instance.clearProcessingMode();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.sinch.conversationapi.type.MessageDeliveryReport();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "messageId_",
            "conversationId_",
            "status_",
            "channelIdentity_",
            "contactId_",
            "reason_",
            "metadata_",
            "processingMode_",
          };
          java.lang.String info =
              "\u0000\b\u0000\u0000\u0001\t\b\u0000\u0000\u0000\u0001Ȉ\u0003Ȉ\u0004\f\u0005\t" +
              "\u0006Ȉ\u0007\t\bȈ\t\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.sinch.conversationapi.type.MessageDeliveryReport> parser = PARSER;
        if (parser == null) {
          synchronized (com.sinch.conversationapi.type.MessageDeliveryReport.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.sinch.conversationapi.type.MessageDeliveryReport>(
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


  private static final com.sinch.conversationapi.type.MessageDeliveryReport DEFAULT_INSTANCE;
  static {
    MessageDeliveryReport defaultInstance = new MessageDeliveryReport();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      MessageDeliveryReport.class, defaultInstance);
  }

  public static com.sinch.conversationapi.type.MessageDeliveryReport getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MessageDeliveryReport> PARSER;

  public static com.google.protobuf.Parser<MessageDeliveryReport> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
