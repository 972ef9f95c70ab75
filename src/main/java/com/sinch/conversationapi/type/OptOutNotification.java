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

public final class OptOutNotification
        extends GeneratedMessageLite<OptOutNotification, OptOutNotification.Builder>
        implements OptOutNotificationOrBuilder {
    public static final int CHANNEL_FIELD_NUMBER = 2;
    public static final int CONTACT_ID_FIELD_NUMBER = 1;
    public static final int ERROR_DETAILS_FIELD_NUMBER = 5;
    private static final OptOutNotification DEFAULT_INSTANCE;
    public static final int IDENTITY_FIELD_NUMBER = 3;
    private static volatile Parser<OptOutNotification> PARSER = null;
    public static final int PROCESSING_MODE_FIELD_NUMBER = 7;
    public static final int REQUEST_ID_FIELD_NUMBER = 6;
    public static final int STATUS_FIELD_NUMBER = 4;
    private int channel_ = 0;
    private String contactId_ = "";
    private OptOutErrorDetails errorDetails_;
    private String identity_ = "";
    private int processingMode_ = 0;
    private String requestId_ = "";
    private int status_ = 0;

    private void clearChannel() {
        this.channel_ = 0;
    }

    private void clearContactId() {
        this.contactId_ = getDefaultInstance().getContactId();
    }

    private void clearErrorDetails() {
        this.errorDetails_ = null;
    }

    private void clearIdentity() {
        this.identity_ = getDefaultInstance().getIdentity();
    }

    private void clearProcessingMode() {
        this.processingMode_ = 0;
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public static OptOutNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeErrorDetails(OptOutErrorDetails optOutErrorDetails) {
        optOutErrorDetails.getClass();
        OptOutErrorDetails optOutErrorDetails2 = this.errorDetails_;
        if (optOutErrorDetails2 == null || optOutErrorDetails2 == OptOutErrorDetails.getDefaultInstance()) {
            this.errorDetails_ = optOutErrorDetails;
        } else {
            this.errorDetails_ =
                    OptOutErrorDetails.newBuilder(this.errorDetails_).mergeFrom(optOutErrorDetails).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OptOutNotification optOutNotification) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(optOutNotification);
    }

    public static OptOutNotification parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OptOutNotification parseDelimitedFrom(InputStream inputStream,
                                                        ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OptOutNotification parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static OptOutNotification parseFrom(ByteString byteString,
                                               ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString,
                extensionRegistryLite);
    }

    public static OptOutNotification parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static OptOutNotification parseFrom(CodedInputStream codedInputStream,
                                               ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream,
                extensionRegistryLite);
    }

    public static OptOutNotification parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OptOutNotification parseFrom(InputStream inputStream,
                                               ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static OptOutNotification parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static OptOutNotification parseFrom(ByteBuffer byteBuffer,
                                               ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer,
                extensionRegistryLite);
    }

    public static OptOutNotification parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static OptOutNotification parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<OptOutNotification> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setChannel(ConversationChannel conversationChannel) {
        this.channel_ = conversationChannel.getNumber();
    }

    private void setChannelValue(int i) {
        this.channel_ = i;
    }

    private void setContactId(String str) {
        str.getClass();
        this.contactId_ = str;
    }

    private void setContactIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.contactId_ = byteString.toStringUtf8();
    }

    private void setErrorDetails(OptOutErrorDetails optOutErrorDetails) {
        optOutErrorDetails.getClass();
        this.errorDetails_ = optOutErrorDetails;
    }

    private void setIdentity(String str) {
        str.getClass();
        this.identity_ = str;
    }

    private void setIdentityBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.identity_ = byteString.toStringUtf8();
    }

    private void setProcessingMode(ProcessingMode processingMode) {
        this.processingMode_ = processingMode.getNumber();
    }

    private void setProcessingModeValue(int i) {
        this.processingMode_ = i;
    }

    private void setRequestId(String str) {
        str.getClass();
        this.requestId_ = str;
    }

    private void setRequestIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.requestId_ = byteString.toStringUtf8();
    }

    private void setStatus(OptOutStatus optOutStatus) {
        this.status_ = optOutStatus.getNumber();
    }

    private void setStatusValue(int i) {
        this.status_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj,
                                         Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OptOutNotification();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001Ȉ\u0002\f\u0003Ȉ\u0004\f\u0005\t\u0006Ȉ\u0007\f",
                        new Object[]{"contactId_", "channel_", "identity_", "status_", "errorDetails_",
                                "requestId_", "processingMode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OptOutNotification> parser = PARSER;
                if (parser == null) {
                    synchronized (OptOutNotification.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public ConversationChannel getChannel() {
        ConversationChannel forNumber = ConversationChannel.forNumber(this.channel_);
        return forNumber == null ? ConversationChannel.UNRECOGNIZED : forNumber;
    }

    @Override
    public int getChannelValue() {
        return this.channel_;
    }

    @Override
    public String getContactId() {
        return this.contactId_;
    }

    @Override
    public ByteString getContactIdBytes() {
        return ByteString.copyFromUtf8(this.contactId_);
    }

    @Override
    public OptOutErrorDetails getErrorDetails() {
        OptOutErrorDetails optOutErrorDetails = this.errorDetails_;
        return optOutErrorDetails == null ? OptOutErrorDetails.getDefaultInstance() : optOutErrorDetails;
    }

    @Override
    public String getIdentity() {
        return this.identity_;
    }

    @Override
    public ByteString getIdentityBytes() {
        return ByteString.copyFromUtf8(this.identity_);
    }

    @Override
    public ProcessingMode getProcessingMode() {
        ProcessingMode forNumber = ProcessingMode.forNumber(this.processingMode_);
        return forNumber == null ? ProcessingMode.UNRECOGNIZED : forNumber;
    }

    @Override
    public int getProcessingModeValue() {
        return this.processingMode_;
    }

    @Override
    public String getRequestId() {
        return this.requestId_;
    }

    @Override
    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    @Override
    public OptOutStatus getStatus() {
        OptOutStatus forNumber = OptOutStatus.forNumber(this.status_);
        return forNumber == null ? OptOutStatus.UNRECOGNIZED : forNumber;
    }

    @Override
    public int getStatusValue() {
        return this.status_;
    }

    @Override
    public boolean hasErrorDetails() {
        return this.errorDetails_ != null;
    }

    static {
        OptOutNotification optOutNotification = new OptOutNotification();
        DEFAULT_INSTANCE = optOutNotification;
        GeneratedMessageLite.registerDefaultInstance(OptOutNotification.class, optOutNotification);
    }

    private OptOutNotification() {
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<OptOutNotification, Builder>
            implements OptOutNotificationOrBuilder {
        private Builder() {
            super(OptOutNotification.DEFAULT_INSTANCE);
        }

        @Override // com.sinch.conversationapi.type.OptOutNotificationOrBuilder
        public ConversationChannel getChannel() {
            return ((OptOutNotification) this.instance).getChannel();
        }

        @Override // com.sinch.conversationapi.type.OptOutNotificationOrBuilder
        public int getChannelValue() {
            return ((OptOutNotification) this.instance).getChannelValue();
        }

        @Override // com.sinch.conversationapi.type.OptOutNotificationOrBuilder
        public String getContactId() {
            return ((OptOutNotification) this.instance).getContactId();
        }

        @Override // com.sinch.conversationapi.type.OptOutNotificationOrBuilder
        public ByteString getContactIdBytes() {
            return ((OptOutNotification) this.instance).getContactIdBytes();
        }

        @Override // com.sinch.conversationapi.type.OptOutNotificationOrBuilder
        public OptOutErrorDetails getErrorDetails() {
            return ((OptOutNotification) this.instance).getErrorDetails();
        }

        @Override // com.sinch.conversationapi.type.OptOutNotificationOrBuilder
        public String getIdentity() {
            return ((OptOutNotification) this.instance).getIdentity();
        }

        @Override // com.sinch.conversationapi.type.OptOutNotificationOrBuilder
        public ByteString getIdentityBytes() {
            return ((OptOutNotification) this.instance).getIdentityBytes();
        }

        @Override // com.sinch.conversationapi.type.OptOutNotificationOrBuilder
        public ProcessingMode getProcessingMode() {
            return ((OptOutNotification) this.instance).getProcessingMode();
        }

        @Override // com.sinch.conversationapi.type.OptOutNotificationOrBuilder
        public int getProcessingModeValue() {
            return ((OptOutNotification) this.instance).getProcessingModeValue();
        }

        @Override // com.sinch.conversationapi.type.OptOutNotificationOrBuilder
        public String getRequestId() {
            return ((OptOutNotification) this.instance).getRequestId();
        }

        @Override // com.sinch.conversationapi.type.OptOutNotificationOrBuilder
        public ByteString getRequestIdBytes() {
            return ((OptOutNotification) this.instance).getRequestIdBytes();
        }

        @Override // com.sinch.conversationapi.type.OptOutNotificationOrBuilder
        public OptOutStatus getStatus() {
            return ((OptOutNotification) this.instance).getStatus();
        }

        @Override // com.sinch.conversationapi.type.OptOutNotificationOrBuilder
        public int getStatusValue() {
            return ((OptOutNotification) this.instance).getStatusValue();
        }

        @Override // com.sinch.conversationapi.type.OptOutNotificationOrBuilder
        public boolean hasErrorDetails() {
            return ((OptOutNotification) this.instance).hasErrorDetails();
        }

        public Builder clearChannel() {
            copyOnWrite();
            ((OptOutNotification) this.instance).clearChannel();
            return this;
        }

        public Builder clearContactId() {
            copyOnWrite();
            ((OptOutNotification) this.instance).clearContactId();
            return this;
        }

        public Builder clearErrorDetails() {
            copyOnWrite();
            ((OptOutNotification) this.instance).clearErrorDetails();
            return this;
        }

        public Builder clearIdentity() {
            copyOnWrite();
            ((OptOutNotification) this.instance).clearIdentity();
            return this;
        }

        public Builder clearProcessingMode() {
            copyOnWrite();
            ((OptOutNotification) this.instance).clearProcessingMode();
            return this;
        }

        public Builder clearRequestId() {
            copyOnWrite();
            ((OptOutNotification) this.instance).clearRequestId();
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((OptOutNotification) this.instance).clearStatus();
            return this;
        }

        public Builder mergeErrorDetails(OptOutErrorDetails optOutErrorDetails) {
            copyOnWrite();
            ((OptOutNotification) this.instance).mergeErrorDetails(optOutErrorDetails);
            return this;
        }

        public Builder setChannel(ConversationChannel conversationChannel) {
            copyOnWrite();
            ((OptOutNotification) this.instance).setChannel(conversationChannel);
            return this;
        }

        public Builder setChannelValue(int i) {
            copyOnWrite();
            ((OptOutNotification) this.instance).setChannelValue(i);
            return this;
        }

        public Builder setContactId(String str) {
            copyOnWrite();
            ((OptOutNotification) this.instance).setContactId(str);
            return this;
        }

        public Builder setContactIdBytes(ByteString byteString) {
            copyOnWrite();
            ((OptOutNotification) this.instance).setContactIdBytes(byteString);
            return this;
        }

        public Builder setErrorDetails(OptOutErrorDetails optOutErrorDetails) {
            copyOnWrite();
            ((OptOutNotification) this.instance).setErrorDetails(optOutErrorDetails);
            return this;
        }

        public Builder setIdentity(String str) {
            copyOnWrite();
            ((OptOutNotification) this.instance).setIdentity(str);
            return this;
        }

        public Builder setIdentityBytes(ByteString byteString) {
            copyOnWrite();
            ((OptOutNotification) this.instance).setIdentityBytes(byteString);
            return this;
        }

        public Builder setProcessingMode(ProcessingMode processingMode) {
            copyOnWrite();
            ((OptOutNotification) this.instance).setProcessingMode(processingMode);
            return this;
        }

        public Builder setProcessingModeValue(int i) {
            copyOnWrite();
            ((OptOutNotification) this.instance).setProcessingModeValue(i);
            return this;
        }

        public Builder setRequestId(String str) {
            copyOnWrite();
            ((OptOutNotification) this.instance).setRequestId(str);
            return this;
        }

        public Builder setRequestIdBytes(ByteString byteString) {
            copyOnWrite();
            ((OptOutNotification) this.instance).setRequestIdBytes(byteString);
            return this;
        }

        public Builder setStatus(OptOutStatus optOutStatus) {
            copyOnWrite();
            ((OptOutNotification) this.instance).setStatus(optOutStatus);
            return this;
        }

        public Builder setStatusValue(int i) {
            copyOnWrite();
            ((OptOutNotification) this.instance).setStatusValue(i);
            return this;
        }

        public Builder setErrorDetails(OptOutErrorDetails.Builder builder) {
            copyOnWrite();
            ((OptOutNotification) this.instance).setErrorDetails(builder.build());
            return this;
        }
    }
}
