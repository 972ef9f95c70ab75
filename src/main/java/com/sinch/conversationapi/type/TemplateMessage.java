package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class TemplateMessage extends GeneratedMessageLite<TemplateMessage, TemplateMessage.Builder> implements TemplateMessageOrBuilder {
    public static final int CHANNEL_TEMPLATE_FIELD_NUMBER = 1;
    private static final TemplateMessage DEFAULT_INSTANCE;
    private MapFieldLite<String, TemplateReference> channelTemplate_ = MapFieldLite.emptyMapField();
    public static final int OMNI_TEMPLATE_FIELD_NUMBER = 2;
    private static volatile Parser<TemplateMessage> PARSER;
    private TemplateReference omniTemplate_;

    private TemplateMessage() {
    }

    private static final class ChannelTemplateDefaultEntryHolder {
        static final MapEntryLite<String, TemplateReference> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, TemplateReference.getDefaultInstance());
    }

    private MapFieldLite<String, TemplateReference> internalGetChannelTemplate() {
        return this.channelTemplate_;
    }

    private MapFieldLite<String, TemplateReference> internalGetMutableChannelTemplate() {
        if (!this.channelTemplate_.isMutable()) {
            this.channelTemplate_ = this.channelTemplate_.mutableCopy();
        }
        return this.channelTemplate_;
    }

    public int getChannelTemplateCount() {
        return internalGetChannelTemplate().size();
    }

    public boolean containsChannelTemplate(String key) {
        if (key != null) {
            return internalGetChannelTemplate().containsKey(key);
        }
        throw new NullPointerException();
    }

    @Deprecated
    public Map<String, TemplateReference> getChannelTemplate() {
        return getChannelTemplateMap();
    }

    public Map<String, TemplateReference> getChannelTemplateMap() {
        return Collections.unmodifiableMap(internalGetChannelTemplate());
    }

    public TemplateReference getChannelTemplateOrDefault(String key, TemplateReference defaultValue) {
        if (key != null) {
            MapFieldLite<String, TemplateReference> map = internalGetChannelTemplate();
            return map.containsKey(key) ? (TemplateReference) map.get(key) : defaultValue;
        }
        throw new NullPointerException();
    }

    public TemplateReference getChannelTemplateOrThrow(String key) {
        if (key != null) {
            MapFieldLite<String, TemplateReference> map = internalGetChannelTemplate();
            if (map.containsKey(key)) {
                return (TemplateReference) map.get(key);
            }
            throw new IllegalArgumentException();
        }
        throw new NullPointerException();
    }

    private Map<String, TemplateReference> getMutableChannelTemplateMap() {
        return internalGetMutableChannelTemplate();
    }

    public boolean hasOmniTemplate() {
        return this.omniTemplate_ != null;
    }

    public TemplateReference getOmniTemplate() {
        TemplateReference templateReference = this.omniTemplate_;
        return templateReference == null ? TemplateReference.getDefaultInstance() : templateReference;
    }

    private void setOmniTemplate(TemplateReference value) {
        value.getClass();
        this.omniTemplate_ = value;
    }

    private void mergeOmniTemplate(TemplateReference value) {
        value.getClass();
        TemplateReference templateReference = this.omniTemplate_;
        if (templateReference == null || templateReference == TemplateReference.getDefaultInstance()) {
            this.omniTemplate_ = value;
        } else {
            this.omniTemplate_ = TemplateReference.newBuilder(this.omniTemplate_).mergeFrom(value).buildPartial();
        }
    }

    private void clearOmniTemplate() {
        this.omniTemplate_ = null;
    }

    public static TemplateMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (TemplateMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TemplateMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TemplateMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TemplateMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TemplateMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TemplateMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TemplateMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TemplateMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TemplateMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TemplateMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TemplateMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TemplateMessage parseFrom(InputStream input) throws IOException {
        return (TemplateMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TemplateMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TemplateMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TemplateMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (TemplateMessage) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TemplateMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TemplateMessage) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TemplateMessage parseFrom(CodedInputStream input) throws IOException {
        return (TemplateMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TemplateMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TemplateMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TemplateMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TemplateMessage, Builder> implements TemplateMessageOrBuilder {
        private Builder() {
            super(TemplateMessage.DEFAULT_INSTANCE);
        }

        public int getChannelTemplateCount() {
            return ((TemplateMessage) this.instance).getChannelTemplateMap().size();
        }

        public boolean containsChannelTemplate(String key) {
            if (key != null) {
                return ((TemplateMessage) this.instance).getChannelTemplateMap().containsKey(key);
            }
            throw new NullPointerException();
        }

        public Builder clearChannelTemplate() {
            copyOnWrite();
            ((TemplateMessage) this.instance).getMutableChannelTemplateMap().clear();
            return this;
        }

        public Builder removeChannelTemplate(String key) {
            if (key != null) {
                copyOnWrite();
                ((TemplateMessage) this.instance).getMutableChannelTemplateMap().remove(key);
                return this;
            }
            throw new NullPointerException();
        }

        @Deprecated
        public Map<String, TemplateReference> getChannelTemplate() {
            return getChannelTemplateMap();
        }

        public Map<String, TemplateReference> getChannelTemplateMap() {
            return Collections.unmodifiableMap(((TemplateMessage) this.instance).getChannelTemplateMap());
        }

        public TemplateReference getChannelTemplateOrDefault(String key, TemplateReference defaultValue) {
            if (key != null) {
                Map<String, TemplateReference> map = ((TemplateMessage) this.instance).getChannelTemplateMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            throw new NullPointerException();
        }

        public TemplateReference getChannelTemplateOrThrow(String key) {
            if (key != null) {
                Map<String, TemplateReference> map = ((TemplateMessage) this.instance).getChannelTemplateMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException();
        }

        public Builder putChannelTemplate(String key, TemplateReference value) {
            if (key == null) {
                throw new NullPointerException();
            } else if (value != null) {
                copyOnWrite();
                ((TemplateMessage) this.instance).getMutableChannelTemplateMap().put(key, value);
                return this;
            } else {
                throw new NullPointerException();
            }
        }

        public Builder putAllChannelTemplate(Map<String, TemplateReference> values) {
            copyOnWrite();
            ((TemplateMessage) this.instance).getMutableChannelTemplateMap().putAll(values);
            return this;
        }

        public boolean hasOmniTemplate() {
            return ((TemplateMessage) this.instance).hasOmniTemplate();
        }

        public TemplateReference getOmniTemplate() {
            return ((TemplateMessage) this.instance).getOmniTemplate();
        }

        public Builder setOmniTemplate(TemplateReference value) {
            copyOnWrite();
            ((TemplateMessage) this.instance).setOmniTemplate(value);
            return this;
        }

        public Builder setOmniTemplate(TemplateReference.Builder builderForValue) {
            copyOnWrite();
            ((TemplateMessage) this.instance).setOmniTemplate(builderForValue.build());
            return this;
        }

        public Builder mergeOmniTemplate(TemplateReference value) {
            copyOnWrite();
            ((TemplateMessage) this.instance).mergeOmniTemplate(value);
            return this;
        }

        public Builder clearOmniTemplate() {
            copyOnWrite();
            ((TemplateMessage) this.instance).clearOmniTemplate();
            return this;
        }
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TemplateMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u00012\u0002\t", new Object[]{"channelTemplate_", ChannelTemplateDefaultEntryHolder.defaultEntry, "omniTemplate_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TemplateMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TemplateMessage.class) {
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
        TemplateMessage defaultInstance = new TemplateMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TemplateMessage.class, defaultInstance);
    }

    public static TemplateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TemplateMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
