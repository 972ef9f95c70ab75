package com.sinch.conversationapi.type;

public final class Conversation extends com.google.protobuf.GeneratedMessageLite<
    Conversation, Conversation.Builder> implements
    ConversationOrBuilder {
  private Conversation() {
    id_ = "";
    appId_ = "";
    contactId_ = "";
    metadata_ = "";
    correlationId_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private java.lang.String id_;
  /**
   * <pre>
   * Conversation ID.
   * </pre>
   *
   * <code>string id = 1 [json_name = "id"];</code>
   * @return The id.
   */
  @java.lang.Override
  public java.lang.String getId() {
    return id_;
  }
  /**
   * <pre>
   * Conversation ID.
   * </pre>
   *
   * <code>string id = 1 [json_name = "id"];</code>
   * @return The bytes for id.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  /**
   * <pre>
   * Conversation ID.
   * </pre>
   *
   * <code>string id = 1 [json_name = "id"];</code>
   * @param value The id to set.
   */
  private void setId(
      java.lang.String value) {
    value.getClass();
  
    id_ = value;
  }
  /**
   * <pre>
   * Conversation ID.
   * </pre>
   *
   * <code>string id = 1 [json_name = "id"];</code>
   */
  private void clearId() {
    
    id_ = getDefaultInstance().getId();
  }
  /**
   * <pre>
   * Conversation ID.
   * </pre>
   *
   * <code>string id = 1 [json_name = "id"];</code>
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
    
  }

  public static final int APP_ID_FIELD_NUMBER = 2;
  private java.lang.String appId_;
  /**
   * <pre>
   * App ID where the conversation lives.
   * </pre>
   *
   * <code>string app_id = 2 [json_name = "appId"];</code>
   * @return The appId.
   */
  @java.lang.Override
  public java.lang.String getAppId() {
    return appId_;
  }
  /**
   * <pre>
   * App ID where the conversation lives.
   * </pre>
   *
   * <code>string app_id = 2 [json_name = "appId"];</code>
   * @return The bytes for appId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAppIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appId_);
  }
  /**
   * <pre>
   * App ID where the conversation lives.
   * </pre>
   *
   * <code>string app_id = 2 [json_name = "appId"];</code>
   * @param value The appId to set.
   */
  private void setAppId(
      java.lang.String value) {
    value.getClass();
  
    appId_ = value;
  }
  /**
   * <pre>
   * App ID where the conversation lives.
   * </pre>
   *
   * <code>string app_id = 2 [json_name = "appId"];</code>
   */
  private void clearAppId() {
    
    appId_ = getDefaultInstance().getAppId();
  }
  /**
   * <pre>
   * App ID where the conversation lives.
   * </pre>
   *
   * <code>string app_id = 2 [json_name = "appId"];</code>
   * @param value The bytes for appId to set.
   */
  private void setAppIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    appId_ = value.toStringUtf8();
    
  }

  public static final int CONTACT_ID_FIELD_NUMBER = 3;
  private java.lang.String contactId_;
  /**
   * <pre>
   * Contact ID in this conversation.
   * </pre>
   *
   * <code>string contact_id = 3 [json_name = "contactId"];</code>
   * @return The contactId.
   */
  @java.lang.Override
  public java.lang.String getContactId() {
    return contactId_;
  }
  /**
   * <pre>
   * Contact ID in this conversation.
   * </pre>
   *
   * <code>string contact_id = 3 [json_name = "contactId"];</code>
   * @return The bytes for contactId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getContactIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(contactId_);
  }
  /**
   * <pre>
   * Contact ID in this conversation.
   * </pre>
   *
   * <code>string contact_id = 3 [json_name = "contactId"];</code>
   * @param value The contactId to set.
   */
  private void setContactId(
      java.lang.String value) {
    value.getClass();
  
    contactId_ = value;
  }
  /**
   * <pre>
   * Contact ID in this conversation.
   * </pre>
   *
   * <code>string contact_id = 3 [json_name = "contactId"];</code>
   */
  private void clearContactId() {
    
    contactId_ = getDefaultInstance().getContactId();
  }
  /**
   * <pre>
   * Contact ID in this conversation.
   * </pre>
   *
   * <code>string contact_id = 3 [json_name = "contactId"];</code>
   * @param value The bytes for contactId to set.
   */
  private void setContactIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    contactId_ = value.toStringUtf8();
    
  }

  public static final int LAST_RECEIVED_FIELD_NUMBER = 4;
  private com.google.protobuf.Timestamp lastReceived_;
  /**
   * <pre>
   * Timestamp for the latest message received in this conversation.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp last_received = 4 [json_name = "lastReceived"];</code>
   */
  @java.lang.Override
  public boolean hasLastReceived() {
    return lastReceived_ != null;
  }
  /**
   * <pre>
   * Timestamp for the latest message received in this conversation.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp last_received = 4 [json_name = "lastReceived"];</code>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getLastReceived() {
    return lastReceived_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : lastReceived_;
  }
  /**
   * <pre>
   * Timestamp for the latest message received in this conversation.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp last_received = 4 [json_name = "lastReceived"];</code>
   */
  private void setLastReceived(com.google.protobuf.Timestamp value) {
    value.getClass();
    lastReceived_ = value;
    
  }
  /**
   * <pre>
   * Timestamp for the latest message received in this conversation.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp last_received = 4 [json_name = "lastReceived"];</code>
   */
  private void mergeLastReceived(com.google.protobuf.Timestamp value) {
    value.getClass();
    if (lastReceived_ != null &&
        lastReceived_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      lastReceived_ =
        com.google.protobuf.Timestamp.newBuilder(lastReceived_).mergeFrom(value).buildPartial();
    } else {
      lastReceived_ = value;
    }
    
  }
  /**
   * <pre>
   * Timestamp for the latest message received in this conversation.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp last_received = 4 [json_name = "lastReceived"];</code>
   */
  private void clearLastReceived() {  lastReceived_ = null;
    
  }

  public static final int ACTIVE_CHANNEL_FIELD_NUMBER = 5;
  private int activeChannel_;
  /**
   * <pre>
   * Latest used channel in this conversation.
   * </pre>
   *
   * <code>.wa_messages_v1.conversation.ConversationChannel active_channel = 5 [json_name = "activeChannel"];</code>
   * @return The enum numeric value on the wire for activeChannel.
   */
  @java.lang.Override
  public int getActiveChannelValue() {
    return activeChannel_;
  }
  /**
   * <pre>
   * Latest used channel in this conversation.
   * </pre>
   *
   * <code>.wa_messages_v1.conversation.ConversationChannel active_channel = 5 [json_name = "activeChannel"];</code>
   * @return The activeChannel.
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.ConversationChannel getActiveChannel() {
    com.sinch.conversationapi.type.ConversationChannel result = com.sinch.conversationapi.type.ConversationChannel.forNumber(activeChannel_);
    return result == null ? com.sinch.conversationapi.type.ConversationChannel.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Latest used channel in this conversation.
   * </pre>
   *
   * <code>.wa_messages_v1.conversation.ConversationChannel active_channel = 5 [json_name = "activeChannel"];</code>
   * @param value The enum numeric value on the wire for activeChannel to set.
   */
  private void setActiveChannelValue(int value) {
      activeChannel_ = value;
  }
  /**
   * <pre>
   * Latest used channel in this conversation.
   * </pre>
   *
   * <code>.wa_messages_v1.conversation.ConversationChannel active_channel = 5 [json_name = "activeChannel"];</code>
   * @param value The activeChannel to set.
   */
  private void setActiveChannel(com.sinch.conversationapi.type.ConversationChannel value) {
    activeChannel_ = value.getNumber();
    
  }
  /**
   * <pre>
   * Latest used channel in this conversation.
   * </pre>
   *
   * <code>.wa_messages_v1.conversation.ConversationChannel active_channel = 5 [json_name = "activeChannel"];</code>
   */
  private void clearActiveChannel() {
    activeChannel_ = 0;
    
  }

  public static final int ACTIVE_FIELD_NUMBER = 6;
  private boolean active_;
  /**
   * <pre>
   * Whether the conversation is currently active on the active channel.
   * </pre>
   *
   * <code>bool active = 6 [json_name = "active"];</code>
   * @return The active.
   */
  @java.lang.Override
  public boolean getActive() {
    return active_;
  }
  /**
   * <pre>
   * Whether the conversation is currently active on the active channel.
   * </pre>
   *
   * <code>bool active = 6 [json_name = "active"];</code>
   * @param value The active to set.
   */
  private void setActive(boolean value) {
    
    active_ = value;
  }
  /**
   * <pre>
   * Whether the conversation is currently active on the active channel.
   * </pre>
   *
   * <code>bool active = 6 [json_name = "active"];</code>
   */
  private void clearActive() {
    
    active_ = false;
  }

  public static final int METADATA_FIELD_NUMBER = 7;
  private java.lang.String metadata_;
  /**
   * <pre>
   * Deprecated, use metadata_json field instead.
   * </pre>
   *
   * <code>string metadata = 7 [deprecated = true, json_name = "metadata"];</code>
   * @deprecated com.sinch.conversationapi.type.Conversation.metadata is deprecated.
   * @return The metadata.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.lang.String getMetadata() {
    return metadata_;
  }
  /**
   * <pre>
   * Deprecated, use metadata_json field instead.
   * </pre>
   *
   * <code>string metadata = 7 [deprecated = true, json_name = "metadata"];</code>
   * @deprecated com.sinch.conversationapi.type.Conversation.metadata is deprecated.
   * @return The bytes for metadata.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public com.google.protobuf.ByteString
      getMetadataBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(metadata_);
  }
  /**
   * <pre>
   * Deprecated, use metadata_json field instead.
   * </pre>
   *
   * <code>string metadata = 7 [deprecated = true, json_name = "metadata"];</code>
   * @param value The metadata to set.
   */
  private void setMetadata(
      java.lang.String value) {
    value.getClass();
  
    metadata_ = value;
  }
  /**
   * <pre>
   * Deprecated, use metadata_json field instead.
   * </pre>
   *
   * <code>string metadata = 7 [deprecated = true, json_name = "metadata"];</code>
   */
  private void clearMetadata() {
    
    metadata_ = getDefaultInstance().getMetadata();
  }
  /**
   * <pre>
   * Deprecated, use metadata_json field instead.
   * </pre>
   *
   * <code>string metadata = 7 [deprecated = true, json_name = "metadata"];</code>
   * @param value The bytes for metadata to set.
   */
  private void setMetadataBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    metadata_ = value.toStringUtf8();
    
  }

  public static final int METADATA_JSON_FIELD_NUMBER = 8;
  private com.google.protobuf.Struct metadataJson_;
  /**
   * <pre>
   * User-supplied metadata associated with the conversation.
   * </pre>
   *
   * <code>.google.protobuf.Struct metadata_json = 8 [json_name = "metadataJson"];</code>
   */
  @java.lang.Override
  public boolean hasMetadataJson() {
    return metadataJson_ != null;
  }
  /**
   * <pre>
   * User-supplied metadata associated with the conversation.
   * </pre>
   *
   * <code>.google.protobuf.Struct metadata_json = 8 [json_name = "metadataJson"];</code>
   */
  @java.lang.Override
  public com.google.protobuf.Struct getMetadataJson() {
    return metadataJson_ == null ? com.google.protobuf.Struct.getDefaultInstance() : metadataJson_;
  }
  /**
   * <pre>
   * User-supplied metadata associated with the conversation.
   * </pre>
   *
   * <code>.google.protobuf.Struct metadata_json = 8 [json_name = "metadataJson"];</code>
   */
  private void setMetadataJson(com.google.protobuf.Struct value) {
    value.getClass();
    metadataJson_ = value;
    
  }
  /**
   * <pre>
   * User-supplied metadata associated with the conversation.
   * </pre>
   *
   * <code>.google.protobuf.Struct metadata_json = 8 [json_name = "metadataJson"];</code>
   */
  private void mergeMetadataJson(com.google.protobuf.Struct value) {
    value.getClass();
    if (metadataJson_ != null &&
        metadataJson_ != com.google.protobuf.Struct.getDefaultInstance()) {
      metadataJson_ =
        com.google.protobuf.Struct.newBuilder(metadataJson_).mergeFrom(value).buildPartial();
    } else {
      metadataJson_ = value;
    }
    
  }
  /**
   * <pre>
   * User-supplied metadata associated with the conversation.
   * </pre>
   *
   * <code>.google.protobuf.Struct metadata_json = 8 [json_name = "metadataJson"];</code>
   */
  private void clearMetadataJson() {  metadataJson_ = null;
    
  }

  public static final int CORRELATION_ID_FIELD_NUMBER = 9;
  private java.lang.String correlationId_;
  /**
   * <pre>
   * Map the conversation to an external system ID.
   * </pre>
   *
   * <code>string correlation_id = 9 [json_name = "correlationId"];</code>
   * @return The correlationId.
   */
  @java.lang.Override
  public java.lang.String getCorrelationId() {
    return correlationId_;
  }
  /**
   * <pre>
   * Map the conversation to an external system ID.
   * </pre>
   *
   * <code>string correlation_id = 9 [json_name = "correlationId"];</code>
   * @return The bytes for correlationId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCorrelationIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(correlationId_);
  }
  /**
   * <pre>
   * Map the conversation to an external system ID.
   * </pre>
   *
   * <code>string correlation_id = 9 [json_name = "correlationId"];</code>
   * @param value The correlationId to set.
   */
  private void setCorrelationId(
      java.lang.String value) {
    value.getClass();
  
    correlationId_ = value;
  }
  /**
   * <pre>
   * Map the conversation to an external system ID.
   * </pre>
   *
   * <code>string correlation_id = 9 [json_name = "correlationId"];</code>
   */
  private void clearCorrelationId() {
    
    correlationId_ = getDefaultInstance().getCorrelationId();
  }
  /**
   * <pre>
   * Map the conversation to an external system ID.
   * </pre>
   *
   * <code>string correlation_id = 9 [json_name = "correlationId"];</code>
   * @param value The bytes for correlationId to set.
   */
  private void setCorrelationIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    correlationId_ = value.toStringUtf8();
    
  }

  public static com.sinch.conversationapi.type.Conversation parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.Conversation parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.Conversation parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.Conversation parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.Conversation parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.Conversation parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.Conversation parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.Conversation parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.Conversation parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.Conversation parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.Conversation parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.Conversation parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.sinch.conversationapi.type.Conversation prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * A conversation object which keeps track of user specific details.
   * </pre>
   *
   * Protobuf type {@code com.sinch.conversationapi.type.Conversation}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.sinch.conversationapi.type.Conversation, Builder> implements
      com.sinch.conversationapi.type.ConversationOrBuilder {
    // Construct using com.sinch.conversationapi.type.Conversation.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Conversation ID.
     * </pre>
     *
     * <code>string id = 1 [json_name = "id"];</code>
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
      return instance.getId();
    }
    /**
     * <pre>
     * Conversation ID.
     * </pre>
     *
     * <code>string id = 1 [json_name = "id"];</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <pre>
     * Conversation ID.
     * </pre>
     *
     * <code>string id = 1 [json_name = "id"];</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(
        java.lang.String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     * Conversation ID.
     * </pre>
     *
     * <code>string id = 1 [json_name = "id"];</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <pre>
     * Conversation ID.
     * </pre>
     *
     * <code>string id = 1 [json_name = "id"];</code>
     * @param value The bytes for id to set.
     * @return This builder for chaining.
     */
    public Builder setIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * App ID where the conversation lives.
     * </pre>
     *
     * <code>string app_id = 2 [json_name = "appId"];</code>
     * @return The appId.
     */
    @java.lang.Override
    public java.lang.String getAppId() {
      return instance.getAppId();
    }
    /**
     * <pre>
     * App ID where the conversation lives.
     * </pre>
     *
     * <code>string app_id = 2 [json_name = "appId"];</code>
     * @return The bytes for appId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppIdBytes() {
      return instance.getAppIdBytes();
    }
    /**
     * <pre>
     * App ID where the conversation lives.
     * </pre>
     *
     * <code>string app_id = 2 [json_name = "appId"];</code>
     * @param value The appId to set.
     * @return This builder for chaining.
     */
    public Builder setAppId(
        java.lang.String value) {
      copyOnWrite();
      instance.setAppId(value);
      return this;
    }
    /**
     * <pre>
     * App ID where the conversation lives.
     * </pre>
     *
     * <code>string app_id = 2 [json_name = "appId"];</code>
     * @return This builder for chaining.
     */
    public Builder clearAppId() {
      copyOnWrite();
      instance.clearAppId();
      return this;
    }
    /**
     * <pre>
     * App ID where the conversation lives.
     * </pre>
     *
     * <code>string app_id = 2 [json_name = "appId"];</code>
     * @param value The bytes for appId to set.
     * @return This builder for chaining.
     */
    public Builder setAppIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAppIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Contact ID in this conversation.
     * </pre>
     *
     * <code>string contact_id = 3 [json_name = "contactId"];</code>
     * @return The contactId.
     */
    @java.lang.Override
    public java.lang.String getContactId() {
      return instance.getContactId();
    }
    /**
     * <pre>
     * Contact ID in this conversation.
     * </pre>
     *
     * <code>string contact_id = 3 [json_name = "contactId"];</code>
     * @return The bytes for contactId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContactIdBytes() {
      return instance.getContactIdBytes();
    }
    /**
     * <pre>
     * Contact ID in this conversation.
     * </pre>
     *
     * <code>string contact_id = 3 [json_name = "contactId"];</code>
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
     * Contact ID in this conversation.
     * </pre>
     *
     * <code>string contact_id = 3 [json_name = "contactId"];</code>
     * @return This builder for chaining.
     */
    public Builder clearContactId() {
      copyOnWrite();
      instance.clearContactId();
      return this;
    }
    /**
     * <pre>
     * Contact ID in this conversation.
     * </pre>
     *
     * <code>string contact_id = 3 [json_name = "contactId"];</code>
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
     * Timestamp for the latest message received in this conversation.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp last_received = 4 [json_name = "lastReceived"];</code>
     */
    @java.lang.Override
    public boolean hasLastReceived() {
      return instance.hasLastReceived();
    }
    /**
     * <pre>
     * Timestamp for the latest message received in this conversation.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp last_received = 4 [json_name = "lastReceived"];</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getLastReceived() {
      return instance.getLastReceived();
    }
    /**
     * <pre>
     * Timestamp for the latest message received in this conversation.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp last_received = 4 [json_name = "lastReceived"];</code>
     */
    public Builder setLastReceived(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setLastReceived(value);
      return this;
      }
    /**
     * <pre>
     * Timestamp for the latest message received in this conversation.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp last_received = 4 [json_name = "lastReceived"];</code>
     */
    public Builder setLastReceived(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setLastReceived(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Timestamp for the latest message received in this conversation.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp last_received = 4 [json_name = "lastReceived"];</code>
     */
    public Builder mergeLastReceived(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeLastReceived(value);
      return this;
    }
    /**
     * <pre>
     * Timestamp for the latest message received in this conversation.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp last_received = 4 [json_name = "lastReceived"];</code>
     */
    public Builder clearLastReceived() {  copyOnWrite();
      instance.clearLastReceived();
      return this;
    }

    /**
     * <pre>
     * Latest used channel in this conversation.
     * </pre>
     *
     * <code>.wa_messages_v1.conversation.ConversationChannel active_channel = 5 [json_name = "activeChannel"];</code>
     * @return The enum numeric value on the wire for activeChannel.
     */
    @java.lang.Override
    public int getActiveChannelValue() {
      return instance.getActiveChannelValue();
    }
    /**
     * <pre>
     * Latest used channel in this conversation.
     * </pre>
     *
     * <code>.wa_messages_v1.conversation.ConversationChannel active_channel = 5 [json_name = "activeChannel"];</code>
     * @param value Enum numeric value for the activeChannel to set.
     * @return This builder for chaining.
     */
    public Builder setActiveChannelValue(int value) {
      copyOnWrite();
      instance.setActiveChannelValue(value);
      return this;
    }
    /**
     * <pre>
     * Latest used channel in this conversation.
     * </pre>
     *
     * <code>.wa_messages_v1.conversation.ConversationChannel active_channel = 5 [json_name = "activeChannel"];</code>
     * @return The activeChannel.
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.ConversationChannel getActiveChannel() {
      return instance.getActiveChannel();
    }
    /**
     * <pre>
     * Latest used channel in this conversation.
     * </pre>
     *
     * <code>.wa_messages_v1.conversation.ConversationChannel active_channel = 5 [json_name = "activeChannel"];</code>
     * @param value The activeChannel to set.
     * @return This builder for chaining.
     */
    public Builder setActiveChannel(com.sinch.conversationapi.type.ConversationChannel value) {
      copyOnWrite();
      instance.setActiveChannel(value);
      return this;
    }
    /**
     * <pre>
     * Latest used channel in this conversation.
     * </pre>
     *
     * <code>.wa_messages_v1.conversation.ConversationChannel active_channel = 5 [json_name = "activeChannel"];</code>
     * @return This builder for chaining.
     */
    public Builder clearActiveChannel() {
      copyOnWrite();
      instance.clearActiveChannel();
      return this;
    }

    /**
     * <pre>
     * Whether the conversation is currently active on the active channel.
     * </pre>
     *
     * <code>bool active = 6 [json_name = "active"];</code>
     * @return The active.
     */
    @java.lang.Override
    public boolean getActive() {
      return instance.getActive();
    }
    /**
     * <pre>
     * Whether the conversation is currently active on the active channel.
     * </pre>
     *
     * <code>bool active = 6 [json_name = "active"];</code>
     * @param value The active to set.
     * @return This builder for chaining.
     */
    public Builder setActive(boolean value) {
      copyOnWrite();
      instance.setActive(value);
      return this;
    }
    /**
     * <pre>
     * Whether the conversation is currently active on the active channel.
     * </pre>
     *
     * <code>bool active = 6 [json_name = "active"];</code>
     * @return This builder for chaining.
     */
    public Builder clearActive() {
      copyOnWrite();
      instance.clearActive();
      return this;
    }

    /**
     * <pre>
     * Deprecated, use metadata_json field instead.
     * </pre>
     *
     * <code>string metadata = 7 [deprecated = true, json_name = "metadata"];</code>
     * @deprecated com.sinch.conversationapi.type.Conversation.metadata is deprecated.
     * @return The metadata.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.lang.String getMetadata() {
      return instance.getMetadata();
    }
    /**
     * <pre>
     * Deprecated, use metadata_json field instead.
     * </pre>
     *
     * <code>string metadata = 7 [deprecated = true, json_name = "metadata"];</code>
     * @deprecated com.sinch.conversationapi.type.Conversation.metadata is deprecated.
     * @return The bytes for metadata.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public com.google.protobuf.ByteString
        getMetadataBytes() {
      return instance.getMetadataBytes();
    }
    /**
     * <pre>
     * Deprecated, use metadata_json field instead.
     * </pre>
     *
     * <code>string metadata = 7 [deprecated = true, json_name = "metadata"];</code>
     * @param value The metadata to set.
     * @return This builder for chaining.
     */
    @java.lang.Deprecated public Builder setMetadata(
        java.lang.String value) {
      copyOnWrite();
      instance.setMetadata(value);
      return this;
    }
    /**
     * <pre>
     * Deprecated, use metadata_json field instead.
     * </pre>
     *
     * <code>string metadata = 7 [deprecated = true, json_name = "metadata"];</code>
     * @return This builder for chaining.
     */
    @java.lang.Deprecated public Builder clearMetadata() {
      copyOnWrite();
      instance.clearMetadata();
      return this;
    }
    /**
     * <pre>
     * Deprecated, use metadata_json field instead.
     * </pre>
     *
     * <code>string metadata = 7 [deprecated = true, json_name = "metadata"];</code>
     * @param value The bytes for metadata to set.
     * @return This builder for chaining.
     */
    @java.lang.Deprecated public Builder setMetadataBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMetadataBytes(value);
      return this;
    }

    /**
     * <pre>
     * User-supplied metadata associated with the conversation.
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata_json = 8 [json_name = "metadataJson"];</code>
     */
    @java.lang.Override
    public boolean hasMetadataJson() {
      return instance.hasMetadataJson();
    }
    /**
     * <pre>
     * User-supplied metadata associated with the conversation.
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata_json = 8 [json_name = "metadataJson"];</code>
     */
    @java.lang.Override
    public com.google.protobuf.Struct getMetadataJson() {
      return instance.getMetadataJson();
    }
    /**
     * <pre>
     * User-supplied metadata associated with the conversation.
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata_json = 8 [json_name = "metadataJson"];</code>
     */
    public Builder setMetadataJson(com.google.protobuf.Struct value) {
      copyOnWrite();
      instance.setMetadataJson(value);
      return this;
      }
    /**
     * <pre>
     * User-supplied metadata associated with the conversation.
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata_json = 8 [json_name = "metadataJson"];</code>
     */
    public Builder setMetadataJson(
        com.google.protobuf.Struct.Builder builderForValue) {
      copyOnWrite();
      instance.setMetadataJson(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * User-supplied metadata associated with the conversation.
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata_json = 8 [json_name = "metadataJson"];</code>
     */
    public Builder mergeMetadataJson(com.google.protobuf.Struct value) {
      copyOnWrite();
      instance.mergeMetadataJson(value);
      return this;
    }
    /**
     * <pre>
     * User-supplied metadata associated with the conversation.
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata_json = 8 [json_name = "metadataJson"];</code>
     */
    public Builder clearMetadataJson() {  copyOnWrite();
      instance.clearMetadataJson();
      return this;
    }

    /**
     * <pre>
     * Map the conversation to an external system ID.
     * </pre>
     *
     * <code>string correlation_id = 9 [json_name = "correlationId"];</code>
     * @return The correlationId.
     */
    @java.lang.Override
    public java.lang.String getCorrelationId() {
      return instance.getCorrelationId();
    }
    /**
     * <pre>
     * Map the conversation to an external system ID.
     * </pre>
     *
     * <code>string correlation_id = 9 [json_name = "correlationId"];</code>
     * @return The bytes for correlationId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCorrelationIdBytes() {
      return instance.getCorrelationIdBytes();
    }
    /**
     * <pre>
     * Map the conversation to an external system ID.
     * </pre>
     *
     * <code>string correlation_id = 9 [json_name = "correlationId"];</code>
     * @param value The correlationId to set.
     * @return This builder for chaining.
     */
    public Builder setCorrelationId(
        java.lang.String value) {
      copyOnWrite();
      instance.setCorrelationId(value);
      return this;
    }
    /**
     * <pre>
     * Map the conversation to an external system ID.
     * </pre>
     *
     * <code>string correlation_id = 9 [json_name = "correlationId"];</code>
     * @return This builder for chaining.
     */
    public Builder clearCorrelationId() {
      copyOnWrite();
      instance.clearCorrelationId();
      return this;
    }
    /**
     * <pre>
     * Map the conversation to an external system ID.
     * </pre>
     *
     * <code>string correlation_id = 9 [json_name = "correlationId"];</code>
     * @param value The bytes for correlationId to set.
     * @return This builder for chaining.
     */
    public Builder setCorrelationIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCorrelationIdBytes(value);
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
        return new com.sinch.conversationapi.type.Conversation();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "id_",
            "appId_",
            "contactId_",
            "lastReceived_",
            "activeChannel_",
            "active_",
            "metadata_",
            "metadataJson_",
            "correlationId_",
          };
          java.lang.String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\t\u0005" +
              "\f\u0006\u0007\u0007\u0208\b\t\t\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.sinch.conversationapi.type.Conversation> parser = PARSER;
        if (parser == null) {
          synchronized (com.sinch.conversationapi.type.Conversation.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.sinch.conversationapi.type.Conversation>(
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


  private static final com.sinch.conversationapi.type.Conversation DEFAULT_INSTANCE;
  static {
    Conversation defaultInstance = new Conversation();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Conversation.class, defaultInstance);
  }

  public static com.sinch.conversationapi.type.Conversation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Conversation> PARSER;

  public static com.google.protobuf.Parser<Conversation> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
