package com.sinch.conversationapi.type;

public final class MessageSubmitNotification extends
        com.google.protobuf.GeneratedMessageLite<
            MessageSubmitNotification, MessageSubmitNotification.Builder> implements
        MessageSubmitNotificationOrBuilder {
  private MessageSubmitNotification() {
    messageId_ = "";
    conversationId_ = "";
    contactId_ = "";
    metadata_ = "";
  }
  public static final int MESSAGE_ID_FIELD_NUMBER = 1;
  private java.lang.String messageId_;
  @java.lang.Override
  public java.lang.String getMessageId() {
    return messageId_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMessageIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(messageId_);
  }
  private void setMessageId(
      java.lang.String value) {
    value.getClass();
  
    messageId_ = value;
  }
  private void clearMessageId() {
    
    messageId_ = getDefaultInstance().getMessageId();
  }
  private void setMessageIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    messageId_ = value.toStringUtf8();
  }

  public static final int CONVERSATION_ID_FIELD_NUMBER = 2;
  private java.lang.String conversationId_;
  @java.lang.Override
  public java.lang.String getConversationId() {
    return conversationId_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getConversationIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(conversationId_);
  }
  private void setConversationId(
      java.lang.String value) {
    value.getClass();
  
    conversationId_ = value;
  }
  private void clearConversationId() {
    
    conversationId_ = getDefaultInstance().getConversationId();
  }
  private void setConversationIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    conversationId_ = value.toStringUtf8();
  }

  public static final int CHANNEL_IDENTITY_FIELD_NUMBER = 3;
  private com.sinch.conversationapi.type.ChannelIdentity channelIdentity_;
  @java.lang.Override
  public boolean hasChannelIdentity() {
    return channelIdentity_ != null;
  }
  @java.lang.Override
  public com.sinch.conversationapi.type.ChannelIdentity getChannelIdentity() {
    return channelIdentity_ == null ? com.sinch.conversationapi.type.ChannelIdentity.getDefaultInstance() : channelIdentity_;
  }
  private void setChannelIdentity(com.sinch.conversationapi.type.ChannelIdentity value) {
    value.getClass();
  channelIdentity_ = value;
    
    }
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
  private void clearChannelIdentity() {  channelIdentity_ = null;
    
  }

  public static final int CONTACT_ID_FIELD_NUMBER = 4;
  private java.lang.String contactId_;
  @java.lang.Override
  public java.lang.String getContactId() {
    return contactId_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getContactIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(contactId_);
  }
  private void setContactId(
      java.lang.String value) {
    value.getClass();
  
    contactId_ = value;
  }
  private void clearContactId() {
    
    contactId_ = getDefaultInstance().getContactId();
  }
  private void setContactIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    contactId_ = value.toStringUtf8();
  }

  public static final int SUBMITTED_MESSAGE_FIELD_NUMBER = 5;
  private com.sinch.conversationapi.type.AppMessage submittedMessage_;
  @java.lang.Override
  public boolean hasSubmittedMessage() {
    return submittedMessage_ != null;
  }
  @java.lang.Override
  public com.sinch.conversationapi.type.AppMessage getSubmittedMessage() {
    return submittedMessage_ == null ? com.sinch.conversationapi.type.AppMessage.getDefaultInstance() : submittedMessage_;
  }
  private void setSubmittedMessage(com.sinch.conversationapi.type.AppMessage value) {
    value.getClass();
  submittedMessage_ = value;
    
    }
  private void mergeSubmittedMessage(com.sinch.conversationapi.type.AppMessage value) {
    value.getClass();
  if (submittedMessage_ != null &&
        submittedMessage_ != com.sinch.conversationapi.type.AppMessage.getDefaultInstance()) {
      submittedMessage_ =
        com.sinch.conversationapi.type.AppMessage.newBuilder(submittedMessage_).mergeFrom(value).buildPartial();
    } else {
      submittedMessage_ = value;
    }
    
  }
  private void clearSubmittedMessage() {  submittedMessage_ = null;
    
  }

  public static final int METADATA_FIELD_NUMBER = 6;
  private java.lang.String metadata_;
  @java.lang.Override
  public java.lang.String getMetadata() {
    return metadata_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMetadataBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(metadata_);
  }
  private void setMetadata(
      java.lang.String value) {
    value.getClass();
  
    metadata_ = value;
  }
  private void clearMetadata() {
    
    metadata_ = getDefaultInstance().getMetadata();
  }
  private void setMetadataBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    metadata_ = value.toStringUtf8();
  }

  public static final int PROCESSING_MODE_FIELD_NUMBER = 7;
  private int processingMode_;
  @java.lang.Override
  public int getProcessingModeValue() {
    return processingMode_;
  }
  @java.lang.Override
  public com.sinch.conversationapi.type.ProcessingMode getProcessingMode() {
    com.sinch.conversationapi.type.ProcessingMode result = com.sinch.conversationapi.type.ProcessingMode.forNumber(processingMode_);
    return result == null ? com.sinch.conversationapi.type.ProcessingMode.UNRECOGNIZED : result;
  }
  private void setProcessingModeValue(int value) {
      processingMode_ = value;
  }
  private void setProcessingMode(com.sinch.conversationapi.type.ProcessingMode value) {
    processingMode_ = value.getNumber();
    
  }
  private void clearProcessingMode() {
    
    processingMode_ = 0;
  }

  public static com.sinch.conversationapi.type.MessageSubmitNotification parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.MessageSubmitNotification parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.MessageSubmitNotification parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.MessageSubmitNotification parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.MessageSubmitNotification parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.MessageSubmitNotification parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.MessageSubmitNotification parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.MessageSubmitNotification parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.MessageSubmitNotification parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.MessageSubmitNotification parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.MessageSubmitNotification parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.MessageSubmitNotification parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.sinch.conversationapi.type.MessageSubmitNotification prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.sinch.conversationapi.type.MessageSubmitNotification, Builder> implements
      com.sinch.conversationapi.type.MessageSubmitNotificationOrBuilder {
    // Construct using com.sinch.conversationapi.type.MessageSubmitNotification.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.lang.String getMessageId() {
      return instance.getMessageId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageIdBytes() {
      return instance.getMessageIdBytes();
    }
    public Builder setMessageId(
        java.lang.String value) {
      copyOnWrite();
      instance.setMessageId(value);
      return this;
    }
    public Builder clearMessageId() {
      copyOnWrite();
      instance.clearMessageId();
      return this;
    }
    public Builder setMessageIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMessageIdBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getConversationId() {
      return instance.getConversationId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getConversationIdBytes() {
      return instance.getConversationIdBytes();
    }
    public Builder setConversationId(
        java.lang.String value) {
      copyOnWrite();
      instance.setConversationId(value);
      return this;
    }
    public Builder clearConversationId() {
      copyOnWrite();
      instance.clearConversationId();
      return this;
    }
    public Builder setConversationIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setConversationIdBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasChannelIdentity() {
      return instance.hasChannelIdentity();
    }
    @java.lang.Override
    public com.sinch.conversationapi.type.ChannelIdentity getChannelIdentity() {
      return instance.getChannelIdentity();
    }
    public Builder setChannelIdentity(com.sinch.conversationapi.type.ChannelIdentity value) {
      copyOnWrite();
      instance.setChannelIdentity(value);
      return this;
      }
    public Builder setChannelIdentity(
        com.sinch.conversationapi.type.ChannelIdentity.Builder builderForValue) {
      copyOnWrite();
      instance.setChannelIdentity(builderForValue.build());
      return this;
    }
    public Builder mergeChannelIdentity(com.sinch.conversationapi.type.ChannelIdentity value) {
      copyOnWrite();
      instance.mergeChannelIdentity(value);
      return this;
    }
    public Builder clearChannelIdentity() {  copyOnWrite();
      instance.clearChannelIdentity();
      return this;
    }

    @java.lang.Override
    public java.lang.String getContactId() {
      return instance.getContactId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContactIdBytes() {
      return instance.getContactIdBytes();
    }
    public Builder setContactId(
        java.lang.String value) {
      copyOnWrite();
      instance.setContactId(value);
      return this;
    }
    public Builder clearContactId() {
      copyOnWrite();
      instance.clearContactId();
      return this;
    }
    public Builder setContactIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContactIdBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasSubmittedMessage() {
      return instance.hasSubmittedMessage();
    }
    @java.lang.Override
    public com.sinch.conversationapi.type.AppMessage getSubmittedMessage() {
      return instance.getSubmittedMessage();
    }
    public Builder setSubmittedMessage(com.sinch.conversationapi.type.AppMessage value) {
      copyOnWrite();
      instance.setSubmittedMessage(value);
      return this;
      }
    public Builder setSubmittedMessage(
        com.sinch.conversationapi.type.AppMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setSubmittedMessage(builderForValue.build());
      return this;
    }
    public Builder mergeSubmittedMessage(com.sinch.conversationapi.type.AppMessage value) {
      copyOnWrite();
      instance.mergeSubmittedMessage(value);
      return this;
    }
    public Builder clearSubmittedMessage() {  copyOnWrite();
      instance.clearSubmittedMessage();
      return this;
    }

    @java.lang.Override
    public java.lang.String getMetadata() {
      return instance.getMetadata();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMetadataBytes() {
      return instance.getMetadataBytes();
    }
    public Builder setMetadata(
        java.lang.String value) {
      copyOnWrite();
      instance.setMetadata(value);
      return this;
    }
    public Builder clearMetadata() {
      copyOnWrite();
      instance.clearMetadata();
      return this;
    }
    public Builder setMetadataBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMetadataBytes(value);
      return this;
    }

    @java.lang.Override
    public int getProcessingModeValue() {
      return instance.getProcessingModeValue();
    }
    public Builder setProcessingModeValue(int value) {
      copyOnWrite();
      instance.setProcessingModeValue(value);
      return this;
    }
    @java.lang.Override
    public com.sinch.conversationapi.type.ProcessingMode getProcessingMode() {
      return instance.getProcessingMode();
    }
    public Builder setProcessingMode(com.sinch.conversationapi.type.ProcessingMode value) {
      copyOnWrite();
      instance.setProcessingMode(value);
      return this;
    }
    public Builder clearProcessingMode() {
      copyOnWrite();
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
        return new com.sinch.conversationapi.type.MessageSubmitNotification();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "messageId_",
            "conversationId_",
            "channelIdentity_",
            "contactId_",
            "submittedMessage_",
            "metadata_",
            "processingMode_",
          };
          // Encoded field layout read by the lite runtime's schema
          java.lang.String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\t\u0004\u0208\u0005\t\u0006\u0208\u0007\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.sinch.conversationapi.type.MessageSubmitNotification> parser = PARSER;
        if (parser == null) {
          synchronized (com.sinch.conversationapi.type.MessageSubmitNotification.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.sinch.conversationapi.type.MessageSubmitNotification>(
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


  private static final com.sinch.conversationapi.type.MessageSubmitNotification DEFAULT_INSTANCE;
  static {
    MessageSubmitNotification defaultInstance = new MessageSubmitNotification();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      MessageSubmitNotification.class, defaultInstance);
  }

  public static com.sinch.conversationapi.type.MessageSubmitNotification getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MessageSubmitNotification> PARSER;

  public static com.google.protobuf.Parser<MessageSubmitNotification> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
