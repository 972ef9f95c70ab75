package com.sinch.conversationapi.type;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class CarouselMessage extends GeneratedMessageLite<CarouselMessage, CarouselMessage.Builder> implements CarouselMessageOrBuilder {
    public static final int CARDS_FIELD_NUMBER = 1;
    private static final CarouselMessage DEFAULT_INSTANCE;
    public static final int CHOICES_FIELD_NUMBER = 2;
    private static volatile Parser<CarouselMessage> PARSER;
    private Internal.ProtobufList<CardMessage> cards_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<Choice> choices_ = GeneratedMessageLite.emptyProtobufList();

    private CarouselMessage() {
    }

    public List<CardMessage> getCardsList() {
        return this.cards_;
    }

    public List<? extends CardMessageOrBuilder> getCardsOrBuilderList() {
        return this.cards_;
    }

    public int getCardsCount() {
        return this.cards_.size();
    }

    public CardMessage getCards(int index) {
        return this.cards_.get(index);
    }

    public CardMessageOrBuilder getCardsOrBuilder(int index) {
        return this.cards_.get(index);
    }

    private void ensureCardsIsMutable() {
        if (!this.cards_.isModifiable()) {
            this.cards_ = GeneratedMessageLite.mutableCopy(this.cards_);
        }
    }

    private void setCards(int index, CardMessage value) {
        value.getClass();
        ensureCardsIsMutable();
        this.cards_.set(index, value);
    }

    private void addCards(CardMessage value) {
        value.getClass();
        ensureCardsIsMutable();
        this.cards_.add(value);
    }

    private void addCards(int index, CardMessage value) {
        value.getClass();
        ensureCardsIsMutable();
        this.cards_.add(index, value);
    }

    private void addAllCards(Iterable<? extends CardMessage> values) {
        ensureCardsIsMutable();
        AbstractMessageLite.addAll(values, this.cards_);
    }

    private void clearCards() {
        this.cards_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeCards(int index) {
        ensureCardsIsMutable();
        this.cards_.remove(index);
    }

    public List<Choice> getChoicesList() {
        return this.choices_;
    }

    public List<? extends ChoiceOrBuilder> getChoicesOrBuilderList() {
        return this.choices_;
    }

    public int getChoicesCount() {
        return this.choices_.size();
    }

    public Choice getChoices(int index) {
        return this.choices_.get(index);
    }

    public ChoiceOrBuilder getChoicesOrBuilder(int index) {
        return this.choices_.get(index);
    }

    private void ensureChoicesIsMutable() {
        if (!this.choices_.isModifiable()) {
            this.choices_ = GeneratedMessageLite.mutableCopy(this.choices_);
        }
    }

    private void setChoices(int index, Choice value) {
        value.getClass();
        ensureChoicesIsMutable();
        this.choices_.set(index, value);
    }

    private void addChoices(Choice value) {
        value.getClass();
        ensureChoicesIsMutable();
        this.choices_.add(value);
    }

    private void addChoices(int index, Choice value) {
        value.getClass();
        ensureChoicesIsMutable();
        this.choices_.add(index, value);
    }

    private void addAllChoices(Iterable<? extends Choice> values) {
        ensureChoicesIsMutable();
        AbstractMessageLite.addAll(values, this.choices_);
    }

    private void clearChoices() {
        this.choices_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeChoices(int index) {
        ensureChoicesIsMutable();
        this.choices_.remove(index);
    }

    public static CarouselMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CarouselMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CarouselMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CarouselMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CarouselMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CarouselMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CarouselMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CarouselMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CarouselMessage parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CarouselMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CarouselMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CarouselMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CarouselMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CarouselMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b", new Object[]{"cards_", CardMessage.class, "choices_", Choice.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CarouselMessage> prevParser = PARSER;
                if (prevParser == null) {
                    synchronized (CarouselMessage.class) {
                        prevParser = PARSER;
                        if (prevParser == null) {
                            prevParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = prevParser;
                        }
                    }
                }
                return prevParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        CarouselMessage defaultInstance = new CarouselMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CarouselMessage.class, defaultInstance);
    }

    public static CarouselMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CarouselMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CarouselMessage, Builder> implements CarouselMessageOrBuilder {
        private Builder() {
            super(CarouselMessage.DEFAULT_INSTANCE);
        }

        public List<CardMessage> getCardsList() {
            return Collections.unmodifiableList(((CarouselMessage) this.instance).getCardsList());
        }

        public int getCardsCount() {
            return this.instance.getCardsCount();
        }

        public CardMessage getCards(int index) {
            return this.instance.getCards(index);
        }

        public Builder setCards(int index, CardMessage value) {
            copyOnWrite();
            ((CarouselMessage) this.instance).setCards(index, value);
            return this;
        }

        public Builder setCards(int index, CardMessage.Builder builderForValue) {
            copyOnWrite();
            ((CarouselMessage) this.instance).setCards(index, builderForValue.build());
            return this;
        }

        public Builder addCards(CardMessage value) {
            copyOnWrite();
            ((CarouselMessage) this.instance).addCards(value);
            return this;
        }

        public Builder addCards(int index, CardMessage value) {
            copyOnWrite();
            ((CarouselMessage) this.instance).addCards(index, value);
            return this;
        }

        public Builder addCards(CardMessage.Builder builderForValue) {
            copyOnWrite();
            ((CarouselMessage) this.instance).addCards(builderForValue.build());
            return this;
        }

        public Builder addCards(int index, CardMessage.Builder builderForValue) {
            copyOnWrite();
            ((CarouselMessage) this.instance).addCards(index, builderForValue.build());
            return this;
        }

        public Builder addAllCards(Iterable<? extends CardMessage> values) {
            copyOnWrite();
            ((CarouselMessage) this.instance).addAllCards(values);
            return this;
        }

        public Builder clearCards() {
            copyOnWrite();
            ((CarouselMessage) this.instance).clearCards();
            return this;
        }

        public Builder removeCards(int index) {
            copyOnWrite();
            ((CarouselMessage) this.instance).removeCards(index);
            return this;
        }

        public List<Choice> getChoicesList() {
            return Collections.unmodifiableList(((CarouselMessage) this.instance).getChoicesList());
        }

        public int getChoicesCount() {
            return this.instance.getChoicesCount();
        }

        public Choice getChoices(int index) {
            return this.instance.getChoices(index);
        }

        public Builder setChoices(int index, Choice value) {
            copyOnWrite();
            ((CarouselMessage) this.instance).setChoices(index, value);
            return this;
        }

        public Builder setChoices(int index, Choice.Builder builderForValue) {
            copyOnWrite();
            ((CarouselMessage) this.instance).setChoices(index, builderForValue.build());
            return this;
        }

        public Builder addChoices(Choice value) {
            copyOnWrite();
            ((CarouselMessage) this.instance).addChoices(value);
            return this;
        }

        public Builder addChoices(int index, Choice value) {
            copyOnWrite();
            ((CarouselMessage) this.instance).addChoices(index, value);
            return this;
        }

        public Builder addChoices(Choice.Builder builderForValue) {
            copyOnWrite();
            ((CarouselMessage) this.instance).addChoices(builderForValue.build());
            return this;
        }

        public Builder addChoices(int index, Choice.Builder builderForValue) {
            copyOnWrite();
            ((CarouselMessage) this.instance).addChoices(index, builderForValue.build());
            return this;
        }

        public Builder addAllChoices(Iterable<? extends Choice> values) {
            copyOnWrite();
            ((CarouselMessage) this.instance).addAllChoices(values);
            return this;
        }

        public Builder clearChoices() {
            copyOnWrite();
            ((CarouselMessage) this.instance).clearChoices();
            return this;
        }

        public Builder removeChoices(int index) {
            copyOnWrite();
            ((CarouselMessage) this.instance).removeChoices(index);
            return this;
        }
    }
}
