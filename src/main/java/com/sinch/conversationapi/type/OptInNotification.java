package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OptInNotification extends GeneratedMessageLite<OptInNotification, OptInNotification.Builder> implements OptInNotificationOrBuilder {
    public static final int CHANNEL_FIELD_NUMBER = 2;
    public static final int CONTACT_ID_FIELD_NUMBER = 1;
    private static final OptInNotification DEFAULT_INSTANCE;
    public static final int ERROR_DETAILS_FIELD_NUMBER = 5;
    public static final int IDENTITY_FIELD_NUMBER = 3;
    private static volatile Parser<OptInNotification> PARSER = null;
    public static final int PROCESSING_MODE_FIELD_NUMBER = 7;
    public static final int REQUEST_ID_FIELD_NUMBER = 6;
    public static final int STATUS_FIELD_NUMBER = 4;
    private int channel_;
    private String contactId_ = "";
    private OptInErrorDetails errorDetails_;
    private String identity_ = "";
    private int processingMode_;
    private String requestId_ = "";
    private int status_;

    private OptInNotification() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OptInNotification, Builder> implements OptInNotificationOrBuilder {
        private Builder() {
            super(OptInNotification.DEFAULT_INSTANCE);
        }

        @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
        public String getContactId() {
            return this.instance.getContactId();
        }

        @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
        public ByteString getContactIdBytes() {
            return this.instance.getContactIdBytes();
        }

        public Builder setContactId(String value) {
            copyOnWrite();
            ((OptInNotification) this.instance).setContactId(value);
            return this;
        }

        public Builder clearContactId() {
            copyOnWrite();
            ((OptInNotification) this.instance).clearContactId();
            return this;
        }

        public Builder setContactIdBytes(ByteString value) {
            copyOnWrite();
            ((OptInNotification) this.instance).setContactIdBytes(value);
            return this;
        }

        @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
        public int getChannelValue() {
            return this.instance.getChannelValue();
        }

        public Builder setChannelValue(int value) {
            copyOnWrite();
            ((OptInNotification) this.instance).setChannelValue(value);
            return this;
        }

        @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
        public ConversationChannel getChannel() {
            return this.instance.getChannel();
        }

        public Builder setChannel(ConversationChannel value) {
            copyOnWrite();
            ((OptInNotification) this.instance).setChannel(value);
            return this;
        }

        public Builder clearChannel() {
            copyOnWrite();
            ((OptInNotification) this.instance).clearChannel();
            return this;
        }

        @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
        public String getIdentity() {
            return this.instance.getIdentity();
        }

        @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
        public ByteString getIdentityBytes() {
            return this.instance.getIdentityBytes();
        }

        public Builder setIdentity(String value) {
            copyOnWrite();
            ((OptInNotification) this.instance).setIdentity(value);
            return this;
        }

        public Builder clearIdentity() {
            copyOnWrite();
            ((OptInNotification) this.instance).clearIdentity();
            return this;
        }

        public Builder setIdentityBytes(ByteString value) {
            copyOnWrite();
            ((OptInNotification) this.instance).setIdentityBytes(value);
            return this;
        }

        @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
        public int getStatusValue() {
            return this.instance.getStatusValue();
        }

        public Builder setStatusValue(int value) {
            copyOnWrite();
            ((OptInNotification) this.instance).setStatusValue(value);
            return this;
        }

        @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
        public OptInStatus getStatus() {
            return this.instance.getStatus();
        }

        public Builder setStatus(OptInStatus value) {
            copyOnWrite();
            ((OptInNotification) this.instance).setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((OptInNotification) this.instance).clearStatus();
            return this;
        }

        @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
        public boolean hasErrorDetails() {
            return this.instance.hasErrorDetails();
        }

        @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
        public OptInErrorDetails getErrorDetails() {
            return this.instance.getErrorDetails();
        }

        public Builder setErrorDetails(OptInErrorDetails value) {
            copyOnWrite();
            ((OptInNotification) this.instance).setErrorDetails(value);
            return this;
        }

        public Builder setErrorDetails(OptInErrorDetails.Builder builderForValue) {
            copyOnWrite();
            ((OptInNotification) this.instance).setErrorDetails(builderForValue.build());
            return this;
        }

        public Builder mergeErrorDetails(OptInErrorDetails value) {
            copyOnWrite();
            ((OptInNotification) this.instance).mergeErrorDetails(value);
            return this;
        }

        public Builder clearErrorDetails() {
            copyOnWrite();
            ((OptInNotification) this.instance).clearErrorDetails();
            return this;
        }

        @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
        public String getRequestId() {
            return this.instance.getRequestId();
        }

        @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
        public ByteString getRequestIdBytes() {
            return this.instance.getRequestIdBytes();
        }

        public Builder setRequestId(String value) {
            copyOnWrite();
            ((OptInNotification) this.instance).setRequestId(value);
            return this;
        }

        public Builder clearRequestId() {
            copyOnWrite();
            ((OptInNotification) this.instance).clearRequestId();
            return this;
        }

        public Builder setRequestIdBytes(ByteString value) {
            copyOnWrite();
            ((OptInNotification) this.instance).setRequestIdBytes(value);
            return this;
        }

        @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
        public int getProcessingModeValue() {
            return this.instance.getProcessingModeValue();
        }

        public Builder setProcessingModeValue(int value) {
            copyOnWrite();
            ((OptInNotification) this.instance).setProcessingModeValue(value);
            return this;
        }

        @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
        public ProcessingMode getProcessingMode() {
            return this.instance.getProcessingMode();
        }

        public Builder setProcessingMode(ProcessingMode value) {
            copyOnWrite();
            ((OptInNotification) this.instance).setProcessingMode(value);
            return this;
        }

        public Builder clearProcessingMode() {
            copyOnWrite();
            ((OptInNotification) this.instance).clearProcessingMode();
            return this;
        }
    }

    @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
    public String getContactId() {
        return this.contactId_;
    }

    @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
    public ByteString getContactIdBytes() {
        return ByteString.copyFromUtf8(this.contactId_);
    }

    private void setContactId(String str) {
        str.getClass();
        this.contactId_ = str;
    }

    private void clearContactId() {
        this.contactId_ = getDefaultInstance().getContactId();
    }

    private void setContactIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.contactId_ = value.toStringUtf8();
    }

    @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
    public int getChannelValue() {
        return this.channel_;
    }

    @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
    public ConversationChannel getChannel() {
        ConversationChannel result = ConversationChannel.forNumber(this.channel_);
        return result == null ? ConversationChannel.UNRECOGNIZED : result;
    }

    private void setChannelValue(int value) {
        this.channel_ = value;
    }

    private void setChannel(ConversationChannel value) {
        this.channel_ = value.getNumber();
    }

    private void clearChannel() {
        this.channel_ = 0;
    }

    @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
    public String getIdentity() {
        return this.identity_;
    }

    @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
    public ByteString getIdentityBytes() {
        return ByteString.copyFromUtf8(this.identity_);
    }

    private void setIdentity(String str) {
        str.getClass();
        this.identity_ = str;
    }

    private void clearIdentity() {
        this.identity_ = getDefaultInstance().getIdentity();
    }

    private void setIdentityBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.identity_ = value.toStringUtf8();
    }

    @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
    public int getStatusValue() {
        return this.status_;
    }

    @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
    public OptInStatus getStatus() {
        OptInStatus result = OptInStatus.forNumber(this.status_);
        return result == null ? OptInStatus.UNRECOGNIZED : result;
    }

    private void setStatusValue(int value) {
        this.status_ = value;
    }

    private void setStatus(OptInStatus value) {
        this.status_ = value.getNumber();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
    public boolean hasErrorDetails() {
        return this.errorDetails_ != null;
    }

    @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
    public OptInErrorDetails getErrorDetails() {
        OptInErrorDetails optInErrorDetails = this.errorDetails_;
        return optInErrorDetails == null ? OptInErrorDetails.getDefaultInstance() : optInErrorDetails;
    }

    private void setErrorDetails(OptInErrorDetails value) {
        value.getClass();
        this.errorDetails_ = value;
    }

    private void mergeErrorDetails(OptInErrorDetails value) {
        value.getClass();
        OptInErrorDetails optInErrorDetails = this.errorDetails_;
        if (optInErrorDetails == null || optInErrorDetails == OptInErrorDetails.getDefaultInstance()) {
            this.errorDetails_ = value;
        } else {
            this.errorDetails_ = OptInErrorDetails.newBuilder(this.errorDetails_).mergeFrom(value).buildPartial();
        }
    }

    private void clearErrorDetails() {
        this.errorDetails_ = null;
    }

    @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
    public String getRequestId() {
        return this.requestId_;
    }

    @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    private void setRequestId(String str) {
        str.getClass();
        this.requestId_ = str;
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    private void setRequestIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.requestId_ = value.toStringUtf8();
    }

    @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
    public int getProcessingModeValue() {
        return this.processingMode_;
    }

    @Override // com.sinch.conversationapi.type.OptInNotificationOrBuilder
    public ProcessingMode getProcessingMode() {
        ProcessingMode result = ProcessingMode.forNumber(this.processingMode_);
        return result == null ? ProcessingMode.UNRECOGNIZED : result;
    }

    private void setProcessingModeValue(int value) {
        this.processingMode_ = value;
    }

    private void setProcessingMode(ProcessingMode value) {
        this.processingMode_ = value.getNumber();
    }

    private void clearProcessingMode() {
        this.processingMode_ = 0;
    }

    public static OptInNotification parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OptInNotification parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OptInNotification parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OptInNotification parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OptInNotification parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OptInNotification parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OptInNotification parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OptInNotification parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OptInNotification parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OptInNotification parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OptInNotification parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OptInNotification parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OptInNotification prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OptInNotification();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"contactId_", "channel_", "identity_", "status_", "errorDetails_", "requestId_",
                        "processingMode_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\u0208\u0002\f\u0003\u0208\u0004\f\u0005\t\u0006\u0208\u0007\f",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazily created parser, guarded by double-checked locking
                Parser<OptInNotification> parser = PARSER;
                if (parser == null) {
                    synchronized (OptInNotification.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static OptInNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OptInNotification> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        OptInNotification defaultInstance = new OptInNotification();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OptInNotification.class, defaultInstance);
    }
}
