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
 * Protobuf type {@code com.sinch.conversationapi.type.CallbackSettings}
 */
public final class CallbackSettings extends
        GeneratedMessageLite<CallbackSettings, CallbackSettings.Builder> implements
        // @@protoc_insertion_point(message_implements:com.sinch.conversationapi.type.CallbackSettings)
        CallbackSettingsOrBuilder {
    private CallbackSettings() {
        secretForOverriddenCallbackUrls_ = "";
    }
    public static final int SECRET_FOR_OVERRIDDEN_CALLBACK_URLS_FIELD_NUMBER = 1;
    private String secretForOverriddenCallbackUrls_;
    /**
     * <code>string secret_for_overridden_callback_urls = 1;</code>
     */
    @Override
    public String getSecretForOverriddenCallbackUrls() {
        return secretForOverriddenCallbackUrls_;
    }
    /**
     * <code>string secret_for_overridden_callback_urls = 1;</code>
     */
    @Override
    public ByteString
    getSecretForOverriddenCallbackUrlsBytes() {
        return ByteString.copyFromUtf8(secretForOverriddenCallbackUrls_);
    }
    /**
     * <code>string secret_for_overridden_callback_urls = 1;</code>
     */
    private void setSecretForOverriddenCallbackUrls(
            String value) {
        value.getClass();

        secretForOverriddenCallbackUrls_ = value;
    }
    /**
     * <code>string secret_for_overridden_callback_urls = 1;</code>
     */
    private void clearSecretForOverriddenCallbackUrls() {

        secretForOverriddenCallbackUrls_ = getDefaultInstance().getSecretForOverriddenCallbackUrls();
    }
    /**
     * <code>string secret_for_overridden_callback_urls = 1;</code>
     */
    private void setSecretForOverriddenCallbackUrlsBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        secretForOverriddenCallbackUrls_ = value.toStringUtf8();

    }

    public static CallbackSettings parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CallbackSettings parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CallbackSettings parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CallbackSettings parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CallbackSettings parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CallbackSettings parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CallbackSettings parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CallbackSettings parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CallbackSettings parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CallbackSettings parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CallbackSettings parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CallbackSettings parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CallbackSettings prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.sinch.conversationapi.type.CallbackSettings}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CallbackSettings, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.sinch.conversationapi.type.CallbackSettings)
            CallbackSettingsOrBuilder {
        // Construct using com.sinch.conversationapi.type.CallbackSettings.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string secret_for_overridden_callback_urls = 1;</code>
         */
        @Override
        public String getSecretForOverriddenCallbackUrls() {
            return instance.getSecretForOverriddenCallbackUrls();
        }
        /**
         * <code>string secret_for_overridden_callback_urls = 1;</code>
         */
        @Override
        public ByteString
        getSecretForOverriddenCallbackUrlsBytes() {
            return instance.getSecretForOverriddenCallbackUrlsBytes();
        }
        /**
         * <code>string secret_for_overridden_callback_urls = 1;</code>
         */
        public Builder setSecretForOverriddenCallbackUrls(
                String value) {
            copyOnWrite();
            instance.setSecretForOverriddenCallbackUrls(value);
            return this;
        }
        /**
         * <code>string secret_for_overridden_callback_urls = 1;</code>
         */
        public Builder clearSecretForOverriddenCallbackUrls() {
            copyOnWrite();
            instance.clearSecretForOverriddenCallbackUrls();
            return this;
        }
        /**
         * <code>string secret_for_overridden_callback_urls = 1;</code>
         */
        public Builder setSecretForOverriddenCallbackUrlsBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSecretForOverriddenCallbackUrlsBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.sinch.conversationapi.type.CallbackSettings)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CallbackSettings();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "secretForOverriddenCallbackUrls_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CallbackSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (CallbackSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CallbackSettings>(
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


    // @@protoc_insertion_point(class_scope:com.sinch.conversationapi.type.CallbackSettings)
    private static final CallbackSettings DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new CallbackSettings();
        GeneratedMessageLite.registerDefaultInstance(
                CallbackSettings.class, DEFAULT_INSTANCE);
    }

    public static CallbackSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CallbackSettings> PARSER;

    public static Parser<CallbackSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
