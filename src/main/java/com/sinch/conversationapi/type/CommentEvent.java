package com.sinch.conversationapi.type;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class CommentEvent extends
        GeneratedMessageLite<CommentEvent, CommentEvent.Builder> implements
        CommentEventOrBuilder {
    private CommentEvent() {
        id_ = "";
        text_ = "";
        commentType_ = "";
        commentedOn_ = "";
        user_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;

    @Override
    public String getId() {
        return id_;
    }

    @Override
    public com.google.protobuf.ByteString getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }

    private void setId(String value) {
        Objects.requireNonNull(value);

        id_ = value;
    }

    private void clearId() {

        id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();

    }

    public static final int TEXT_FIELD_NUMBER = 2;
    private String text_;

    @Override
    public String getText() {
        return text_;
    }

    @Override
    public com.google.protobuf.ByteString getTextBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(text_);
    }

    private void setText(String value) {
        Objects.requireNonNull(value);

        text_ = value;
    }

    private void clearText() {

        text_ = getDefaultInstance().getText();
    }

    private void setTextBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        text_ = value.toStringUtf8();

    }

    public static final int COMMENT_TYPE_FIELD_NUMBER = 3;
    private String commentType_;

    @Override
    public String getCommentType() {
        return commentType_;
    }

    @Override
    public com.google.protobuf.ByteString getCommentTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(commentType_);
    }

    private void setCommentType(String value) {
        Objects.requireNonNull(value);

        commentType_ = value;
    }

    private void clearCommentType() {

        commentType_ = getDefaultInstance().getCommentType();
    }

    private void setCommentTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        commentType_ = value.toStringUtf8();

    }

    public static final int COMMENTED_ON_FIELD_NUMBER = 4;
    private String commentedOn_;

    @Override
    public String getCommentedOn() {
        return commentedOn_;
    }

    @Override
    public com.google.protobuf.ByteString getCommentedOnBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(commentedOn_);
    }

    private void setCommentedOn(String value) {
        Objects.requireNonNull(value);

        commentedOn_ = value;
    }

    private void clearCommentedOn() {

        commentedOn_ = getDefaultInstance().getCommentedOn();
    }

    private void setCommentedOnBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        commentedOn_ = value.toStringUtf8();

    }

    public static final int USER_FIELD_NUMBER = 5;
    private String user_;

    @Override
    public String getUser() {
        return user_;
    }

    @Override
    public com.google.protobuf.ByteString getUserBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(user_);
    }

    private void setUser(String value) {
        Objects.requireNonNull(value);

        user_ = value;
    }

    private void clearUser() {

        user_ = getDefaultInstance().getUser();
    }

    private void setUserBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        user_ = value.toStringUtf8();

    }

    public static CommentEvent parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommentEvent parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommentEvent parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommentEvent parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommentEvent parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommentEvent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommentEvent parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CommentEvent parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CommentEvent parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CommentEvent parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CommentEvent parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CommentEvent parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CommentEvent.Builder newBuilder() {
        return (CommentEvent.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CommentEvent.Builder newBuilder(CommentEvent prototype) {
        return (CommentEvent.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CommentEvent();
            }
            case NEW_BUILDER: {
                return new CommentEvent.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "id_",
                        "text_",
                        "commentType_",
                        "commentedOn_",
                        "user_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208"
                        + "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CommentEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (CommentEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<CommentEvent>(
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

    private static final CommentEvent DEFAULT_INSTANCE;
    static {
        CommentEvent defaultInstance = new CommentEvent();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            CommentEvent.class, defaultInstance);
    }

    public static CommentEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CommentEvent> PARSER;
    public static com.google.protobuf.Parser<CommentEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                CommentEvent, CommentEvent.Builder> implements
            CommentEventOrBuilder {
        // Construct using com.google.protobuf.GeneratedMessageLite.Builder
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getId() {
            return instance.getId();
        }

        @Override
        public com.google.protobuf.ByteString getIdBytes() {
            return instance.getIdBytes();
        }

        public CommentEvent.Builder setId(
                String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public CommentEvent.Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        public CommentEvent.Builder setIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        @Override
        public String getText() {
            return instance.getText();
        }

        @Override
        public com.google.protobuf.ByteString getTextBytes() {
            return instance.getTextBytes();
        }

        public CommentEvent.Builder setText(
                String value) {
            copyOnWrite();
            instance.setText(value);
            return this;
        }

        public CommentEvent.Builder clearText() {
            copyOnWrite();
            instance.clearText();
            return this;
        }

        public CommentEvent.Builder setTextBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTextBytes(value);
            return this;
        }

        @Override
        public String getCommentType() {
            return instance.getCommentType();
        }

        @Override
        public com.google.protobuf.ByteString getCommentTypeBytes() {
            return instance.getCommentTypeBytes();
        }

        public CommentEvent.Builder setCommentType(
                String value) {
            copyOnWrite();
            instance.setCommentType(value);
            return this;
        }

        public CommentEvent.Builder clearCommentType() {
            copyOnWrite();
            instance.clearCommentType();
            return this;
        }

        public CommentEvent.Builder setCommentTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCommentTypeBytes(value);
            return this;
        }

        @Override
        public String getCommentedOn() {
            return instance.getCommentedOn();
        }

        @Override
        public com.google.protobuf.ByteString getCommentedOnBytes() {
            return instance.getCommentedOnBytes();
        }

        public CommentEvent.Builder setCommentedOn(
                String value) {
            copyOnWrite();
            instance.setCommentedOn(value);
            return this;
        }

        public CommentEvent.Builder clearCommentedOn() {
            copyOnWrite();
            instance.clearCommentedOn();
            return this;
        }

        public CommentEvent.Builder setCommentedOnBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCommentedOnBytes(value);
            return this;
        }

        @Override
        public String getUser() {
            return instance.getUser();
        }

        @Override
        public com.google.protobuf.ByteString getUserBytes() {
            return instance.getUserBytes();
        }

        public CommentEvent.Builder setUser(
                String value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public CommentEvent.Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        public CommentEvent.Builder setUserBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserBytes(value);
            return this;
        }

    }

}
