package com.sinch.conversationapi.type;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.sinch.conversationapi.type.ConversationMessage}
 */
public final class ConversationMessage extends
        com.google.protobuf.GeneratedMessageLite<ConversationMessage, ConversationMessage.Builder> implements
        ConversationMessageOrBuilder {
    private ConversationMessage() {
    }
    private int messageCase_ = 0;
    private Object message_;
    public enum MessageCase {
        APP_MESSAGE(3),
        CONTACT_MESSAGE(4),
        MESSAGE_NOT_SET(0);
        private final int value;

        private MessageCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MessageCase valueOf(int value) {
            return forNumber(value);
        }

        public static MessageCase forNumber(int value) {
            switch (value) {
                case 3: return APP_MESSAGE;
                case 4: return CONTACT_MESSAGE;
                case 0: return MESSAGE_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    public MessageCase getMessageCase() {
        return MessageCase.forNumber(
                messageCase_);
    }

    private void clearMessage() {
        messageCase_ = 0;
        message_ = null;
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
        return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public com.google.protobuf.ByteString
    getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
            String value) {
        value.getClass();
        id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {

        id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();

    }

    public static final int DIRECTION_FIELD_NUMBER = 2;
    private int direction_;
    /**
     * <code>.sinch.conversationapi.type.ConversationDirection direction = 2;</code>
     * @return The enum numeric value on the wire for direction.
     */
    @Override
    public int getDirectionValue() {
        return direction_;
    }
    /**
     * <code>.sinch.conversationapi.type.ConversationDirection direction = 2;</code>
     * @return The direction.
     */
    @Override
    public ConversationDirection getDirection() {
        ConversationDirection result = ConversationDirection.forNumber(direction_);
        return result == null ? ConversationDirection.UNRECOGNIZED : result;
    }
    /**
     * <code>.sinch.conversationapi.type.ConversationDirection direction = 2;</code>
     * @param value The enum numeric value on the wire for direction to set.
     */
    private void setDirectionValue(int value) {
        this.direction_ = value;
    }
    /**
     * <code>.sinch.conversationapi.type.ConversationDirection direction = 2;</code>
     * @param value The direction to set.
     */
    private void setDirection(ConversationDirection value) {
        direction_ = value.getNumber();

    }
    /**
     * <code>.sinch.conversationapi.type.ConversationDirection direction = 2;</code>
     */
    private void clearDirection() {

        direction_ = 0;
    }

    public static final int APP_MESSAGE_FIELD_NUMBER = 3;
    /**
     * <code>.sinch.conversationapi.type.AppMessage app_message = 3;</code>
     * @return Whether the appMessage field is set.
     */
    @Override
    public boolean hasAppMessage() {
        return messageCase_ == 3;
    }
    /**
     * <code>.sinch.conversationapi.type.AppMessage app_message = 3;</code>
     * @return The appMessage.
     */
    @Override
    public AppMessage getAppMessage() {
        if (messageCase_ == 3) {
            return (AppMessage) message_;
        }
        return AppMessage.getDefaultInstance();
    }
    /**
     * <code>.sinch.conversationapi.type.AppMessage app_message = 3;</code>
     */
    private void setAppMessage(AppMessage value) {
        value.getClass();
        message_ = value;
        messageCase_ = 3;
    }
    /**
     * <code>.sinch.conversationapi.type.AppMessage app_message = 3;</code>
     */
    private void mergeAppMessage(AppMessage value) {
        value.getClass();
        if (messageCase_ == 3
                && message_ != AppMessage.getDefaultInstance()) {
            message_ = AppMessage.newBuilder((AppMessage) message_)
                    .mergeFrom(value).buildPartial();
        } else {
            message_ = value;
        }
        messageCase_ = 3;
    }
    /**
     * <code>.sinch.conversationapi.type.AppMessage app_message = 3;</code>
     */
    private void clearAppMessage() {
        if (messageCase_ == 3) {
            messageCase_ = 0;
            message_ = null;
        }
    }

    public static final int CONTACT_MESSAGE_FIELD_NUMBER = 4;
    /**
     * <code>.sinch.conversationapi.type.ContactMessage contact_message = 4;</code>
     * @return Whether the contactMessage field is set.
     */
    @Override
    public boolean hasContactMessage() {
        return messageCase_ == 4;
    }
    /**
     * <code>.sinch.conversationapi.type.ContactMessage contact_message = 4;</code>
     * @return The contactMessage.
     */
    @Override
    public ContactMessage getContactMessage() {
        if (messageCase_ == 4) {
            return (ContactMessage) message_;
        }
        return ContactMessage.getDefaultInstance();
    }
    /**
     * <code>.sinch.conversationapi.type.ContactMessage contact_message = 4;</code>
     */
    private void setContactMessage(ContactMessage value) {
        value.getClass();
        message_ = value;
        messageCase_ = 4;
    }
    /**
     * <code>.sinch.conversationapi.type.ContactMessage contact_message = 4;</code>
     */
    private void mergeContactMessage(ContactMessage value) {
        value.getClass();
        if (messageCase_ == 4
                && message_ != ContactMessage.getDefaultInstance()) {
            message_ = ContactMessage.newBuilder((ContactMessage) message_)
                    .mergeFrom(value).buildPartial();
        } else {
            message_ = value;
        }
        messageCase_ = 4;
    }
    /**
     * <code>.sinch.conversationapi.type.ContactMessage contact_message = 4;</code>
     */
    private void clearContactMessage() {
        if (messageCase_ == 4) {
            messageCase_ = 0;
            message_ = null;
        }
    }

    public static final int CHANNEL_IDENTITY_FIELD_NUMBER = 5;
    private ChannelIdentity channelIdentity_;
    /**
     * <code>.sinch.conversationapi.type.ChannelIdentity channel_identity = 5;</code>
     */
    @Override
    public boolean hasChannelIdentity() {
        return channelIdentity_ != null;
    }
    /**
     * <code>.sinch.conversationapi.type.ChannelIdentity channel_identity = 5;</code>
     * @return The channelIdentity.
     */
    @Override
    public ChannelIdentity getChannelIdentity() {
        return channelIdentity_ == null ? ChannelIdentity.getDefaultInstance() : channelIdentity_;
    }
    /**
     * <code>.sinch.conversationapi.type.ChannelIdentity channel_identity = 5;</code>
     */
    private void setChannelIdentity(ChannelIdentity value) {
        value.getClass();
        channelIdentity_ = value;

    }
    /**
     * <code>.sinch.conversationapi.type.ChannelIdentity channel_identity = 5;</code>
     */
    private void mergeChannelIdentity(ChannelIdentity value) {
        value.getClass();
        if (channelIdentity_ != null &&
                channelIdentity_ != ChannelIdentity.getDefaultInstance()) {
            channelIdentity_ =
                    ChannelIdentity.newBuilder(channelIdentity_).mergeFrom(value).buildPartial();
        } else {
            channelIdentity_ = value;
        }

    }
    /**
     * <code>.sinch.conversationapi.type.ChannelIdentity channel_identity = 5;</code>
     */
    private void clearChannelIdentity() {  channelIdentity_ = null;

    }

    public static final int CONVERSATION_ID_FIELD_NUMBER = 6;
    private String conversationId_ = "";
    /**
     * <code>string conversation_id = 6;</code>
     * @return The conversationId.
     */
    @Override
    public String getConversationId() {
        return conversationId_;
    }
    /**
     * <code>string conversation_id = 6;</code>
     * @return The bytes for conversationId.
     */
    @Override
    public com.google.protobuf.ByteString
    getConversationIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(conversationId_);
    }
    /**
     * <code>string conversation_id = 6;</code>
     * @param value The conversationId to set.
     */
    private void setConversationId(
            String value) {
        value.getClass();
        conversationId_ = value;
    }
    /**
     * <code>string conversation_id = 6;</code>
     */
    private void clearConversationId() {

        conversationId_ = getDefaultInstance().getConversationId();
    }
    /**
     * <code>string conversation_id = 6;</code>
     * @param value The bytes for conversationId to set.
     */
    private void setConversationIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        conversationId_ = value.toStringUtf8();

    }

    public static final int CONTACT_ID_FIELD_NUMBER = 7;
    private String contactId_ = "";
    /**
     * <code>string contact_id = 7;</code>
     * @return The contactId.
     */
    @Override
    public String getContactId() {
        return contactId_;
    }
    /**
     * <code>string contact_id = 7;</code>
     * @return The bytes for contactId.
     */
    @Override
    public com.google.protobuf.ByteString
    getContactIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(contactId_);
    }
    /**
     * <code>string contact_id = 7;</code>
     * @param value The contactId to set.
     */
    private void setContactId(
            String value) {
        value.getClass();
        contactId_ = value;
    }
    /**
     * <code>string contact_id = 7;</code>
     */
    private void clearContactId() {

        contactId_ = getDefaultInstance().getContactId();
    }
    /**
     * <code>string contact_id = 7;</code>
     * @param value The bytes for contactId to set.
     */
    private void setContactIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        contactId_ = value.toStringUtf8();

    }

    public static final int METADATA_FIELD_NUMBER = 8;
    private String metadata_ = "";
    /**
     * <code>string metadata = 8;</code>
     * @return The metadata.
     */
    @Override
    public String getMetadata() {
        return metadata_;
    }
    /**
     * <code>string metadata = 8;</code>
     * @return The bytes for metadata.
     */
    @Override
    public com.google.protobuf.ByteString
    getMetadataBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(metadata_);
    }
    /**
     * <code>string metadata = 8;</code>
     * @param value The metadata to set.
     */
    private void setMetadata(
            String value) {
        value.getClass();
        metadata_ = value;
    }
    /**
     * <code>string metadata = 8;</code>
     */
    private void clearMetadata() {

        metadata_ = getDefaultInstance().getMetadata();
    }
    /**
     * <code>string metadata = 8;</code>
     * @param value The bytes for metadata to set.
     */
    private void setMetadataBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        metadata_ = value.toStringUtf8();

    }

    public static final int ACCEPT_TIME_FIELD_NUMBER = 9;
    private Timestamp acceptTime_;
    /**
     * <code>.google.protobuf.Timestamp accept_time = 9;</code>
     */
    @Override
    public boolean hasAcceptTime() {
        return acceptTime_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp accept_time = 9;</code>
     * @return The acceptTime.
     */
    @Override
    public Timestamp getAcceptTime() {
        return acceptTime_ == null ? Timestamp.getDefaultInstance() : acceptTime_;
    }
    /**
     * <code>.google.protobuf.Timestamp accept_time = 9;</code>
     */
    private void setAcceptTime(Timestamp value) {
        value.getClass();
        acceptTime_ = value;

    }
    /**
     * <code>.google.protobuf.Timestamp accept_time = 9;</code>
     */
    private void mergeAcceptTime(Timestamp value) {
        value.getClass();
        if (acceptTime_ != null &&
                acceptTime_ != Timestamp.getDefaultInstance()) {
            acceptTime_ =
                    Timestamp.newBuilder(acceptTime_).mergeFrom(value).buildPartial();
        } else {
            acceptTime_ = value;
        }

    }
    /**
     * <code>.google.protobuf.Timestamp accept_time = 9;</code>
     */
    private void clearAcceptTime() {  acceptTime_ = null;

    }

    public static final int SENDER_ID_FIELD_NUMBER = 10;
    private String senderId_ = "";
    /**
     * <code>string sender_id = 10;</code>
     * @return The senderId.
     */
    @Override
    public String getSenderId() {
        return senderId_;
    }
    /**
     * <code>string sender_id = 10;</code>
     * @return The bytes for senderId.
     */
    @Override
    public com.google.protobuf.ByteString
    getSenderIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(senderId_);
    }
    /**
     * <code>string sender_id = 10;</code>
     * @param value The senderId to set.
     */
    private void setSenderId(
            String value) {
        value.getClass();
        senderId_ = value;
    }
    /**
     * <code>string sender_id = 10;</code>
     */
    private void clearSenderId() {

        senderId_ = getDefaultInstance().getSenderId();
    }
    /**
     * <code>string sender_id = 10;</code>
     * @param value The bytes for senderId to set.
     */
    private void setSenderIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        senderId_ = value.toStringUtf8();

    }

    public static final int PROCESSING_MODE_FIELD_NUMBER = 11;
    private int processingMode_;
    /**
     * <code>.sinch.conversationapi.type.ProcessingMode processing_mode = 11;</code>
     * @return The enum numeric value on the wire for processingMode.
     */
    @Override
    public int getProcessingModeValue() {
        return processingMode_;
    }
    /**
     * <code>.sinch.conversationapi.type.ProcessingMode processing_mode = 11;</code>
     * @return The processingMode.
     */
    @Override
    public ProcessingMode getProcessingMode() {
        ProcessingMode result = ProcessingMode.forNumber(processingMode_);
        return result == null ? ProcessingMode.UNRECOGNIZED : result;
    }
    /**
     * <code>.sinch.conversationapi.type.ProcessingMode processing_mode = 11;</code>
     * @param value The enum numeric value on the wire for processingMode to set.
     */
    private void setProcessingModeValue(int value) {
        this.processingMode_ = value;
    }
    /**
     * <code>.sinch.conversationapi.type.ProcessingMode processing_mode = 11;</code>
     * @param value The processingMode to set.
     */
    private void setProcessingMode(ProcessingMode value) {
        processingMode_ = value.getNumber();

    }
    /**
     * <code>.sinch.conversationapi.type.ProcessingMode processing_mode = 11;</code>
     */
    private void clearProcessingMode() {

        processingMode_ = 0;
    }

    public static final int INJECTED_FIELD_NUMBER = 12;
    private boolean injected_;
    /**
     * <code>bool injected = 12;</code>
     * @return The injected.
     */
    @Override
    public boolean getInjected() {
        return injected_;
    }
    /**
     * <code>bool injected = 12;</code>
     * @param value The injected to set.
     */
    private void setInjected(boolean value) {

        injected_ = value;
    }
    /**
     * <code>bool injected = 12;</code>
     */
    private void clearInjected() {

        injected_ = false;
    }

    public static final int MESSAGE_STATUS_FIELD_NUMBER = 13;
    private MessageStatus messageStatus_;
    /**
     * <code>.sinch.conversationapi.type.MessageStatus message_status = 13;</code>
     */
    @Override
    public boolean hasMessageStatus() {
        return messageStatus_ != null;
    }
    /**
     * <code>.sinch.conversationapi.type.MessageStatus message_status = 13;</code>
     * @return The messageStatus.
     */
    @Override
    public MessageStatus getMessageStatus() {
        return messageStatus_ == null ? MessageStatus.getDefaultInstance() : messageStatus_;
    }
    /**
     * <code>.sinch.conversationapi.type.MessageStatus message_status = 13;</code>
     */
    private void setMessageStatus(MessageStatus value) {
        value.getClass();
        messageStatus_ = value;

    }
    /**
     * <code>.sinch.conversationapi.type.MessageStatus message_status = 13;</code>
     */
    private void mergeMessageStatus(MessageStatus value) {
        value.getClass();
        if (messageStatus_ != null &&
                messageStatus_ != MessageStatus.getDefaultInstance()) {
            messageStatus_ =
                    MessageStatus.newBuilder(messageStatus_).mergeFrom(value).buildPartial();
        } else {
            messageStatus_ = value;
        }

    }
    /**
     * <code>.sinch.conversationapi.type.MessageStatus message_status = 13;</code>
     */
    private void clearMessageStatus() {  messageStatus_ = null;

    }

    public static ConversationMessage parseFrom(ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConversationMessage parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConversationMessage parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConversationMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConversationMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConversationMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConversationMessage parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ConversationMessage parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConversationMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ConversationMessage parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConversationMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ConversationMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ConversationMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.sinch.conversationapi.type.ConversationMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ConversationMessage, Builder> implements
            ConversationMessageOrBuilder {
        // Construct using com.sinch.conversationapi.type.ConversationMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public MessageCase getMessageCase() {
            return instance.getMessageCase();
        }

        public Builder clearMessage() {
            copyOnWrite();
            instance.clearMessage();
            return this;
        }


        /**
         * <code>string id = 1;</code>
         * @return The id.
         */
        @Override
        public String getId() {
            return instance.getId();
        }
        /**
         * <code>string id = 1;</code>
         * @return The bytes for id.
         */
        @Override
        public com.google.protobuf.ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }
        /**
         * <code>string id = 1;</code>
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
                String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <code>string id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }
        /**
         * <code>string id = 1;</code>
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
         * <code>.sinch.conversationapi.type.ConversationDirection direction = 2;</code>
         * @return The enum numeric value on the wire for direction.
         */
        @Override
        public int getDirectionValue() {
            return instance.getDirectionValue();
        }
        /**
         * <code>.sinch.conversationapi.type.ConversationDirection direction = 2;</code>
         * @param value The enum numeric value on the wire for direction to set.
         * @return This builder for chaining.
         */
        public Builder setDirectionValue(int value) {
            copyOnWrite();
            instance.setDirectionValue(value);
            return this;
        }
        /**
         * <code>.sinch.conversationapi.type.ConversationDirection direction = 2;</code>
         * @return The direction.
         */
        @Override
        public ConversationDirection getDirection() {
            return instance.getDirection();
        }
        /**
         * <code>.sinch.conversationapi.type.ConversationDirection direction = 2;</code>
         * @param value The direction to set.
         * @return This builder for chaining.
         */
        public Builder setDirection(ConversationDirection value) {
            copyOnWrite();
            instance.setDirection(value);
            return this;
        }
        /**
         * <code>.sinch.conversationapi.type.ConversationDirection direction = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearDirection() {
            copyOnWrite();
            instance.clearDirection();
            return this;
        }

        /**
         * <code>.sinch.conversationapi.type.AppMessage app_message = 3;</code>
         * @return Whether the appMessage field is set.
         */
        @Override
        public boolean hasAppMessage() {
            return instance.hasAppMessage();
        }
        /**
         * <code>.sinch.conversationapi.type.AppMessage app_message = 3;</code>
         * @return The appMessage.
         */
        @Override
        public AppMessage getAppMessage() {
            return instance.getAppMessage();
        }
        /**
         * <code>.sinch.conversationapi.type.AppMessage app_message = 3;</code>
         */
        public Builder setAppMessage(AppMessage value) {
            copyOnWrite();
            instance.setAppMessage(value);
            return this;
        }
        /**
         * <code>.sinch.conversationapi.type.AppMessage app_message = 3;</code>
         */
        public Builder setAppMessage(
                AppMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setAppMessage(builderForValue.build());
            return this;
        }
        /**
         * <code>.sinch.conversationapi.type.AppMessage app_message = 3;</code>
         */
        public Builder mergeAppMessage(AppMessage value) {
            copyOnWrite();
            instance.mergeAppMessage(value);
            return this;
        }
        /**
         * <code>.sinch.conversationapi.type.AppMessage app_message = 3;</code>
         */
        public Builder clearAppMessage() {
            copyOnWrite();
            instance.clearAppMessage();
            return this;
        }

        /**
         * <code>.sinch.conversationapi.type.ContactMessage contact_message = 4;</code>
         * @return Whether the contactMessage field is set.
         */
        @Override
        public boolean hasContactMessage() {
            return instance.hasContactMessage();
        }
        /**
         * <code>.sinch.conversationapi.type.ContactMessage contact_message = 4;</code>
         * @return The contactMessage.
         */
        @Override
        public ContactMessage getContactMessage() {
            return instance.getContactMessage();
        }
        /**
         * <code>.sinch.conversationapi.type.ContactMessage contact_message = 4;</code>
         */
        public Builder setContactMessage(ContactMessage value) {
            copyOnWrite();
            instance.setContactMessage(value);
            return this;
        }
        /**
         * <code>.sinch.conversationapi.type.ContactMessage contact_message = 4;</code>
         */
        public Builder setContactMessage(
                ContactMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setContactMessage(builderForValue.build());
            return this;
        }
        /**
         * <code>.sinch.conversationapi.type.ContactMessage contact_message = 4;</code>
         */
        public Builder mergeContactMessage(ContactMessage value) {
            copyOnWrite();
            instance.mergeContactMessage(value);
            return this;
        }
        /**
         * <code>.sinch.conversationapi.type.ContactMessage contact_message = 4;</code>
         */
        public Builder clearContactMessage() {
            copyOnWrite();
            instance.clearContactMessage();
            return this;
        }

        /**
         * <code>.sinch.conversationapi.type.ChannelIdentity channel_identity = 5;</code>
         */
        @Override
        public boolean hasChannelIdentity() {
            return instance.hasChannelIdentity();
        }
        /**
         * <code>.sinch.conversationapi.type.ChannelIdentity channel_identity = 5;</code>
         * @return The channelIdentity.
         */
        @Override
        public ChannelIdentity getChannelIdentity() {
            return instance.getChannelIdentity();
        }
        /**
         * <code>.sinch.conversationapi.type.ChannelIdentity channel_identity = 5;</code>
         */
        public Builder setChannelIdentity(ChannelIdentity value) {
            copyOnWrite();
            instance.setChannelIdentity(value);
            return this;
        }
        /**
         * <code>.sinch.conversationapi.type.ChannelIdentity channel_identity = 5;</code>
         */
        public Builder setChannelIdentity(
                ChannelIdentity.Builder builderForValue) {
            copyOnWrite();
            instance.setChannelIdentity(builderForValue.build());
            return this;
        }
        /**
         * <code>.sinch.conversationapi.type.ChannelIdentity channel_identity = 5;</code>
         */
        public Builder mergeChannelIdentity(ChannelIdentity value) {
            copyOnWrite();
            instance.mergeChannelIdentity(value);
            return this;
        }
        /**
         * <code>.sinch.conversationapi.type.ChannelIdentity channel_identity = 5;</code>
         */
        public Builder clearChannelIdentity() {  copyOnWrite();
            instance.clearChannelIdentity();
            return this;
        }

        /**
         * <code>string conversation_id = 6;</code>
         * @return The conversationId.
         */
        @Override
        public String getConversationId() {
            return instance.getConversationId();
        }
        /**
         * <code>string conversation_id = 6;</code>
         * @return The bytes for conversationId.
         */
        @Override
        public com.google.protobuf.ByteString
        getConversationIdBytes() {
            return instance.getConversationIdBytes();
        }
        /**
         * <code>string conversation_id = 6;</code>
         * @param value The conversationId to set.
         * @return This builder for chaining.
         */
        public Builder setConversationId(
                String value) {
            copyOnWrite();
            instance.setConversationId(value);
            return this;
        }
        /**
         * <code>string conversation_id = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearConversationId() {
            copyOnWrite();
            instance.clearConversationId();
            return this;
        }
        /**
         * <code>string conversation_id = 6;</code>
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
         * <code>string contact_id = 7;</code>
         * @return The contactId.
         */
        @Override
        public String getContactId() {
            return instance.getContactId();
        }
        /**
         * <code>string contact_id = 7;</code>
         * @return The bytes for contactId.
         */
        @Override
        public com.google.protobuf.ByteString
        getContactIdBytes() {
            return instance.getContactIdBytes();
        }
        /**
         * <code>string contact_id = 7;</code>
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
         * <code>string contact_id = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearContactId() {
            copyOnWrite();
            instance.clearContactId();
            return this;
        }
        /**
         * <code>string contact_id = 7;</code>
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
         * <code>string metadata = 8;</code>
         * @return The metadata.
         */
        @Override
        public String getMetadata() {
            return instance.getMetadata();
        }
        /**
         * <code>string metadata = 8;</code>
         * @return The bytes for metadata.
         */
        @Override
        public com.google.protobuf.ByteString
        getMetadataBytes() {
            return instance.getMetadataBytes();
        }
        /**
         * <code>string metadata = 8;</code>
         * @param value The metadata to set.
         * @return This builder for chaining.
         */
        public Builder setMetadata(
                String value) {
            copyOnWrite();
            instance.setMetadata(value);
            return this;
        }
        /**
         * <code>string metadata = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearMetadata() {
            copyOnWrite();
            instance.clearMetadata();
            return this;
        }
        /**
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
         * <code>.google.protobuf.Timestamp accept_time = 9;</code>
         */
        @Override
        public boolean hasAcceptTime() {
            return instance.hasAcceptTime();
        }
        /**
         * <code>.google.protobuf.Timestamp accept_time = 9;</code>
         * @return The acceptTime.
         */
        @Override
        public Timestamp getAcceptTime() {
            return instance.getAcceptTime();
        }
        /**
         * <code>.google.protobuf.Timestamp accept_time = 9;</code>
         */
        public Builder setAcceptTime(Timestamp value) {
            copyOnWrite();
            instance.setAcceptTime(value);
            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp accept_time = 9;</code>
         */
        public Builder setAcceptTime(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setAcceptTime(builderForValue.build());
            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp accept_time = 9;</code>
         */
        public Builder mergeAcceptTime(Timestamp value) {
            copyOnWrite();
            instance.mergeAcceptTime(value);
            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp accept_time = 9;</code>
         */
        public Builder clearAcceptTime() {  copyOnWrite();
            instance.clearAcceptTime();
            return this;
        }

        /**
         * <code>string sender_id = 10;</code>
         * @return The senderId.
         */
        @Override
        public String getSenderId() {
            return instance.getSenderId();
        }
        /**
         * <code>string sender_id = 10;</code>
         * @return The bytes for senderId.
         */
        @Override
        public com.google.protobuf.ByteString
        getSenderIdBytes() {
            return instance.getSenderIdBytes();
        }
        /**
         * <code>string sender_id = 10;</code>
         * @param value The senderId to set.
         * @return This builder for chaining.
         */
        public Builder setSenderId(
                String value) {
            copyOnWrite();
            instance.setSenderId(value);
            return this;
        }
        /**
         * <code>string sender_id = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearSenderId() {
            copyOnWrite();
            instance.clearSenderId();
            return this;
        }
        /**
         * <code>string sender_id = 10;</code>
         * @param value The bytes for senderId to set.
         * @return This builder for chaining.
         */
        public Builder setSenderIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSenderIdBytes(value);
            return this;
        }

        /**
         * <code>.sinch.conversationapi.type.ProcessingMode processing_mode = 11;</code>
         * @return The enum numeric value on the wire for processingMode.
         */
        @Override
        public int getProcessingModeValue() {
            return instance.getProcessingModeValue();
        }
        /**
         * <code>.sinch.conversationapi.type.ProcessingMode processing_mode = 11;</code>
         * @param value The enum numeric value on the wire for processingMode to set.
         * @return This builder for chaining.
         */
        public Builder setProcessingModeValue(int value) {
            copyOnWrite();
            instance.setProcessingModeValue(value);
            return this;
        }
        /**
         * <code>.sinch.conversationapi.type.ProcessingMode processing_mode = 11;</code>
         * @return The processingMode.
         */
        @Override
        public ProcessingMode getProcessingMode() {
            return instance.getProcessingMode();
        }
        /**
         * <code>.sinch.conversationapi.type.ProcessingMode processing_mode = 11;</code>
         * @param value The processingMode to set.
         * @return This builder for chaining.
         */
        public Builder setProcessingMode(ProcessingMode value) {
            copyOnWrite();
            instance.setProcessingMode(value);
            return this;
        }
        /**
         * <code>.sinch.conversationapi.type.ProcessingMode processing_mode = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearProcessingMode() {
            copyOnWrite();
            instance.clearProcessingMode();
            return this;
        }

        /**
         * <code>bool injected = 12;</code>
         * @return The injected.
         */
        @Override
        public boolean getInjected() {
            return instance.getInjected();
        }
        /**
         * <code>bool injected = 12;</code>
         * @param value The injected to set.
         * @return This builder for chaining.
         */
        public Builder setInjected(boolean value) {
            copyOnWrite();
            instance.setInjected(value);
            return this;
        }
        /**
         * <code>bool injected = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearInjected() {
            copyOnWrite();
            instance.clearInjected();
            return this;
        }

        /**
         * <code>.sinch.conversationapi.type.MessageStatus message_status = 13;</code>
         */
        @Override
        public boolean hasMessageStatus() {
            return instance.hasMessageStatus();
        }
        /**
         * <code>.sinch.conversationapi.type.MessageStatus message_status = 13;</code>
         * @return The messageStatus.
         */
        @Override
        public MessageStatus getMessageStatus() {
            return instance.getMessageStatus();
        }
        /**
         * <code>.sinch.conversationapi.type.MessageStatus message_status = 13;</code>
         */
        public Builder setMessageStatus(MessageStatus value) {
            copyOnWrite();
            instance.setMessageStatus(value);
            return this;
        }
        /**
         * <code>.sinch.conversationapi.type.MessageStatus message_status = 13;</code>
         */
        public Builder setMessageStatus(
                MessageStatus.Builder builderForValue) {
            copyOnWrite();
            instance.setMessageStatus(builderForValue.build());
            return this;
        }
        /**
         * <code>.sinch.conversationapi.type.MessageStatus message_status = 13;</code>
         */
        public Builder mergeMessageStatus(MessageStatus value) {
            copyOnWrite();
            instance.mergeMessageStatus(value);
            return this;
        }
        /**
         * <code>.sinch.conversationapi.type.MessageStatus message_status = 13;</code>
         */
        public Builder clearMessageStatus() {  copyOnWrite();
            instance.clearMessageStatus();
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
                return new ConversationMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "message_",
                        "messageCase_",
                        "id_",
                        "direction_",
                        AppMessage.class,
                        ContactMessage.class,
                        "channelIdentity_",
                        "conversationId_",
                        "contactId_",
                        "metadata_",
                        "acceptTime_",
                        "senderId_",
                        "processingMode_",
                        "injected_",
                        "messageStatus_",
                };
                String info =
                        "\u0000\r\u0001\u0000\u0001\r\r\u0000\u0000\u0000\u0001Ȉ\u0002\f\u0003<\u0000\u0004"
                                + "<\u0000\u0005\t\u0006Ȉ\u0007Ȉ\bȈ\t\t\nȈ\u000b\f\f\u0007\r\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ConversationMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ConversationMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ConversationMessage>(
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


    private static final ConversationMessage DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new ConversationMessage();
        GeneratedMessageLite.registerDefaultInstance(
                ConversationMessage.class, DEFAULT_INSTANCE);
    }

    public static ConversationMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConversationMessage> PARSER;

    public static com.google.protobuf.Parser<ConversationMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
