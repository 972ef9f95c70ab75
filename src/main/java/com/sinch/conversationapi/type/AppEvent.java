package com.sinch.conversationapi.type;

public final class AppEvent extends
        com.google.protobuf.GeneratedMessageLite<
                AppEvent, AppEvent.Builder> implements
        AppEventOrBuilder {
    private AppEvent() {
    }

    private int eventCase_ = 0;
    private java.lang.Object event_;

    public enum EventCase {
        COMPOSING_EVENT(1),
        COMPOSING_END_EVENT(2),
        COMMENT_REPLY_EVENT(3),
        AGENT_JOINED_EVENT(4),
        AGENT_LEFT_EVENT(5),
        GENERIC_EVENT(6),
        EVENT_NOT_SET(0);
        private final int value;

        private EventCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static EventCase valueOf(int value) {
            return forNumber(value);
        }

        public static EventCase forNumber(int value) {
            switch (value) {
                case 1:
                    return COMPOSING_EVENT;
                case 2:
                    return COMPOSING_END_EVENT;
                case 3:
                    return COMMENT_REPLY_EVENT;
                case 4:
                    return AGENT_JOINED_EVENT;
                case 5:
                    return AGENT_LEFT_EVENT;
                case 6:
                    return GENERIC_EVENT;
                case 0:
                    return EVENT_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    public EventCase
    getEventCase() {
        return EventCase.forNumber(
                eventCase_);
    }

    private void clearEvent() {
        eventCase_ = 0;
        event_ = null;
    }

    public static final int COMPOSING_EVENT_FIELD_NUMBER = 1;

    @java.lang.Override
    public boolean hasComposingEvent() {
        return eventCase_ == 1;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.ComposingEvent getComposingEvent() {
        if (eventCase_ == 1) {
            return (com.sinch.conversationapi.type.ComposingEvent) event_;
        }
        return com.sinch.conversationapi.type.ComposingEvent.getDefaultInstance();
    }

    private void setComposingEvent(com.sinch.conversationapi.type.ComposingEvent value) {
        value.getClass();
        event_ = value;
        eventCase_ = 1;
    }

    @SuppressWarnings({"ReferenceEquality"})
    private void mergeComposingEvent(com.sinch.conversationapi.type.ComposingEvent value) {
        value.getClass();
        if (eventCase_ == 1 &&
                event_ != com.sinch.conversationapi.type.ComposingEvent.getDefaultInstance()) {
            event_ = com.sinch.conversationapi.type.ComposingEvent.newBuilder((com.sinch.conversationapi.type.ComposingEvent) event_)
                    .mergeFrom(value).buildPartial();
        } else {
            event_ = value;
        }
        eventCase_ = 1;
    }

    private void clearComposingEvent() {
        if (eventCase_ == 1) {
            eventCase_ = 0;
            event_ = null;
        }
    }

    public static final int COMPOSING_END_EVENT_FIELD_NUMBER = 2;

    @java.lang.Override
    public boolean hasComposingEndEvent() {
        return eventCase_ == 2;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.ComposingEndEvent getComposingEndEvent() {
        if (eventCase_ == 2) {
            return (com.sinch.conversationapi.type.ComposingEndEvent) event_;
        }
        return com.sinch.conversationapi.type.ComposingEndEvent.getDefaultInstance();
    }

    private void setComposingEndEvent(com.sinch.conversationapi.type.ComposingEndEvent value) {
        value.getClass();
        event_ = value;
        eventCase_ = 2;
    }

    @SuppressWarnings({"ReferenceEquality"})
    private void mergeComposingEndEvent(com.sinch.conversationapi.type.ComposingEndEvent value) {
        value.getClass();
        if (eventCase_ == 2 &&
                event_ != com.sinch.conversationapi.type.ComposingEndEvent.getDefaultInstance()) {
            event_ = com.sinch.conversationapi.type.ComposingEndEvent.newBuilder((com.sinch.conversationapi.type.ComposingEndEvent) event_)
                    .mergeFrom(value).buildPartial();
        } else {
            event_ = value;
        }
        eventCase_ = 2;
    }

    private void clearComposingEndEvent() {
        if (eventCase_ == 2) {
            eventCase_ = 0;
            event_ = null;
        }
    }

    public static final int COMMENT_REPLY_EVENT_FIELD_NUMBER = 3;

    @java.lang.Override
    public boolean hasCommentReplyEvent() {
        return eventCase_ == 3;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.CommentReplyEvent getCommentReplyEvent() {
        if (eventCase_ == 3) {
            return (com.sinch.conversationapi.type.CommentReplyEvent) event_;
        }
        return com.sinch.conversationapi.type.CommentReplyEvent.getDefaultInstance();
    }

    private void setCommentReplyEvent(com.sinch.conversationapi.type.CommentReplyEvent value) {
        value.getClass();
        event_ = value;
        eventCase_ = 3;
    }

    @SuppressWarnings({"ReferenceEquality"})
    private void mergeCommentReplyEvent(com.sinch.conversationapi.type.CommentReplyEvent value) {
        value.getClass();
        if (eventCase_ == 3 &&
                event_ != com.sinch.conversationapi.type.CommentReplyEvent.getDefaultInstance()) {
            event_ = com.sinch.conversationapi.type.CommentReplyEvent.newBuilder((com.sinch.conversationapi.type.CommentReplyEvent) event_)
                    .mergeFrom(value).buildPartial();
        } else {
            event_ = value;
        }
        eventCase_ = 3;
    }

    private void clearCommentReplyEvent() {
        if (eventCase_ == 3) {
            eventCase_ = 0;
            event_ = null;
        }
    }

    public static final int AGENT_JOINED_EVENT_FIELD_NUMBER = 4;

    @java.lang.Override
    public boolean hasAgentJoinedEvent() {
        return eventCase_ == 4;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.AgentJoinedEvent getAgentJoinedEvent() {
        if (eventCase_ == 4) {
            return (com.sinch.conversationapi.type.AgentJoinedEvent) event_;
        }
        return com.sinch.conversationapi.type.AgentJoinedEvent.getDefaultInstance();
    }

    private void setAgentJoinedEvent(com.sinch.conversationapi.type.AgentJoinedEvent value) {
        value.getClass();
        event_ = value;
        eventCase_ = 4;
    }

    @SuppressWarnings({"ReferenceEquality"})
    private void mergeAgentJoinedEvent(com.sinch.conversationapi.type.AgentJoinedEvent value) {
        value.getClass();
        if (eventCase_ == 4 &&
                event_ != com.sinch.conversationapi.type.AgentJoinedEvent.getDefaultInstance()) {
            event_ = com.sinch.conversationapi.type.AgentJoinedEvent.newBuilder((com.sinch.conversationapi.type.AgentJoinedEvent) event_)
                    .mergeFrom(value).buildPartial();
        } else {
            event_ = value;
        }
        eventCase_ = 4;
    }

    private void clearAgentJoinedEvent() {
        if (eventCase_ == 4) {
            eventCase_ = 0;
            event_ = null;
        }
    }

    public static final int AGENT_LEFT_EVENT_FIELD_NUMBER = 5;

    @java.lang.Override
    public boolean hasAgentLeftEvent() {
        return eventCase_ == 5;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.AgentLeftEvent getAgentLeftEvent() {
        if (eventCase_ == 5) {
            return (com.sinch.conversationapi.type.AgentLeftEvent) event_;
        }
        return com.sinch.conversationapi.type.AgentLeftEvent.getDefaultInstance();
    }

    private void setAgentLeftEvent(com.sinch.conversationapi.type.AgentLeftEvent value) {
        value.getClass();
        event_ = value;
        eventCase_ = 5;
    }

    @SuppressWarnings({"ReferenceEquality"})
    private void mergeAgentLeftEvent(com.sinch.conversationapi.type.AgentLeftEvent value) {
        value.getClass();
        if (eventCase_ == 5 &&
                event_ != com.sinch.conversationapi.type.AgentLeftEvent.getDefaultInstance()) {
            event_ = com.sinch.conversationapi.type.AgentLeftEvent.newBuilder((com.sinch.conversationapi.type.AgentLeftEvent) event_)
                    .mergeFrom(value).buildPartial();
        } else {
            event_ = value;
        }
        eventCase_ = 5;
    }

    private void clearAgentLeftEvent() {
        if (eventCase_ == 5) {
            eventCase_ = 0;
            event_ = null;
        }
    }

    public static final int GENERIC_EVENT_FIELD_NUMBER = 6;

    @java.lang.Override
    public boolean hasGenericEvent() {
        return eventCase_ == 6;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.GenericEvent getGenericEvent() {
        if (eventCase_ == 6) {
            return (com.sinch.conversationapi.type.GenericEvent) event_;
        }
        return com.sinch.conversationapi.type.GenericEvent.getDefaultInstance();
    }

    private void setGenericEvent(com.sinch.conversationapi.type.GenericEvent value) {
        value.getClass();
        event_ = value;
        eventCase_ = 6;
    }

    @SuppressWarnings({"ReferenceEquality"})
    private void mergeGenericEvent(com.sinch.conversationapi.type.GenericEvent value) {
        value.getClass();
        if (eventCase_ == 6 &&
                event_ != com.sinch.conversationapi.type.GenericEvent.getDefaultInstance()) {
            event_ = com.sinch.conversationapi.type.GenericEvent.newBuilder((com.sinch.conversationapi.type.GenericEvent) event_)
                    .mergeFrom(value).buildPartial();
        } else {
            event_ = value;
        }
        eventCase_ = 6;
    }

    private void clearGenericEvent() {
        if (eventCase_ == 6) {
            eventCase_ = 0;
            event_ = null;
        }
    }

    public static com.sinch.conversationapi.type.AppEvent parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.sinch.conversationapi.type.AppEvent parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.sinch.conversationapi.type.AppEvent parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.sinch.conversationapi.type.AppEvent parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.sinch.conversationapi.type.AppEvent parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.sinch.conversationapi.type.AppEvent parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.sinch.conversationapi.type.AppEvent parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.sinch.conversationapi.type.AppEvent parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.sinch.conversationapi.type.AppEvent parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.sinch.conversationapi.type.AppEvent parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.sinch.conversationapi.type.AppEvent parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.sinch.conversationapi.type.AppEvent parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.sinch.conversationapi.type.AppEvent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.sinch.conversationapi.type.AppEvent, Builder> implements
            com.sinch.conversationapi.type.AppEventOrBuilder {
        // Construct using com.sinch.conversationapi.type.AppEvent.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public EventCase
        getEventCase() {
            return instance.getEventCase();
        }

        public Builder clearEvent() {
            copyOnWrite();
            instance.clearEvent();
            return this;
        }

        @java.lang.Override
        public boolean hasComposingEvent() {
            return instance.hasComposingEvent();
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.ComposingEvent getComposingEvent() {
            return instance.getComposingEvent();
        }

        public Builder setComposingEvent(com.sinch.conversationapi.type.ComposingEvent value) {
            copyOnWrite();
            instance.setComposingEvent(value);
            return this;
        }

        public Builder setComposingEvent(
                com.sinch.conversationapi.type.ComposingEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setComposingEvent(builderForValue.build());
            return this;
        }

        public Builder mergeComposingEvent(com.sinch.conversationapi.type.ComposingEvent value) {
            copyOnWrite();
            instance.mergeComposingEvent(value);
            return this;
        }

        public Builder clearComposingEvent() {
            copyOnWrite();
            instance.clearComposingEvent();
            return this;
        }

        @java.lang.Override
        public boolean hasComposingEndEvent() {
            return instance.hasComposingEndEvent();
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.ComposingEndEvent getComposingEndEvent() {
            return instance.getComposingEndEvent();
        }

        public Builder setComposingEndEvent(com.sinch.conversationapi.type.ComposingEndEvent value) {
            copyOnWrite();
            instance.setComposingEndEvent(value);
            return this;
        }

        public Builder setComposingEndEvent(
                com.sinch.conversationapi.type.ComposingEndEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setComposingEndEvent(builderForValue.build());
            return this;
        }

        public Builder mergeComposingEndEvent(com.sinch.conversationapi.type.ComposingEndEvent value) {
            copyOnWrite();
            instance.mergeComposingEndEvent(value);
            return this;
        }

        public Builder clearComposingEndEvent() {
            copyOnWrite();
            instance.clearComposingEndEvent();
            return this;
        }

        @java.lang.Override
        public boolean hasCommentReplyEvent() {
            return instance.hasCommentReplyEvent();
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.CommentReplyEvent getCommentReplyEvent() {
            return instance.getCommentReplyEvent();
        }

        public Builder setCommentReplyEvent(com.sinch.conversationapi.type.CommentReplyEvent value) {
            copyOnWrite();
            instance.setCommentReplyEvent(value);
            return this;
        }

        public Builder setCommentReplyEvent(
                com.sinch.conversationapi.type.CommentReplyEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setCommentReplyEvent(builderForValue.build());
            return this;
        }

        public Builder mergeCommentReplyEvent(com.sinch.conversationapi.type.CommentReplyEvent value) {
            copyOnWrite();
            instance.mergeCommentReplyEvent(value);
            return this;
        }

        public Builder clearCommentReplyEvent() {
            copyOnWrite();
            instance.clearCommentReplyEvent();
            return this;
        }

        @java.lang.Override
        public boolean hasAgentJoinedEvent() {
            return instance.hasAgentJoinedEvent();
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.AgentJoinedEvent getAgentJoinedEvent() {
            return instance.getAgentJoinedEvent();
        }

        public Builder setAgentJoinedEvent(com.sinch.conversationapi.type.AgentJoinedEvent value) {
            copyOnWrite();
            instance.setAgentJoinedEvent(value);
            return this;
        }

        public Builder setAgentJoinedEvent(
                com.sinch.conversationapi.type.AgentJoinedEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setAgentJoinedEvent(builderForValue.build());
            return this;
        }

        public Builder mergeAgentJoinedEvent(com.sinch.conversationapi.type.AgentJoinedEvent value) {
            copyOnWrite();
            instance.mergeAgentJoinedEvent(value);
            return this;
        }

        public Builder clearAgentJoinedEvent() {
            copyOnWrite();
            instance.clearAgentJoinedEvent();
            return this;
        }

        @java.lang.Override
        public boolean hasAgentLeftEvent() {
            return instance.hasAgentLeftEvent();
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.AgentLeftEvent getAgentLeftEvent() {
            return instance.getAgentLeftEvent();
        }

        public Builder setAgentLeftEvent(com.sinch.conversationapi.type.AgentLeftEvent value) {
            copyOnWrite();
            instance.setAgentLeftEvent(value);
            return this;
        }

        public Builder setAgentLeftEvent(
                com.sinch.conversationapi.type.AgentLeftEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setAgentLeftEvent(builderForValue.build());
            return this;
        }

        public Builder mergeAgentLeftEvent(com.sinch.conversationapi.type.AgentLeftEvent value) {
            copyOnWrite();
            instance.mergeAgentLeftEvent(value);
            return this;
        }

        public Builder clearAgentLeftEvent() {
            copyOnWrite();
            instance.clearAgentLeftEvent();
            return this;
        }

        @java.lang.Override
        public boolean hasGenericEvent() {
            return instance.hasGenericEvent();
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.GenericEvent getGenericEvent() {
            return instance.getGenericEvent();
        }

        public Builder setGenericEvent(com.sinch.conversationapi.type.GenericEvent value) {
            copyOnWrite();
            instance.setGenericEvent(value);
            return this;
        }

        public Builder setGenericEvent(
                com.sinch.conversationapi.type.GenericEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setGenericEvent(builderForValue.build());
            return this;
        }

        public Builder mergeGenericEvent(com.sinch.conversationapi.type.GenericEvent value) {
            copyOnWrite();
            instance.mergeGenericEvent(value);
            return this;
        }

        public Builder clearGenericEvent() {
            copyOnWrite();
            instance.clearGenericEvent();
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.sinch.conversationapi.type.AppEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = null;
                java.lang.String info =
                        "\u0000\u0006\u0001\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000" +
                                "\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000";
                objects = new java.lang.Object[]{
                        "event_",
                        "eventCase_",
                        com.sinch.conversationapi.type.ComposingEvent.class,
                        com.sinch.conversationapi.type.ComposingEndEvent.class,
                        com.sinch.conversationapi.type.CommentReplyEvent.class,
                        com.sinch.conversationapi.type.AgentJoinedEvent.class,
                        com.sinch.conversationapi.type.AgentLeftEvent.class,
                        com.sinch.conversationapi.type.GenericEvent.class,
                };
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.sinch.conversationapi.type.AppEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (com.sinch.conversationapi.type.AppEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.sinch.conversationapi.type.AppEvent>(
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


    private static final com.sinch.conversationapi.type.AppEvent DEFAULT_INSTANCE;

    static {
        AppEvent defaultInstance = new AppEvent();

        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AppEvent.class, defaultInstance);
    }

    public static com.sinch.conversationapi.type.AppEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.sinch.conversationapi.type.AppEvent> PARSER;

    public static com.google.protobuf.Parser<com.sinch.conversationapi.type.AppEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
