package com.sinch.conversationapi.type;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class CardMessage
        extends GeneratedMessageLite<CardMessage, CardMessage.Builder> implements CardMessageOrBuilder {
    private static final CardMessage DEFAULT_INSTANCE;
    public static final int TITLE_FIELD_NUMBER = 1;
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    public static final int MEDIA_MESSAGE_FIELD_NUMBER = 3;
    public static final int CHOICES_FIELD_NUMBER = 4;
    public static final int HEIGHT_FIELD_NUMBER = 5;
    private static volatile Parser<CardMessage> PARSER;
    private String title_;
    private String description_;
    private MediaMessage mediaMessage_;
    private Internal.ProtobufList<Choice> choices_;
    private int height_;

    private CardMessage() {
        title_ = "";
        description_ = "";
        choices_ = emptyProtobufList();
    }

    public static Parser<CardMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public String getTitle() {
        return title_;
    }

    private void setTitle(String value) {
        value.getClass();
        title_ = value;
    }

    private void clearTitle() {
        title_ = getDefaultInstance().getTitle();
    }

    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }

    private void setTitleBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();
    }

    @Override
    public String getDescription() {
        return description_;
    }

    private void setDescription(String value) {
        value.getClass();
        description_ = value;
    }

    private void clearDescription() {
        description_ = getDefaultInstance().getDescription();
    }

    @Override
    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(description_);
    }

    private void setDescriptionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        description_ = value.toStringUtf8();
    }

    @Override
    public boolean hasMediaMessage() {
        return mediaMessage_ != null;
    }

    @Override
    public MediaMessage getMediaMessage() {
        return mediaMessage_ == null ? MediaMessage.getDefaultInstance() : mediaMessage_;
    }

    private void setMediaMessage(MediaMessage value) {
        value.getClass();
        mediaMessage_ = value;
    }

    private void mergeMediaMessage(MediaMessage value) {
        value.getClass();
        if ((mediaMessage_ != null)
                && (mediaMessage_ != MediaMessage.getDefaultInstance())) {
            mediaMessage_ = MediaMessage.newBuilder(mediaMessage_).mergeFrom(value).buildPartial();
        } else {
            mediaMessage_ = value;
        }
    }

    private void clearMediaMessage() {
        mediaMessage_ = null;
    }

    @Override
    public List<Choice> getChoicesList() {
        return choices_;
    }

    public List<? extends ChoiceOrBuilder> getChoicesOrBuilderList() {
        return choices_;
    }

    @Override
    public int getChoicesCount() {
        return choices_.size();
    }

    @Override
    public Choice getChoices(int index) {
        return choices_.get(index);
    }

    public ChoiceOrBuilder getChoicesOrBuilder(int index) {
        return choices_.get(index);
    }

    private void ensureChoicesIsMutable() {
        if (!choices_.isModifiable()) {
            choices_ = GeneratedMessageLite.mutableCopy(choices_);
        }
    }

    private void setChoices(int index, Choice value) {
        value.getClass();
        ensureChoicesIsMutable();
        choices_.set(index, value);
    }

    private void addChoices(Choice value) {
        value.getClass();
        ensureChoicesIsMutable();
        choices_.add(value);
    }

    private void addChoices(int index, Choice value) {
        value.getClass();
        ensureChoicesIsMutable();
        choices_.add(index, value);
    }

    private void addAllChoices(Iterable<? extends Choice> values) {
        ensureChoicesIsMutable();
        AbstractMessageLite.addAll(values, choices_);
    }

    private void clearChoices() {
        choices_ = emptyProtobufList();
    }

    private void removeChoices(int index) {
        ensureChoicesIsMutable();
        choices_.remove(index);
    }

    @Override
    public int getHeightValue() {
        return height_;
    }

    private void setHeightValue(int value) {
        height_ = value;
    }

    @Override
    public CardHeight getHeight() {
        CardHeight result = CardHeight.forNumber(height_);
        return result == null ? CardHeight.UNRECOGNIZED : result;
    }

    private void setHeight(CardHeight value) {
        height_ = value.getNumber();
    }

    private void clearHeight() {
        height_ = 0;
    }

    public static CardMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CardMessage parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CardMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CardMessage parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CardMessage parseFrom(java.io.InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CardMessage parseFrom(
            java.io.InputStream input, ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CardMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CardMessage parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CardMessage parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CardMessage parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CardMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CardMessage parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder(CardMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CardMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CardMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "title_",
                        "description_",
                        "mediaMessage_",
                        "choices_",
                        Choice.class,
                        "height_",
                };
                String info =
                        "\0\u0005\0\0\u0001\u0005\u0005\0\u0001\0"
                                + "\u0001\u0208\u0002\u0208\u0003\t\u0004\u001b\u0005\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CardMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CardMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CardMessage>(DEFAULT_INSTANCE);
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

    static {
        DEFAULT_INSTANCE = new CardMessage();
        GeneratedMessageLite.registerDefaultInstance(CardMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<
            CardMessage, Builder> implements CardMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getTitle() {
            return instance.getTitle();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }

        @Override
        public ByteString getTitleBytes() {
            return instance.getTitleBytes();
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        @Override
        public String getDescription() {
            return instance.getDescription();
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            instance.setDescription(value);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            instance.clearDescription();
            return this;
        }

        @Override
        public ByteString getDescriptionBytes() {
            return instance.getDescriptionBytes();
        }

        public Builder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            instance.setDescriptionBytes(value);
            return this;
        }

        @Override
        public boolean hasMediaMessage() {
            return instance.hasMediaMessage();
        }

        @Override
        public MediaMessage getMediaMessage() {
            return instance.getMediaMessage();
        }

        public Builder setMediaMessage(MediaMessage value) {
            copyOnWrite();
            instance.setMediaMessage(value);
            return this;
        }

        public Builder setMediaMessage(
                MediaMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setMediaMessage(builderForValue.build());
            return this;
        }

        public Builder mergeMediaMessage(MediaMessage value) {
            copyOnWrite();
            instance.mergeMediaMessage(value);
            return this;
        }

        public Builder clearMediaMessage() {
            copyOnWrite();
            instance.clearMediaMessage();
            return this;
        }

        @Override
        public List<Choice> getChoicesList() {
            return Collections.unmodifiableList(
                    instance.getChoicesList());
        }

        @Override
        public int getChoicesCount() {
            return instance.getChoicesCount();
        }

        @Override
        public Choice getChoices(int index) {
            return instance.getChoices(index);
        }

        public Builder setChoices(int index, Choice value) {
            copyOnWrite();
            instance.setChoices(index, value);
            return this;
        }

        public Builder setChoices(
                int index, Choice.Builder builderForValue) {
            copyOnWrite();
            instance.setChoices(index, builderForValue.build());
            return this;
        }

        public Builder addChoices(Choice value) {
            copyOnWrite();
            instance.addChoices(value);
            return this;
        }

        public Builder addChoices(int index, Choice value) {
            copyOnWrite();
            instance.addChoices(index, value);
            return this;
        }

        public Builder addChoices(
                Choice.Builder builderForValue) {
            copyOnWrite();
            instance.addChoices(builderForValue.build());
            return this;
        }

        public Builder addChoices(
                int index, Choice.Builder builderForValue) {
            copyOnWrite();
            instance.addChoices(index, builderForValue.build());
            return this;
        }

        public Builder addAllChoices(
                Iterable<? extends Choice> values) {
            copyOnWrite();
            instance.addAllChoices(values);
            return this;
        }

        public Builder clearChoices() {
            copyOnWrite();
            instance.clearChoices();
            return this;
        }

        public Builder removeChoices(int index) {
            copyOnWrite();
            instance.removeChoices(index);
            return this;
        }

        @Override
        public int getHeightValue() {
            return instance.getHeightValue();
        }

        public Builder setHeightValue(int value) {
            copyOnWrite();
            instance.setHeightValue(value);
            return this;
        }

        @Override
        public CardHeight getHeight() {
            return instance.getHeight();
        }

        public Builder setHeight(CardHeight value) {
            copyOnWrite();
            instance.setHeight(value);
            return this;
        }

        public Builder clearHeight() {
            copyOnWrite();
            instance.clearHeight();
            return this;
        }
    }
}
