package com.sinch.conversationapi.type;

import com.google.protobuf.GeneratedMessageLite;

public final class RecordNotification extends
        GeneratedMessageLite<
                RecordNotification, RecordNotification.Builder> implements
        RecordNotificationOrBuilder {
    private RecordNotification() {
        entityId_ = "";
        contactId_ = "";
        conversationId_ = "";
        processingMode_ = 0;
    }

    public static final int ENTITY_ID_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private java.lang.String entityId_;
    /**
     * @return The entityId.
     */
    @java.lang.Override
    public java.lang.String getEntityId() {
        return entityId_;
    }
    /**
     * @return The bytes for entityId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
            getEntityIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(entityId_);
    }
    /**
     * @param value The entityId to set.
     */
    private void setEntityId(
            java.lang.String value) {
        value.getClass();

        entityId_ = value;
    }
    private void clearEntityId() {

        entityId_ = getDefaultInstance().getEntityId();
    }
    /**
     * @param value The bytes for entityId to set.
     */
    private void setEntityIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        entityId_ = value.toStringUtf8();

    }

    public static final int RECORD_STATUS_FIELD_NUMBER = 2;
    private int recordStatus_;
    /**
     * @return The enum numeric value on the wire for recordStatus.
     */
    @java.lang.Override
    public int getRecordStatusValue() {
        return recordStatus_;
    }
    /**
     * @return The recordStatus.
     */
    @java.lang.Override
    public RecordStatus getRecordStatus() {
        RecordStatus result = RecordStatus.forNumber(recordStatus_);
        return result == null ? RecordStatus.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for recordStatus to set.
     */
    private void setRecordStatusValue(int value) {
            recordStatus_ = value;
    }
    /**
     * @param value The recordStatus to set.
     */
    private void setRecordStatus(RecordStatus value) {
        recordStatus_ = value.getNumber();

    }
    private void clearRecordStatus() {

        recordStatus_ = 0;
    }

    public static final int CHANNEL_IDENTITY_FIELD_NUMBER = 3;
    private ChannelIdentity channelIdentity_;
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
    private void clearChannelIdentity() {  channelIdentity_ = null;

    }

    public static final int CONTACT_ID_FIELD_NUMBER = 4;
    @SuppressWarnings("serial")
    private java.lang.String contactId_;
    /**
     * @return The contactId.
     */
    @java.lang.Override
    public java.lang.String getContactId() {
        return contactId_;
    }
    /**
     * @return The bytes for contactId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
            getContactIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(contactId_);
    }
    /**
     * @param value The contactId to set.
     */
    private void setContactId(
            java.lang.String value) {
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
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        contactId_ = value.toStringUtf8();

    }

    public static final int CONVERSATION_ID_FIELD_NUMBER = 5;
    @SuppressWarnings("serial")
    private java.lang.String conversationId_;
    /**
     * @return The conversationId.
     */
    @java.lang.Override
    public java.lang.String getConversationId() {
        return conversationId_;
    }
    /**
     * @return The bytes for conversationId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
            getConversationIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(conversationId_);
    }
    /**
     * @param value The conversationId to set.
     */
    private void setConversationId(
            java.lang.String value) {
        value.getClass();

        conversationId_ = value;
    }
    private void clearConversationId() {

        conversationId_ = getDefaultInstance().getConversationId();
    }
    /**
     * @param value The bytes for conversationId to set.
     */
    private void setConversationIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        conversationId_ = value.toStringUtf8();

    }

    public static final int REASON_FIELD_NUMBER = 6;
    private Reason reason_;
    @java.lang.Override
    public boolean hasReason() {
        return reason_ != null;
    }
    @java.lang.Override
    public com.sinch.conversationapi.type.Reason getReason() {
        return reason_ == null ? com.sinch.conversationapi.type.Reason.getDefaultInstance() : reason_;
    }
    private void setReason(com.sinch.conversationapi.type.Reason value) {
        value.getClass();
  reason_ = value;

    }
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
    private void clearReason() {  reason_ = null;

    }

    public static final int PROCESSING_MODE_FIELD_NUMBER = 7;
    private int processingMode_;
    /**
     * @return The enum numeric value on the wire for processingMode.
     */
    @java.lang.Override
    public int getProcessingModeValue() {
        return processingMode_;
    }
    /**
     * @return The processingMode.
     */
    @java.lang.Override
    public ProcessingMode getProcessingMode() {
        ProcessingMode result = ProcessingMode.forNumber(processingMode_);
        return result == null ? ProcessingMode.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for processingMode to set.
     */
    private void setProcessingModeValue(int value) {
            processingMode_ = value;
    }
    /**
     * @param value The processingMode to set.
     */
    private void setProcessingMode(ProcessingMode value) {
        processingMode_ = value.getNumber();

    }
    private void clearProcessingMode() {

        processingMode_ = 0;
    }

    public static com.sinch.conversationapi.type.RecordNotification parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.sinch.conversationapi.type.RecordNotification parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.sinch.conversationapi.type.RecordNotification parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.sinch.conversationapi.type.RecordNotification parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.sinch.conversationapi.type.RecordNotification parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.sinch.conversationapi.type.RecordNotification parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.sinch.conversationapi.type.RecordNotification parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.sinch.conversationapi.type.RecordNotification parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.sinch.conversationapi.type.RecordNotification parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.sinch.conversationapi.type.RecordNotification parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.sinch.conversationapi.type.RecordNotification parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.sinch.conversationapi.type.RecordNotification parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.sinch.conversationapi.type.RecordNotification prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.sinch.conversationapi.type.RecordNotification, Builder> implements
            com.sinch.conversationapi.type.RecordNotificationOrBuilder {
        // Construct using com.sinch.conversationapi.type.RecordNotification.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @return The entityId.
         */
        @java.lang.Override
        public java.lang.String getEntityId() {
            return instance.getEntityId();
        }
        /**
         * @return The bytes for entityId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
                getEntityIdBytes() {
            return instance.getEntityIdBytes();
        }
        /**
         * @param value The entityId to set.
         * @return This builder for chaining.
         */
        public Builder setEntityId(
                java.lang.String value) {
            copyOnWrite();
            instance.setEntityId(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearEntityId() {
            copyOnWrite();
            instance.clearEntityId();
            return this;
        }
        /**
         * @param value The bytes for entityId to set.
         * @return This builder for chaining.
         */
        public Builder setEntityIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEntityIdBytes(value);
            return this;
        }

        /**
         * @return The enum numeric value on the wire for recordStatus.
         */
        @java.lang.Override
        public int getRecordStatusValue() {
            return instance.getRecordStatusValue();
        }
        /**
         * @param value The enum numeric value on the wire for recordStatus to set.
         * @return This builder for chaining.
         */
        public Builder setRecordStatusValue(int value) {
            copyOnWrite();
            instance.setRecordStatusValue(value);
            return this;
        }
        /**
         * @return The recordStatus.
         */
        @java.lang.Override
        public RecordStatus getRecordStatus() {
            return instance.getRecordStatus();
        }
        /**
         * @param value The recordStatus to set.
         * @return This builder for chaining.
         */
        public Builder setRecordStatus(RecordStatus value) {
            copyOnWrite();
            instance.setRecordStatus(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearRecordStatus() {
            copyOnWrite();
            instance.clearRecordStatus();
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

        /**
         * @return The contactId.
         */
        @java.lang.Override
        public java.lang.String getContactId() {
            return instance.getContactId();
        }
        /**
         * @return The bytes for contactId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
                getContactIdBytes() {
            return instance.getContactIdBytes();
        }
        /**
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
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContactIdBytes(value);
            return this;
        }

        /**
         * @return The conversationId.
         */
        @java.lang.Override
        public java.lang.String getConversationId() {
            return instance.getConversationId();
        }
        /**
         * @return The bytes for conversationId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
                getConversationIdBytes() {
            return instance.getConversationIdBytes();
        }
        /**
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
         * @return This builder for chaining.
         */
        public Builder clearConversationId() {
            copyOnWrite();
            instance.clearConversationId();
            return this;
        }
        /**
         * @param value The bytes for conversationId to set.
         * @return This builder for chaining.
         */
        public Builder setConversationIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setConversationIdBytes(value);
            return this;
        }

        @java.lang.Override
        public boolean hasReason() {
            return instance.hasReason();
        }
        @java.lang.Override
        public com.sinch.conversationapi.type.Reason getReason() {
            return instance.getReason();
        }
        public Builder setReason(com.sinch.conversationapi.type.Reason value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
            }
        public Builder setReason(
                com.sinch.conversationapi.type.Reason.Builder builderForValue) {
            copyOnWrite();
            instance.setReason(builderForValue.build());
            return this;
        }
        public Builder mergeReason(com.sinch.conversationapi.type.Reason value) {
            copyOnWrite();
            instance.mergeReason(value);
            return this;
        }
        public Builder clearReason() {  copyOnWrite();
            instance.clearReason();
            return this;
        }

        /**
         * @return The enum numeric value on the wire for processingMode.
         */
        @java.lang.Override
        public int getProcessingModeValue() {
            return instance.getProcessingModeValue();
        }
        /**
         * @param value The enum numeric value on the wire for processingMode to set.
         * @return This builder for chaining.
         */
        public Builder setProcessingModeValue(int value) {
            copyOnWrite();
            instance.setProcessingModeValue(value);
            return this;
        }
        /**
         * @return The processingMode.
         */
        @java.lang.Override
        public ProcessingMode getProcessingMode() {
            return instance.getProcessingMode();
        }
        /**
         * @param value The processingMode to set.
         * @return This builder for chaining.
         */
        public Builder setProcessingMode(ProcessingMode value) {
            copyOnWrite();
            instance.setProcessingMode(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearProcessingMode() {
            copyOnWrite();
            instance.clearProcessingMode();
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.sinch.conversationapi.type.RecordNotification();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "entityId_",
                            "recordStatus_",
                            "channelIdentity_",
                            "contactId_",
                            "conversationId_",
                            "reason_",
                            "processingMode_",
                    };
                    java.lang.String info =
                            "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                                    "\f\u0003\t\u0004\u0208\u0005\u0208\u0006\t\u0007\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.sinch.conversationapi.type.RecordNotification> parser = PARSER;
                if (parser == null) {
                    synchronized (com.sinch.conversationapi.type.RecordNotification.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final com.sinch.conversationapi.type.RecordNotification DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new com.sinch.conversationapi.type.RecordNotification();
        GeneratedMessageLite.registerDefaultInstance(
                com.sinch.conversationapi.type.RecordNotification.class, DEFAULT_INSTANCE);
    }
    public static com.sinch.conversationapi.type.RecordNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.sinch.conversationapi.type.RecordNotification> PARSER;

    public static com.google.protobuf.Parser<com.sinch.conversationapi.type.RecordNotification> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
