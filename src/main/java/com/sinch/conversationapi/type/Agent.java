package com.sinch.conversationapi.type;

public final class Agent extends com.google.protobuf.GeneratedMessageLite<Agent, Agent.Builder> implements com.sinch.conversationapi.type.AgentOrBuilder {
    private Agent() {
        pictureUrl_ = "";
    }

    public static final int DISPLAY_NAME_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    public static final int PICTURE_URL_FIELD_NUMBER = 3;
    private java.lang.String displayName_ = "";

    /**
     * <p>
     * display name of the agent
     * </p>
     * <p>
     * string display_name = 1;
     * </p>
     */
    @java.lang.Override
    public java.lang.String getDisplayName() {
        return displayName_;
    }

    /**
     * <p>
     * display name of the agent
     * </p>
     * <p>
     * string display_name = 1;
     * </p>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getDisplayNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(displayName_);
    }

    /**
     * <p>
     * display name of the agent
     * </p>
     * <p>
     * string display_name = 1;
     * </p>
     *
     * @param value The displayName to set.
     */
    private void setDisplayName(
            java.lang.String value) {
        value.getClass();

        displayName_ = value;
    }

    /**
     * <p>
     * display name of the agent
     * </p>
     * <p>
     * string display_name = 1;
     * </p>
     */
    private void clearDisplayName() {

        displayName_ = getDefaultInstance().getDisplayName();
    }

    /**
     * <p>
     * display name of the agent
     * </p>
     * <p>
     * string display_name = 1;
     * </p>
     *
     * @param value The bytes for displayName to set.
     */
    private void setDisplayNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        displayName_ = value.toStringUtf8();

    }

    private int type_;

    /**
     * <p>
     * type of the agent
     * </p>
     * <p>
     * AgentType type = 2;
     * </p>
     */
    @java.lang.Override
    public int getTypeValue() {
        return type_;
    }

    /**
     * <p>
     * type of the agent
     * </p>
     * <p>
     * AgentType type = 2;
     * </p>
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.AgentType getType() {
        com.sinch.conversationapi.type.AgentType result = com.sinch.conversationapi.type.AgentType.forNumber(type_);
        return result == null ? com.sinch.conversationapi.type.AgentType.UNRECOGNIZED : result;
    }

    /**
     * <p>
     * type of the agent
     * </p>
     * <p>
     * AgentType type = 2;
     * </p>
     *
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }

    /**
     * <p>
     * type of the agent
     * </p>
     * <p>
     * AgentType type = 2;
     * </p>
     *
     * @param value The type to set.
     */
    private void setType(com.sinch.conversationapi.type.AgentType value) {
        type_ = value.getNumber();

    }

    /**
     * <p>
     * type of the agent
     * </p>
     * <p>
     * AgentType type = 2;
     * </p>
     */
    private void clearType() {

        type_ = 0;
    }

    private java.lang.String pictureUrl_;

    /**
     * <p>
     * picture URL of the agent
     * </p>
     * <p>
     * string picture_url = 3;
     * </p>
     */
    @java.lang.Override
    public java.lang.String getPictureUrl() {
        return pictureUrl_;
    }

    /**
     * <p>
     * picture URL of the agent
     * </p>
     * <p>
     * string picture_url = 3;
     * </p>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPictureUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(pictureUrl_);
    }

    /**
     * <p>
     * picture URL of the agent
     * </p>
     * <p>
     * string picture_url = 3;
     * </p>
     *
     * @param value The pictureUrl to set.
     */
    private void setPictureUrl(
            java.lang.String value) {
        value.getClass();

        pictureUrl_ = value;
    }

    /**
     * <p>
     * picture URL of the agent
     * </p>
     * <p>
     * string picture_url = 3;
     * </p>
     */
    private void clearPictureUrl() {

        pictureUrl_ = getDefaultInstance().getPictureUrl();
    }

    /**
     * <p>
     * picture URL of the agent
     * </p>
     * <p>
     * string picture_url = 3;
     * </p>
     *
     * @param value The bytes for pictureUrl to set.
     */
    private void setPictureUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        pictureUrl_ = value.toStringUtf8();

    }

    public static com.sinch.conversationapi.type.Agent parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.sinch.conversationapi.type.Agent parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.sinch.conversationapi.type.Agent parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.sinch.conversationapi.type.Agent parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.sinch.conversationapi.type.Agent parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.sinch.conversationapi.type.Agent parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.sinch.conversationapi.type.Agent parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.sinch.conversationapi.type.Agent parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.sinch.conversationapi.type.Agent parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.sinch.conversationapi.type.Agent parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.sinch.conversationapi.type.Agent parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.sinch.conversationapi.type.Agent parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.sinch.conversationapi.type.Agent prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.sinch.conversationapi.type.Agent, Builder> implements
            com.sinch.conversationapi.type.AgentOrBuilder {
        // Construct using com.sinch.conversationapi.type.Agent.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <p>
         * display name of the agent
         * </p>
         * <p>
         * string display_name = 1;
         * </p>
         */
        @java.lang.Override
        public java.lang.String getDisplayName() {
            return instance.getDisplayName();
        }

        /**
         * <p>
         * display name of the agent
         * </p>
         * <p>
         * string display_name = 1;
         * </p>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDisplayNameBytes() {
            return instance.getDisplayNameBytes();
        }

        /**
         * <p>
         * display name of the agent
         * </p>
         * <p>
         * string display_name = 1;
         * </p>
         *
         * @param value The displayName to set.
         */
        public Builder setDisplayName(
                java.lang.String value) {
            copyOnWrite();
            instance.setDisplayName(value);
            return this;
        }

        /**
         * <p>
         * display name of the agent
         * </p>
         * <p>
         * string display_name = 1;
         * </p>
         */
        public Builder clearDisplayName() {
            copyOnWrite();
            instance.clearDisplayName();
            return this;
        }

        /**
         * <p>
         * display name of the agent
         * </p>
         * <p>
         * string display_name = 1;
         * </p>
         *
         * @param value The bytes for displayName to set.
         */
        public Builder setDisplayNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDisplayNameBytes(value);
            return this;
        }


        /**
         * <p>
         * type of the agent
         * </p>
         * <p>
         * AgentType type = 2;
         * </p>
         */
        @java.lang.Override
        public int getTypeValue() {
            return instance.getTypeValue();
        }

        /**
         * <p>
         * type of the agent
         * </p>
         * <p>
         * AgentType type = 2;
         * </p>
         */
        @java.lang.Override
        public com.sinch.conversationapi.type.AgentType getType() {
            return instance.getType();
        }

        /**
         * <p>
         * type of the agent
         * </p>
         * <p>
         * AgentType type = 2;
         * </p>
         *
         * @param value The enum numeric value on the wire for type to set.
         */
        public Builder setTypeValue(int value) {
            copyOnWrite();
            instance.setTypeValue(value);
            return this;
        }

        /**
         * <p>
         * type of the agent
         * </p>
         * <p>
         * AgentType type = 2;
         * </p>
         *
         * @param value The type to set.
         */
        public Builder setType(com.sinch.conversationapi.type.AgentType value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        /**
         * <p>
         * type of the agent
         * </p>
         * <p>
         * AgentType type = 2;
         * </p>
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }


        /**
         * <p>
         * picture URL of the agent
         * </p>
         * <p>
         * string picture_url = 3;
         * </p>
         */
        @java.lang.Override
        public java.lang.String getPictureUrl() {
            return instance.getPictureUrl();
        }

        /**
         * <p>
         * picture URL of the agent
         * </p>
         * <p>
         * string picture_url = 3;
         * </p>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPictureUrlBytes() {
            return instance.getPictureUrlBytes();
        }

        /**
         * <p>
         * picture URL of the agent
         * </p>
         * <p>
         * string picture_url = 3;
         * </p>
         *
         * @param value The pictureUrl to set.
         */
        public Builder setPictureUrl(
                java.lang.String value) {
            copyOnWrite();
            instance.setPictureUrl(value);
            return this;
        }

        /**
         * <p>
         * picture URL of the agent
         * </p>
         * <p>
         * string picture_url = 3;
         * </p>
         */
        public Builder clearPictureUrl() {
            copyOnWrite();
            instance.clearPictureUrl();
            return this;
        }

        /**
         * <p>
         * picture URL of the agent
         * </p>
         * <p>
         * string picture_url = 3;
         * </p>
         *
         * @param value The bytes for pictureUrl to set.
         */
        public Builder setPictureUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPictureUrlBytes(value);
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
                return new com.sinch.conversationapi.type.Agent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "displayName_",
                        "type_",
                        "pictureUrl_",
                };
                java.lang.String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\f\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.sinch.conversationapi.type.Agent> parser = PARSER;
                if (parser == null) {
                    synchronized (com.sinch.conversationapi.type.Agent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.sinch.conversationapi.type.Agent>(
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


    private static final com.sinch.conversationapi.type.Agent DEFAULT_INSTANCE;

    static {
        Agent defaultInstance = new Agent();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Agent.class, defaultInstance);
    }

    public static com.sinch.conversationapi.type.Agent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.sinch.conversationapi.type.Agent> PARSER;

    public static com.google.protobuf.Parser<com.sinch.conversationapi.type.Agent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
