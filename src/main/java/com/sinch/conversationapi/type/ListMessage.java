package com.sinch.conversationapi.type;

public final class ListMessage extends
    com.google.protobuf.GeneratedMessageLite<
        ListMessage, ListMessage.Builder> implements
    ListMessageOrBuilder {
  private ListMessage() {
    title_ = "";
    description_ = "";
    sections_ = emptyProtobufList();
  }
  public static final int TITLE_FIELD_NUMBER = 1;
  private String title_;
  /**
   * <code>string title = 1;</code>
   */
  @Override
  public String getTitle() {
    return title_;
  }
  /**
   * <code>string title = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  /**
   * <code>string title = 1;</code>
   */
  private void setTitle(
      String value) {
    value.getClass();
  
    title_ = value;
  }
  /**
   * <code>string title = 1;</code>
   */
  private void clearTitle() {
    
    title_ = getDefaultInstance().getTitle();
  }
  /**
   * <code>string title = 1;</code>
   */
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();
    
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 2;
  private String description_;
  /**
   * <code>string description = 2;</code>
   */
  @Override
  public String getDescription() {
    return description_;
  }
  /**
   * <code>string description = 2;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  /**
   * <code>string description = 2;</code>
   */
  private void setDescription(
      String value) {
    value.getClass();
  
    description_ = value;
  }
  /**
   * <code>string description = 2;</code>
   */
  private void clearDescription() {
    
    description_ = getDefaultInstance().getDescription();
  }
  /**
   * <code>string description = 2;</code>
   */
  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();
    
  }

  public static final int MEDIA_FIELD_NUMBER = 3;
  private MediaMessage media_;
  /**
   * <code>MediaMessage media = 3;</code>
   */
  @Override
  public boolean hasMedia() {
    return media_ != null;
  }
  /**
   * <code>MediaMessage media = 3;</code>
   */
  @Override
  public MediaMessage getMedia() {
    return media_ == null ? MediaMessage.getDefaultInstance() : media_;
  }
  /**
   * <code>MediaMessage media = 3;</code>
   */
  private void setMedia(MediaMessage value) {
    value.getClass();
    media_ = value;
    
  }
  /**
   * <code>MediaMessage media = 3;</code>
   */
  private void mergeMedia(MediaMessage value) {
    value.getClass();
  if (media_ != null &&
        media_ != MediaMessage.getDefaultInstance()) {
      media_ =
        MediaMessage.newBuilder(media_).mergeFrom(value).buildPartial();
    } else {
      media_ = value;
    }
    
  }
  /**
   * <code>MediaMessage media = 3;</code>
   */
  private void clearMedia() {  media_ = null;
    
  }

  public static final int SECTIONS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<ListSection> sections_;
  /**
   * <code>repeated ListSection sections = 4;</code>
   */
  @Override
  public java.util.List<ListSection> getSectionsList() {
    return sections_;
  }
  /**
   * <code>repeated ListSection sections = 4;</code>
   */
  public java.util.List<? extends ListSectionOrBuilder>
      getSectionsOrBuilderList() {
    return sections_;
  }
  /**
   * <code>repeated ListSection sections = 4;</code>
   */
  @Override
  public int getSectionsCount() {
    return sections_.size();
  }
  /**
   * <code>repeated ListSection sections = 4;</code>
   */
  @Override
  public ListSection getSections(int index) {
    return sections_.get(index);
  }
  /**
   * <code>repeated ListSection sections = 4;</code>
   */
  public ListSectionOrBuilder getSectionsOrBuilder(
      int index) {
    return sections_.get(index);
  }
  private void ensureSectionsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<ListSection> tmp = sections_;
    if (!tmp.isModifiable()) {
      sections_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
  }
  /**
   * <code>repeated ListSection sections = 4;</code>
   */
  private void setSections(
      int index, ListSection value) {
    value.getClass();
  ensureSectionsIsMutable();
    sections_.set(index, value);
  }
  /**
   * <code>repeated ListSection sections = 4;</code>
   */
  private void addSections(ListSection value) {
    value.getClass();
  ensureSectionsIsMutable();
    sections_.add(value);
  }
  /**
   * <code>repeated ListSection sections = 4;</code>
   */
  private void addSections(
      int index, ListSection value) {
    value.getClass();
  ensureSectionsIsMutable();
    sections_.add(index, value);
  }
  /**
   * <code>repeated ListSection sections = 4;</code>
   */
  private void addAllSections(
      Iterable<? extends ListSection> values) {
    ensureSectionsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, sections_);
  }
  /**
   * <code>repeated ListSection sections = 4;</code>
   */
  private void clearSections() {
    sections_ = emptyProtobufList();
  }
  /**
   * <code>repeated ListSection sections = 4;</code>
   */
  private void removeSections(int index) {
    ensureSectionsIsMutable();
    sections_.remove(index);
  }

  public static final int MESSAGE_PROPERTIES_FIELD_NUMBER = 5;
  private static final class MessagePropertiesDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<String, String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private com.google.protobuf.MapFieldLite<
      String, String> messageProperties_ =
              com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetMessageProperties() {
    return messageProperties_;
  }
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetMutableMessageProperties() {
    if (!messageProperties_.isMutable()) {
      messageProperties_ = messageProperties_.mutableCopy();
    }
    return messageProperties_;
  }

  @Override
  public int getMessagePropertiesCount() {
    return internalGetMessageProperties().size();
  }
  /**
   * <code>map&lt;string, string&gt; message_properties = 5;</code>
   */
  @Override

  public boolean containsMessageProperties(
      String key) {
    key.getClass();
    return internalGetMessageProperties().containsKey(key);
  }
  /**
   * Use {@link #getMessagePropertiesMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, String> getMessageProperties() {
    return getMessagePropertiesMap();
  }
  /**
   * <code>map&lt;string, string&gt; message_properties = 5;</code>
   */
  @Override

  public java.util.Map<String, String> getMessagePropertiesMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetMessageProperties());
  }
  /**
   * <code>map&lt;string, string&gt; message_properties = 5;</code>
   */
  @Override


  public String getMessagePropertiesOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    java.util.Map<String, String> map =
        internalGetMessageProperties();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; message_properties = 5;</code>
   */
  @Override

  public String getMessagePropertiesOrThrow(
      String key) {
    key.getClass();
    java.util.Map<String, String> map =
        internalGetMessageProperties();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, String>
  getMutableMessagePropertiesMap() {
    return internalGetMutableMessageProperties();
  }

  public static ListMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ListMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ListMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ListMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ListMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ListMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ListMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ListMessage, Builder> implements
      ListMessageOrBuilder {
    // Construct using com.sinch.conversationapi.type.ListMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string title = 1;</code>
     */
    @Override
    public String getTitle() {
      return instance.getTitle();
    }
    /**
     * <code>string title = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * <code>string title = 1;</code>
     */
    public Builder setTitle(
        String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    /**
     * <code>string title = 1;</code>
     */
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }
    /**
     * <code>string title = 1;</code>
     */
    public Builder setTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    /**
     * <code>string description = 2;</code>
     */
    @Override
    public String getDescription() {
      return instance.getDescription();
    }
    /**
     * <code>string description = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    /**
     * <code>string description = 2;</code>
     */
    public Builder setDescription(
        String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }
    /**
     * <code>string description = 2;</code>
     */
    public Builder clearDescription() {
      copyOnWrite();
      instance.clearDescription();
      return this;
    }
    /**
     * <code>string description = 2;</code>
     */
    public Builder setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }

    /**
     * <code>MediaMessage media = 3;</code>
     */
    @Override
    public boolean hasMedia() {
      return instance.hasMedia();
    }
    /**
     * <code>MediaMessage media = 3;</code>
     */
    @Override
    public MediaMessage getMedia() {
      return instance.getMedia();
    }
    /**
     * <code>MediaMessage media = 3;</code>
     */
    public Builder setMedia(MediaMessage value) {
      copyOnWrite();
      instance.setMedia(value);
      return this;
      }
    /**
     * <code>MediaMessage media = 3;</code>
     */
    public Builder setMedia(
        MediaMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setMedia(builderForValue.build());
      return this;
    }
    /**
     * <code>MediaMessage media = 3;</code>
     */
    public Builder mergeMedia(MediaMessage value) {
      copyOnWrite();
      instance.mergeMedia(value);
      return this;
    }
    /**
     * <code>MediaMessage media = 3;</code>
     */
    public Builder clearMedia() {  copyOnWrite();
      instance.clearMedia();
      return this;
    }

    /**
     * <code>repeated ListSection sections = 4;</code>
     */
    @Override
    public java.util.List<ListSection> getSectionsList() {
      return java.util.Collections.unmodifiableList(
          instance.getSectionsList());
    }
    /**
     * <code>repeated ListSection sections = 4;</code>
     */
    @Override
    public int getSectionsCount() {
      return instance.getSectionsCount();
    }/**
     * <code>repeated ListSection sections = 4;</code>
     */
    @Override
    public ListSection getSections(int index) {
      return instance.getSections(index);
    }
    /**
     * <code>repeated ListSection sections = 4;</code>
     */
    public Builder setSections(
        int index, ListSection value) {
      copyOnWrite();
      instance.setSections(index, value);
      return this;
    }
    /**
     * <code>repeated ListSection sections = 4;</code>
     */
    public Builder setSections(
        int index, ListSection.Builder builderForValue) {
      copyOnWrite();
      instance.setSections(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated ListSection sections = 4;</code>
     */
    public Builder addSections(ListSection value) {
      copyOnWrite();
      instance.addSections(value);
      return this;
    }
    /**
     * <code>repeated ListSection sections = 4;</code>
     */
    public Builder addSections(
        int index, ListSection value) {
      copyOnWrite();
      instance.addSections(index, value);
      return this;
    }
    /**
     * <code>repeated ListSection sections = 4;</code>
     */
    public Builder addSections(
        ListSection.Builder builderForValue) {
      copyOnWrite();
      instance.addSections(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated ListSection sections = 4;</code>
     */
    public Builder addSections(
        int index, ListSection.Builder builderForValue) {
      copyOnWrite();
      instance.addSections(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated ListSection sections = 4;</code>
     */
    public Builder addAllSections(
        Iterable<? extends ListSection> values) {
      copyOnWrite();
      instance.addAllSections(values);
      return this;
    }
    /**
     * <code>repeated ListSection sections = 4;</code>
     */
    public Builder clearSections() {
      copyOnWrite();
      instance.clearSections();
      return this;
    }
    /**
     * <code>repeated ListSection sections = 4;</code>
     */
    public Builder removeSections(int index) {
      copyOnWrite();
      instance.removeSections(index);
      return this;
    }

    @Override
    public int getMessagePropertiesCount() {
      return instance.getMessagePropertiesMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; message_properties = 5;</code>
     */
    @Override
    public boolean containsMessageProperties(
        String key) {
      key.getClass();
      return instance.getMessagePropertiesMap().containsKey(key);
    }

    public Builder clearMessageProperties() {
      copyOnWrite();
      instance.getMutableMessagePropertiesMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; message_properties = 5;</code>
     */

    public Builder removeMessageProperties(
        String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableMessagePropertiesMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getMessagePropertiesMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getMessageProperties() {
      return getMessagePropertiesMap();
    }
    /**
     * <code>map&lt;string, string&gt; message_properties = 5;</code>
     */
    @Override
    public java.util.Map<String, String> getMessagePropertiesMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getMessagePropertiesMap());
    }
    /**
     * <code>map&lt;string, string&gt; message_properties = 5;</code>
     */
  @Override
    public String getMessagePropertiesOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getMessagePropertiesMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; message_properties = 5;</code>
     */
  @Override
    public String getMessagePropertiesOrThrow(
        String key) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getMessagePropertiesMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putMessageProperties(
        String key,
        String value) {
      key.getClass();
    value.getClass();
      copyOnWrite();
      instance.getMutableMessagePropertiesMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; message_properties = 5;</code>
     */

    public Builder putAllMessageProperties(
        java.util.Map<String, String> values) {
      copyOnWrite();
      instance.getMutableMessagePropertiesMap().putAll(values);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "title_",
            "description_",
            "media_",
            "sections_",
            ListSection.class,
            "messageProperties_",
            MessagePropertiesDefaultEntryHolder.defaultEntry,
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0001\u0001\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\t\u0004\u001b\u00052";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ListMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ListMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ListMessage>(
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


  private static final ListMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ListMessage();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ListMessage.class, DEFAULT_INSTANCE);
  }

  public static ListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ListMessage> PARSER;

  public static com.google.protobuf.Parser<ListMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
