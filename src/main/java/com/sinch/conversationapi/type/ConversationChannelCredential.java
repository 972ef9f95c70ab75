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

public final class ConversationChannelCredential extends GeneratedMessageLite<ConversationChannelCredential, ConversationChannelCredential.Builder> implements ConversationChannelCredentialOrBuilder {
    public static final int APPLEBC_CREDENTIALS_FIELD_NUMBER = 11;
    public static final int CALLBACK_SECRET_FIELD_NUMBER = 5;
    public static final int CHANNEL_FIELD_NUMBER = 1;
    public static final int CHANNEL_KNOWN_ID_FIELD_NUMBER = 14;
    public static final int INSTAGRAM_CREDENTIALS_FIELD_NUMBER = 8;
    public static final int KAKAOTALKCHAT_CREDENTIALS_FIELD_NUMBER = 15;
    public static final int KAKAOTALK_CREDENTIALS_FIELD_NUMBER = 9;
    public static final int LINE_CREDENTIALS_FIELD_NUMBER = 13;
    public static final int MMS_CREDENTIALS_FIELD_NUMBER = 6;
    private static volatile Parser<ConversationChannelCredential> PARSER = null;
    public static final int STATE_FIELD_NUMBER = 10;
    public static final int STATIC_BEARER_FIELD_NUMBER = 3;
    public static final int STATIC_TOKEN_FIELD_NUMBER = 4;
    public static final int TELEGRAM_CREDENTIALS_FIELD_NUMBER = 7;
    public static final int WECHAT_CREDENTIALS_FIELD_NUMBER = 12;
    private static final ConversationChannelCredential DEFAULT_INSTANCE = new ConversationChannelCredential();
    private int channel_;
    private int credentialCase_ = 0;
    private Object credential_;
    private String callbackSecret_ = "";
    private ChannelIntegrationState state_;
    private String channelKnownId_ = "";

    private ConversationChannelCredential() {
    }

    public CredentialCase getCredentialCase() {
        return CredentialCase.forNumber(this.credentialCase_);
    }

    private void clearCredential() {
        this.credentialCase_ = 0;
        this.credential_ = null;
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public int getChannelValue() {
        return this.channel_;
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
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

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public boolean hasStaticBearer() {
        return this.credentialCase_ == 3;
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public StaticBearerCredential getStaticBearer() {
        if (this.credentialCase_ == 3) {
            return (StaticBearerCredential) this.credential_;
        }
        return StaticBearerCredential.getDefaultInstance();
    }

    private void setStaticBearer(StaticBearerCredential value) {
        value.getClass();
        this.credential_ = value;
        this.credentialCase_ = 3;
    }

    private void mergeStaticBearer(StaticBearerCredential value) {
        value.getClass();
        if (this.credentialCase_ != 3 || this.credential_ == StaticBearerCredential.getDefaultInstance()) {
            this.credential_ = value;
        } else {
            this.credential_ = ((StaticBearerCredential.Builder) StaticBearerCredential.newBuilder((StaticBearerCredential) this.credential_).mergeFrom(value)).buildPartial();
        }
        this.credentialCase_ = 3;
    }

    private void clearStaticBearer() {
        if (this.credentialCase_ == 3) {
            this.credentialCase_ = 0;
            this.credential_ = null;
        }
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public boolean hasStaticToken() {
        return this.credentialCase_ == 4;
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public StaticTokenCredential getStaticToken() {
        if (this.credentialCase_ == 4) {
            return (StaticTokenCredential) this.credential_;
        }
        return StaticTokenCredential.getDefaultInstance();
    }

    private void setStaticToken(StaticTokenCredential value) {
        value.getClass();
        this.credential_ = value;
        this.credentialCase_ = 4;
    }

    private void mergeStaticToken(StaticTokenCredential value) {
        value.getClass();
        if (this.credentialCase_ != 4 || this.credential_ == StaticTokenCredential.getDefaultInstance()) {
            this.credential_ = value;
        } else {
            this.credential_ = ((StaticTokenCredential.Builder) StaticTokenCredential.newBuilder((StaticTokenCredential) this.credential_).mergeFrom(value)).buildPartial();
        }
        this.credentialCase_ = 4;
    }

    private void clearStaticToken() {
        if (this.credentialCase_ == 4) {
            this.credentialCase_ = 0;
            this.credential_ = null;
        }
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public boolean hasMmsCredentials() {
        return this.credentialCase_ == 6;
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public MMSCredentials getMmsCredentials() {
        if (this.credentialCase_ == 6) {
            return (MMSCredentials) this.credential_;
        }
        return MMSCredentials.getDefaultInstance();
    }

    private void setMmsCredentials(MMSCredentials value) {
        value.getClass();
        this.credential_ = value;
        this.credentialCase_ = 6;
    }

    private void mergeMmsCredentials(MMSCredentials value) {
        value.getClass();
        if (this.credentialCase_ != 6 || this.credential_ == MMSCredentials.getDefaultInstance()) {
            this.credential_ = value;
        } else {
            this.credential_ = ((MMSCredentials.Builder) MMSCredentials.newBuilder((MMSCredentials) this.credential_).mergeFrom(value)).buildPartial();
        }
        this.credentialCase_ = 6;
    }

    private void clearMmsCredentials() {
        if (this.credentialCase_ == 6) {
            this.credentialCase_ = 0;
            this.credential_ = null;
        }
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public boolean hasTelegramCredentials() {
        return this.credentialCase_ == 7;
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public TelegramCredentials getTelegramCredentials() {
        if (this.credentialCase_ == 7) {
            return (TelegramCredentials) this.credential_;
        }
        return TelegramCredentials.getDefaultInstance();
    }

    private void setTelegramCredentials(TelegramCredentials value) {
        value.getClass();
        this.credential_ = value;
        this.credentialCase_ = 7;
    }

    private void mergeTelegramCredentials(TelegramCredentials value) {
        value.getClass();
        if (this.credentialCase_ != 7 || this.credential_ == TelegramCredentials.getDefaultInstance()) {
            this.credential_ = value;
        } else {
            this.credential_ = ((TelegramCredentials.Builder) TelegramCredentials.newBuilder((TelegramCredentials) this.credential_).mergeFrom(value)).buildPartial();
        }
        this.credentialCase_ = 7;
    }

    private void clearTelegramCredentials() {
        if (this.credentialCase_ == 7) {
            this.credentialCase_ = 0;
            this.credential_ = null;
        }
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public boolean hasInstagramCredentials() {
        return this.credentialCase_ == 8;
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public InstagramCredentials getInstagramCredentials() {
        if (this.credentialCase_ == 8) {
            return (InstagramCredentials) this.credential_;
        }
        return InstagramCredentials.getDefaultInstance();
    }

    private void setInstagramCredentials(InstagramCredentials value) {
        value.getClass();
        this.credential_ = value;
        this.credentialCase_ = 8;
    }

    private void mergeInstagramCredentials(InstagramCredentials value) {
        value.getClass();
        if (this.credentialCase_ != 8 || this.credential_ == InstagramCredentials.getDefaultInstance()) {
            this.credential_ = value;
        } else {
            this.credential_ = ((InstagramCredentials.Builder) InstagramCredentials.newBuilder((InstagramCredentials) this.credential_).mergeFrom(value)).buildPartial();
        }
        this.credentialCase_ = 8;
    }

    private void clearInstagramCredentials() {
        if (this.credentialCase_ == 8) {
            this.credentialCase_ = 0;
            this.credential_ = null;
        }
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public boolean hasKakaotalkCredentials() {
        return this.credentialCase_ == 9;
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public KakaoTalkCredentials getKakaotalkCredentials() {
        if (this.credentialCase_ == 9) {
            return (KakaoTalkCredentials) this.credential_;
        }
        return KakaoTalkCredentials.getDefaultInstance();
    }

    private void setKakaotalkCredentials(KakaoTalkCredentials value) {
        value.getClass();
        this.credential_ = value;
        this.credentialCase_ = 9;
    }

    private void mergeKakaotalkCredentials(KakaoTalkCredentials value) {
        value.getClass();
        if (this.credentialCase_ != 9 || this.credential_ == KakaoTalkCredentials.getDefaultInstance()) {
            this.credential_ = value;
        } else {
            this.credential_ = ((KakaoTalkCredentials.Builder) KakaoTalkCredentials.newBuilder((KakaoTalkCredentials) this.credential_).mergeFrom(value)).buildPartial();
        }
        this.credentialCase_ = 9;
    }

    private void clearKakaotalkCredentials() {
        if (this.credentialCase_ == 9) {
            this.credentialCase_ = 0;
            this.credential_ = null;
        }
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public boolean hasApplebcCredentials() {
        return this.credentialCase_ == 11;
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public AppleBcCredentials getApplebcCredentials() {
        if (this.credentialCase_ == 11) {
            return (AppleBcCredentials) this.credential_;
        }
        return AppleBcCredentials.getDefaultInstance();
    }

    private void setApplebcCredentials(AppleBcCredentials value) {
        value.getClass();
        this.credential_ = value;
        this.credentialCase_ = 11;
    }

    private void mergeApplebcCredentials(AppleBcCredentials value) {
        value.getClass();
        if (this.credentialCase_ != 11 || this.credential_ == AppleBcCredentials.getDefaultInstance()) {
            this.credential_ = value;
        } else {
            this.credential_ = ((AppleBcCredentials.Builder) AppleBcCredentials.newBuilder((AppleBcCredentials) this.credential_).mergeFrom(value)).buildPartial();
        }
        this.credentialCase_ = 11;
    }

    private void clearApplebcCredentials() {
        if (this.credentialCase_ == 11) {
            this.credentialCase_ = 0;
            this.credential_ = null;
        }
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public boolean hasWechatCredentials() {
        return this.credentialCase_ == 12;
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public WeChatCredentials getWechatCredentials() {
        if (this.credentialCase_ == 12) {
            return (WeChatCredentials) this.credential_;
        }
        return WeChatCredentials.getDefaultInstance();
    }

    private void setWechatCredentials(WeChatCredentials value) {
        value.getClass();
        this.credential_ = value;
        this.credentialCase_ = 12;
    }

    private void mergeWechatCredentials(WeChatCredentials value) {
        value.getClass();
        if (this.credentialCase_ != 12 || this.credential_ == WeChatCredentials.getDefaultInstance()) {
            this.credential_ = value;
        } else {
            this.credential_ = ((WeChatCredentials.Builder) WeChatCredentials.newBuilder((WeChatCredentials) this.credential_).mergeFrom(value)).buildPartial();
        }
        this.credentialCase_ = 12;
    }

    private void clearWechatCredentials() {
        if (this.credentialCase_ == 12) {
            this.credentialCase_ = 0;
            this.credential_ = null;
        }
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public boolean hasLineCredentials() {
        return this.credentialCase_ == 13;
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public LineCredentials getLineCredentials() {
        if (this.credentialCase_ == 13) {
            return (LineCredentials) this.credential_;
        }
        return LineCredentials.getDefaultInstance();
    }

    private void setLineCredentials(LineCredentials value) {
        value.getClass();
        this.credential_ = value;
        this.credentialCase_ = 13;
    }

    private void mergeLineCredentials(LineCredentials value) {
        value.getClass();
        if (this.credentialCase_ != 13 || this.credential_ == LineCredentials.getDefaultInstance()) {
            this.credential_ = value;
        } else {
            this.credential_ = ((LineCredentials.Builder) LineCredentials.newBuilder((LineCredentials) this.credential_).mergeFrom(value)).buildPartial();
        }
        this.credentialCase_ = 13;
    }

    private void clearLineCredentials() {
        if (this.credentialCase_ == 13) {
            this.credentialCase_ = 0;
            this.credential_ = null;
        }
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public boolean hasKakaotalkchatCredentials() {
        return this.credentialCase_ == 15;
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public KakaoTalkChatCredentials getKakaotalkchatCredentials() {
        if (this.credentialCase_ == 15) {
            return (KakaoTalkChatCredentials) this.credential_;
        }
        return KakaoTalkChatCredentials.getDefaultInstance();
    }

    private void setKakaotalkchatCredentials(KakaoTalkChatCredentials value) {
        value.getClass();
        this.credential_ = value;
        this.credentialCase_ = 15;
    }

    private void mergeKakaotalkchatCredentials(KakaoTalkChatCredentials value) {
        value.getClass();
        if (this.credentialCase_ != 15 || this.credential_ == KakaoTalkChatCredentials.getDefaultInstance()) {
            this.credential_ = value;
        } else {
            this.credential_ = ((KakaoTalkChatCredentials.Builder) KakaoTalkChatCredentials.newBuilder((KakaoTalkChatCredentials) this.credential_).mergeFrom(value)).buildPartial();
        }
        this.credentialCase_ = 15;
    }

    private void clearKakaotalkchatCredentials() {
        if (this.credentialCase_ == 15) {
            this.credentialCase_ = 0;
            this.credential_ = null;
        }
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public String getCallbackSecret() {
        return this.callbackSecret_;
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public ByteString getCallbackSecretBytes() {
        return ByteString.copyFromUtf8(this.callbackSecret_);
    }

    private void setCallbackSecret(String value) {
        value.getClass();
        this.callbackSecret_ = value;
    }

    private void clearCallbackSecret() {
        this.callbackSecret_ = getDefaultInstance().getCallbackSecret();
    }

    private void setCallbackSecretBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.callbackSecret_ = value.toStringUtf8();
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public boolean hasState() {
        return this.state_ != null;
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public ChannelIntegrationState getState() {
        ChannelIntegrationState channelIntegrationState = this.state_;
        return channelIntegrationState == null ? ChannelIntegrationState.getDefaultInstance() : channelIntegrationState;
    }

    private void setState(ChannelIntegrationState value) {
        value.getClass();
        this.state_ = value;
    }

    private void mergeState(ChannelIntegrationState value) {
        value.getClass();
        ChannelIntegrationState channelIntegrationState = this.state_;
        if (channelIntegrationState == null || channelIntegrationState == ChannelIntegrationState.getDefaultInstance()) {
            this.state_ = value;
        } else {
            this.state_ = ChannelIntegrationState.newBuilder(this.state_).mergeFrom(value).buildPartial();
        }
    }

    private void clearState() {
        this.state_ = null;
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public String getChannelKnownId() {
        return this.channelKnownId_;
    }

    @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
    public ByteString getChannelKnownIdBytes() {
        return ByteString.copyFromUtf8(this.channelKnownId_);
    }

    private void setChannelKnownId(String value) {
        value.getClass();
        this.channelKnownId_ = value;
    }

    private void clearChannelKnownId() {
        this.channelKnownId_ = getDefaultInstance().getChannelKnownId();
    }

    private void setChannelKnownIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.channelKnownId_ = value.toStringUtf8();
    }

    public static ConversationChannelCredential parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConversationChannelCredential parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConversationChannelCredential parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConversationChannelCredential parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConversationChannelCredential parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConversationChannelCredential parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConversationChannelCredential parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConversationChannelCredential parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConversationChannelCredential parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ConversationChannelCredential parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConversationChannelCredential parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConversationChannelCredential parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ConversationChannelCredential prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConversationChannelCredential();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"credential_", "credentialCase_", "channel_", StaticBearerCredential.class, StaticTokenCredential.class, "callbackSecret_", MMSCredentials.class, TelegramCredentials.class, InstagramCredentials.class, KakaoTalkCredentials.class, "state_", AppleBcCredentials.class, WeChatCredentials.class, LineCredentials.class, "channelKnownId_", KakaoTalkChatCredentials.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0001\u0000\u0001\u000f\u000e\u0000\u0000\u0000\u0001\f\u0003<\u0000\u0004<\u0000\u0005Ȉ\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n\t\u000b<\u0000\f<\u0000\r<\u0000\u000eȈ\u000f<\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ConversationChannelCredential> parser = PARSER;
                if (parser == null) {
                    synchronized (ConversationChannelCredential.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(ConversationChannelCredential.class, DEFAULT_INSTANCE);
    }

    public static ConversationChannelCredential getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConversationChannelCredential, Builder> implements ConversationChannelCredentialOrBuilder {
        private Builder() {
            super(ConversationChannelCredential.DEFAULT_INSTANCE);
        }

        public CredentialCase getCredentialCase() {
            return this.instance.getCredentialCase();
        }

        public Builder clearCredential() {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).clearCredential();
            return this;
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public int getChannelValue() {
            return this.instance.getChannelValue();
        }

        public Builder setChannelValue(int value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setChannelValue(value);
            return this;
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public ConversationChannel getChannel() {
            return this.instance.getChannel();
        }

        public Builder setChannel(ConversationChannel value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setChannel(value);
            return this;
        }

        public Builder clearChannel() {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).clearChannel();
            return this;
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public boolean hasStaticBearer() {
            return this.instance.hasStaticBearer();
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public StaticBearerCredential getStaticBearer() {
            return this.instance.getStaticBearer();
        }

        public Builder setStaticBearer(StaticBearerCredential value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setStaticBearer(value);
            return this;
        }

        public Builder setStaticBearer(StaticBearerCredential.Builder builderForValue) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setStaticBearer(builderForValue.build());
            return this;
        }

        public Builder mergeStaticBearer(StaticBearerCredential value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).mergeStaticBearer(value);
            return this;
        }

        public Builder clearStaticBearer() {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).clearStaticBearer();
            return this;
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public boolean hasStaticToken() {
            return this.instance.hasStaticToken();
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public StaticTokenCredential getStaticToken() {
            return this.instance.getStaticToken();
        }

        public Builder setStaticToken(StaticTokenCredential value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setStaticToken(value);
            return this;
        }

        public Builder setStaticToken(StaticTokenCredential.Builder builderForValue) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setStaticToken(builderForValue.build());
            return this;
        }

        public Builder mergeStaticToken(StaticTokenCredential value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).mergeStaticToken(value);
            return this;
        }

        public Builder clearStaticToken() {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).clearStaticToken();
            return this;
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public boolean hasMmsCredentials() {
            return this.instance.hasMmsCredentials();
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public MMSCredentials getMmsCredentials() {
            return this.instance.getMmsCredentials();
        }

        public Builder setMmsCredentials(MMSCredentials value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setMmsCredentials(value);
            return this;
        }

        public Builder setMmsCredentials(MMSCredentials.Builder builderForValue) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setMmsCredentials(builderForValue.build());
            return this;
        }

        public Builder mergeMmsCredentials(MMSCredentials value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).mergeMmsCredentials(value);
            return this;
        }

        public Builder clearMmsCredentials() {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).clearMmsCredentials();
            return this;
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public boolean hasTelegramCredentials() {
            return this.instance.hasTelegramCredentials();
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public TelegramCredentials getTelegramCredentials() {
            return this.instance.getTelegramCredentials();
        }

        public Builder setTelegramCredentials(TelegramCredentials value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setTelegramCredentials(value);
            return this;
        }

        public Builder setTelegramCredentials(TelegramCredentials.Builder builderForValue) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setTelegramCredentials(builderForValue.build());
            return this;
        }

        public Builder mergeTelegramCredentials(TelegramCredentials value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).mergeTelegramCredentials(value);
            return this;
        }

        public Builder clearTelegramCredentials() {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).clearTelegramCredentials();
            return this;
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public boolean hasInstagramCredentials() {
            return this.instance.hasInstagramCredentials();
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public InstagramCredentials getInstagramCredentials() {
            return this.instance.getInstagramCredentials();
        }

        public Builder setInstagramCredentials(InstagramCredentials value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setInstagramCredentials(value);
            return this;
        }

        public Builder setInstagramCredentials(InstagramCredentials.Builder builderForValue) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setInstagramCredentials(builderForValue.build());
            return this;
        }

        public Builder mergeInstagramCredentials(InstagramCredentials value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).mergeInstagramCredentials(value);
            return this;
        }

        public Builder clearInstagramCredentials() {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).clearInstagramCredentials();
            return this;
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public boolean hasKakaotalkCredentials() {
            return this.instance.hasKakaotalkCredentials();
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public KakaoTalkCredentials getKakaotalkCredentials() {
            return this.instance.getKakaotalkCredentials();
        }

        public Builder setKakaotalkCredentials(KakaoTalkCredentials value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setKakaotalkCredentials(value);
            return this;
        }

        public Builder setKakaotalkCredentials(KakaoTalkCredentials.Builder builderForValue) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setKakaotalkCredentials(builderForValue.build());
            return this;
        }

        public Builder mergeKakaotalkCredentials(KakaoTalkCredentials value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).mergeKakaotalkCredentials(value);
            return this;
        }

        public Builder clearKakaotalkCredentials() {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).clearKakaotalkCredentials();
            return this;
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public boolean hasApplebcCredentials() {
            return this.instance.hasApplebcCredentials();
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public AppleBcCredentials getApplebcCredentials() {
            return this.instance.getApplebcCredentials();
        }

        public Builder setApplebcCredentials(AppleBcCredentials value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setApplebcCredentials(value);
            return this;
        }

        public Builder setApplebcCredentials(AppleBcCredentials.Builder builderForValue) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setApplebcCredentials(builderForValue.build());
            return this;
        }

        public Builder mergeApplebcCredentials(AppleBcCredentials value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).mergeApplebcCredentials(value);
            return this;
        }

        public Builder clearApplebcCredentials() {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).clearApplebcCredentials();
            return this;
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public boolean hasWechatCredentials() {
            return this.instance.hasWechatCredentials();
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public WeChatCredentials getWechatCredentials() {
            return this.instance.getWechatCredentials();
        }

        public Builder setWechatCredentials(WeChatCredentials value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setWechatCredentials(value);
            return this;
        }

        public Builder setWechatCredentials(WeChatCredentials.Builder builderForValue) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setWechatCredentials(builderForValue.build());
            return this;
        }

        public Builder mergeWechatCredentials(WeChatCredentials value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).mergeWechatCredentials(value);
            return this;
        }

        public Builder clearWechatCredentials() {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).clearWechatCredentials();
            return this;
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public boolean hasLineCredentials() {
            return this.instance.hasLineCredentials();
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public LineCredentials getLineCredentials() {
            return this.instance.getLineCredentials();
        }

        public Builder setLineCredentials(LineCredentials value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setLineCredentials(value);
            return this;
        }

        public Builder setLineCredentials(LineCredentials.Builder builderForValue) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setLineCredentials(builderForValue.build());
            return this;
        }

        public Builder mergeLineCredentials(LineCredentials value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).mergeLineCredentials(value);
            return this;
        }

        public Builder clearLineCredentials() {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).clearLineCredentials();
            return this;
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public boolean hasKakaotalkchatCredentials() {
            return this.instance.hasKakaotalkchatCredentials();
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public KakaoTalkChatCredentials getKakaotalkchatCredentials() {
            return this.instance.getKakaotalkchatCredentials();
        }

        public Builder setKakaotalkchatCredentials(KakaoTalkChatCredentials value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setKakaotalkchatCredentials(value);
            return this;
        }

        public Builder setKakaotalkchatCredentials(KakaoTalkChatCredentials.Builder builderForValue) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setKakaotalkchatCredentials(builderForValue.build());
            return this;
        }

        public Builder mergeKakaotalkchatCredentials(KakaoTalkChatCredentials value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).mergeKakaotalkchatCredentials(value);
            return this;
        }

        public Builder clearKakaotalkchatCredentials() {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).clearKakaotalkchatCredentials();
            return this;
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public String getCallbackSecret() {
            return this.instance.getCallbackSecret();
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public ByteString getCallbackSecretBytes() {
            return this.instance.getCallbackSecretBytes();
        }

        public Builder setCallbackSecret(String value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setCallbackSecret(value);
            return this;
        }

        public Builder clearCallbackSecret() {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).clearCallbackSecret();
            return this;
        }

        public Builder setCallbackSecretBytes(ByteString value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setCallbackSecretBytes(value);
            return this;
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public boolean hasState() {
            return this.instance.hasState();
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public ChannelIntegrationState getState() {
            return this.instance.getState();
        }

        public Builder setState(ChannelIntegrationState value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setState(value);
            return this;
        }

        public Builder setState(ChannelIntegrationState.Builder builderForValue) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setState(builderForValue.build());
            return this;
        }

        public Builder mergeState(ChannelIntegrationState value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).mergeState(value);
            return this;
        }

        public Builder clearState() {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).clearState();
            return this;
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public String getChannelKnownId() {
            return this.instance.getChannelKnownId();
        }

        @Override // com.sinch.conversationapi.type.ConversationChannelCredentialOrBuilder
        public ByteString getChannelKnownIdBytes() {
            return this.instance.getChannelKnownIdBytes();
        }

        public Builder setChannelKnownId(String value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setChannelKnownId(value);
            return this;
        }

        public Builder clearChannelKnownId() {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).clearChannelKnownId();
            return this;
        }

        public Builder setChannelKnownIdBytes(ByteString value) {
            copyOnWrite();
            ((ConversationChannelCredential) this.instance).setChannelKnownIdBytes(value);
            return this;
        }
    }

    public enum CredentialCase {
        STATIC_BEARER(3),
        STATIC_TOKEN(4),
        MMS_CREDENTIALS(6),
        TELEGRAM_CREDENTIALS(7),
        INSTAGRAM_CREDENTIALS(8),
        KAKAOTALK_CREDENTIALS(9),
        APPLEBC_CREDENTIALS(11),
        WECHAT_CREDENTIALS(12),
        LINE_CREDENTIALS(13),
        KAKAOTALKCHAT_CREDENTIALS(15),
        CREDENTIAL_NOT_SET(0);
        
        private final int value;

        private CredentialCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static CredentialCase valueOf(int value) {
            return forNumber(value);
        }

        public static CredentialCase forNumber(int value) {
            switch (value) {
                case 0:
                    return CREDENTIAL_NOT_SET;
                case 3:
                    return STATIC_BEARER;
                case 4:
                    return STATIC_TOKEN;
                case 6:
                    return MMS_CREDENTIALS;
                case 7:
                    return TELEGRAM_CREDENTIALS;
                case 8:
                    return INSTAGRAM_CREDENTIALS;
                case 9:
                    return KAKAOTALK_CREDENTIALS;
                case 11:
                    return APPLEBC_CREDENTIALS;
                case 12:
                    return WECHAT_CREDENTIALS;
                case 13:
                    return LINE_CREDENTIALS;
                case 15:
                    return KAKAOTALKCHAT_CREDENTIALS;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    public static Parser<ConversationChannelCredential> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
