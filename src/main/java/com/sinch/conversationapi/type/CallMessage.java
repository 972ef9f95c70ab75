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

/**
 * Protobuf type {@code com.sinch.conversationapi.type.CallMessage}
 */
public final class CallMessage extends
        GeneratedMessageLite<CallMessage, CallMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:com.sinch.conversationapi.type.CallMessage)
        CallMessageOrBuilder {
    private CallMessage() {
        title_ = "";
        phoneNumber_ = "";
    }
    public static final int TITLE_FIELD_NUMBER = 1;
    private String title_;
    /**
     * <pre>
     * The title to display on the button.
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    @Override
    public String getTitle() {
        return title_;
    }
    /**
     * <pre>
     * The title to display on the button.
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    @Override
    public ByteString
    getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }
    /**
     * <pre>
     * The title to display on the button.
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    private void setTitle(
            String value) {
        value.getClass();

        title_ = value;
    }
    /**
     * <pre>
     * The title to display on the button.
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }
    /**
     * <pre>
     * The title to display on the button.
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    private void setTitleBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();

    }

    public static final int PHONE_NUMBER_FIELD_NUMBER = 2;
    private String phoneNumber_;
    /**
     * <pre>
     * The business number in E.164 format to call.
     * </pre>
     *
     * <code>string phone_number = 2;</code>
     */
    @Override
    public String getPhoneNumber() {
        return phoneNumber_;
    }
    /**
     * <pre>
     * The business number in E.164 format to call.
     * </pre>
     *
     * <code>string phone_number = 2;</code>
     */
    @Override
    public ByteString
    getPhoneNumberBytes() {
        return ByteString.copyFromUtf8(phoneNumber_);
    }
    /**
     * <pre>
     * The business number in E.164 format to call.
     * </pre>
     *
     * <code>string phone_number = 2;</code>
     */
    private void setPhoneNumber(
            String value) {
        value.getClass();

        phoneNumber_ = value;
    }
    /**
     * <pre>
     * The business number in E.164 format to call.
     * </pre>
     *
     * <code>string phone_number = 2;</code>
     */
    private void clearPhoneNumber() {

        phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }
    /**
     * <pre>
     * The business number in E.164 format to call.
     * </pre>
     *
     * <code>string phone_number = 2;</code>
     */
    private void setPhoneNumberBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        phoneNumber_ = value.toStringUtf8();

    }

    public static CallMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CallMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CallMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CallMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CallMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CallMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CallMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CallMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CallMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CallMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CallMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CallMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CallMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.sinch.conversationapi.type.CallMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CallMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.sinch.conversationapi.type.CallMessage)
            CallMessageOrBuilder {
        // Construct using com.sinch.conversationapi.type.CallMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * The title to display on the button.
         * </pre>
         *
         * <code>string title = 1;</code>
         */
        @Override
        public String getTitle() {
            return instance.getTitle();
        }
        /**
         * <pre>
         * The title to display on the button.
         * </pre>
         *
         * <code>string title = 1;</code>
         */
        @Override
        public ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }
        /**
         * <pre>
         * The title to display on the button.
         * </pre>
         *
         * <code>string title = 1;</code>
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }
        /**
         * <pre>
         * The title to display on the button.
         * </pre>
         *
         * <code>string title = 1;</code>
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }
        /**
         * <pre>
         * The title to display on the button.
         * </pre>
         *
         * <code>string title = 1;</code>
         */
        public Builder setTitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        /**
         * <pre>
         * The business number in E.164 format to call.
         * </pre>
         *
         * <code>string phone_number = 2;</code>
         */
        @Override
        public String getPhoneNumber() {
            return instance.getPhoneNumber();
        }
        /**
         * <pre>
         * The business number in E.164 format to call.
         * </pre>
         *
         * <code>string phone_number = 2;</code>
         */
        @Override
        public ByteString
        getPhoneNumberBytes() {
            return instance.getPhoneNumberBytes();
        }
        /**
         * <pre>
         * The business number in E.164 format to call.
         * </pre>
         *
         * <code>string phone_number = 2;</code>
         */
        public Builder setPhoneNumber(
                String value) {
            copyOnWrite();
            instance.setPhoneNumber(value);
            return this;
        }
        /**
         * <pre>
         * The business number in E.164 format to call.
         * </pre>
         *
         * <code>string phone_number = 2;</code>
         */
        public Builder clearPhoneNumber() {
            copyOnWrite();
            instance.clearPhoneNumber();
            return this;
        }
        /**
         * <pre>
         * The business number in E.164 format to call.
         * </pre>
         *
         * <code>string phone_number = 2;</code>
         */
        public Builder setPhoneNumberBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPhoneNumberBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.sinch.conversationapi.type.CallMessage)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CallMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "title_",
                        "phoneNumber_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CallMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CallMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CallMessage>(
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


    // @@protoc_insertion_point(class_scope:com.sinch.conversationapi.type.CallMessage)
    private static final CallMessage DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new CallMessage();
        GeneratedMessageLite.registerDefaultInstance(
                CallMessage.class, DEFAULT_INSTANCE);
    }

    public static CallMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CallMessage> PARSER;

    public static Parser<CallMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
