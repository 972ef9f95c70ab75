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

public final class KakaoTalkCredentials extends GeneratedMessageLite<KakaoTalkCredentials, KakaoTalkCredentials.Builder> implements KakaoTalkCredentialsOrBuilder {

    public static final int KAKAOTALK_PLUS_FRIEND_ID_FIELD_NUMBER = 1;
    private String kakaotalkPlusFriendId_ = "";
    public static final int KAKAOTALK_SENDER_KEY_FIELD_NUMBER = 2;
    private String kakaotalkSenderKey_ = "";

    private KakaoTalkCredentials() { }

    public String getKakaotalkPlusFriendId() {
        return kakaotalkPlusFriendId_;
    }

    public ByteString getKakaotalkPlusFriendIdBytes() {
        return ByteString.copyFromUtf8(kakaotalkPlusFriendId_);
    }

    private void setKakaotalkPlusFriendId(String value) {
        value.getClass(); // throws on null
        kakaotalkPlusFriendId_ = value;
    }

    private void clearKakaotalkPlusFriendId() {

        kakaotalkPlusFriendId_ = getDefaultInstance().getKakaotalkPlusFriendId();
    }

    private void setKakaotalkPlusFriendIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        kakaotalkPlusFriendId_ = value.toStringUtf8();

    }

    public String getKakaotalkSenderKey() {
        return kakaotalkSenderKey_;
    }

    public ByteString getKakaotalkSenderKeyBytes() {
        return ByteString.copyFromUtf8(kakaotalkSenderKey_);
    }

    private void setKakaotalkSenderKey(String value) {
        value.getClass(); // throws on null
        kakaotalkSenderKey_ = value;
    }

    private void clearKakaotalkSenderKey() {

        kakaotalkSenderKey_ = getDefaultInstance().getKakaotalkSenderKey();
    }

    private void setKakaotalkSenderKeyBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        kakaotalkSenderKey_ = value.toStringUtf8();

    }

    public static KakaoTalkCredentials parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KakaoTalkCredentials parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KakaoTalkCredentials parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static KakaoTalkCredentials parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KakaoTalkCredentials parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static KakaoTalkCredentials parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KakaoTalkCredentials parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static KakaoTalkCredentials parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KakaoTalkCredentials parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static KakaoTalkCredentials parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KakaoTalkCredentials parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static KakaoTalkCredentials parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(KakaoTalkCredentials prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new KakaoTalkCredentials();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "kakaotalkPlusFriendId_",
                        "kakaotalkSenderKey_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000"
                                + "\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<KakaoTalkCredentials> parser = PARSER;
                if (parser == null) {
                    synchronized (KakaoTalkCredentials.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<KakaoTalkCredentials>(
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


    private static final KakaoTalkCredentials DEFAULT_INSTANCE;
    static {
        KakaoTalkCredentials defaultInstance = new KakaoTalkCredentials();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                KakaoTalkCredentials.class, defaultInstance);
    }

    public static KakaoTalkCredentials getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<KakaoTalkCredentials> PARSER;

    public static Parser<KakaoTalkCredentials> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Protobuf type {@code com.sinch.conversationapi.type.KakaoTalkCredentials}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    KakaoTalkCredentials, Builder> implements
            KakaoTalkCredentialsOrBuilder {
        // Construct using com.sinch.conversationapi.type.KakaoTalkCredentials.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * KakaoTalk Business sender ID
         * </pre>
         *
         * <code>string kakaotalk_plus_friend_id = 1;</code>
         * @return The kakaotalkPlusFriendId.
         */
        @Override
        public String getKakaotalkPlusFriendId() {
            return instance.getKakaotalkPlusFriendId();
        }
        /**
         * <pre>
         * KakaoTalk Business sender ID
         * </pre>
         *
         * <code>string kakaotalk_plus_friend_id = 1;</code>
         * @return The bytes for kakaotalkPlusFriendId.
         */
        @Override
        public ByteString
        getKakaotalkPlusFriendIdBytes() {
            return instance.getKakaotalkPlusFriendIdBytes();
        }
        /**
         * <pre>
         * KakaoTalk Business sender ID
         * </pre>
         *
         * <code>string kakaotalk_plus_friend_id = 1;</code>
         * @param value The kakaotalkPlusFriendId to set.
         * @return This builder for chaining.
         */
        public Builder setKakaotalkPlusFriendId(
                String value) {
            copyOnWrite();
            instance.setKakaotalkPlusFriendId(value);
            return this;
        }
        /**
         * <pre>
         * KakaoTalk Business sender ID
         * </pre>
         *
         * <code>string kakaotalk_plus_friend_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearKakaotalkPlusFriendId() {
            copyOnWrite();
            instance.clearKakaotalkPlusFriendId();
            return this;
        }
        /**
         * <pre>
         * KakaoTalk Business sender ID
         * </pre>
         *
         * <code>string kakaotalk_plus_friend_id = 1;</code>
         * @param value The bytes for kakaotalkPlusFriendId to set.
         * @return This builder for chaining.
         */
        public Builder setKakaotalkPlusFriendIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setKakaotalkPlusFriendIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * KakaoTalk Business sender sender key
         * </pre>
         *
         * <code>string kakaotalk_sender_key = 2;</code>
         * @return The kakaotalkSenderKey.
         */
        @Override
        public String getKakaotalkSenderKey() {
            return instance.getKakaotalkSenderKey();
        }
        /**
         * <pre>
         * KakaoTalk Business sender sender key
         * </pre>
         *
         * <code>string kakaotalk_sender_key = 2;</code>
         * @return The bytes for kakaotalkSenderKey.
         */
        @Override
        public ByteString
        getKakaotalkSenderKeyBytes() {
            return instance.getKakaotalkSenderKeyBytes();
        }
        /**
         * <pre>
         * KakaoTalk Business sender sender key
         * </pre>
         *
         * <code>string kakaotalk_sender_key = 2;</code>
         * @param value The kakaotalkSenderKey to set.
         * @return This builder for chaining.
         */
        public Builder setKakaotalkSenderKey(
                String value) {
            copyOnWrite();
            instance.setKakaotalkSenderKey(value);
            return this;
        }
        /**
         * <pre>
         * KakaoTalk Business sender sender key
         * </pre>
         *
         * <code>string kakaotalk_sender_key = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearKakaotalkSenderKey() {
            copyOnWrite();
            instance.clearKakaotalkSenderKey();
            return this;
        }
        /**
         * <pre>
         * KakaoTalk Business sender sender key
         * </pre>
         *
         * <code>string kakaotalk_sender_key = 2;</code>
         * @param value The bytes for kakaotalkSenderKey to set.
         * @return This builder for chaining.
         */
        public Builder setKakaotalkSenderKeyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setKakaotalkSenderKeyBytes(value);
            return this;
        }
    }
}
