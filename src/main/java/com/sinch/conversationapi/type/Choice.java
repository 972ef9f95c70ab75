package com.sinch.conversationapi.type;

/**
 * <pre>
 ** A Choice defines one option in a choice message.
 * </pre>
 */
public final class Choice extends
                    com.google.protobuf.GeneratedMessageLite<
                        Choice, Choice.Builder> implements
                    ChoiceOrBuilder {
  private Choice() {
  }
  /**
   * <pre>
   ** Value of each case represents the type of choice that the choice has.
   * </pre>
   */
  public enum ChoiceCase {
    /**
     * <pre>
     ** Chip with a text that can suggest a reply in the conversation.
     * </pre>
     *
     * <code>text_message = 1;</code>
     */
    TEXT_MESSAGE(1),
    /**
     * <pre>
     ** Chip with the URL of a website that opens in a browser.
     * </pre>
     *
     * <code>url_message = 2;</code>
     */
    URL_MESSAGE(2),
    /**
     * <pre>
     ** Chip for calling a phone-number.
     * </pre>
     *
     * <code>call_message = 3;</code>
     */
    CALL_MESSAGE(3),
    /**
     * <pre>
     ** Chip for requesting a definite user location.
     * </pre>
     *
     * <code>location_message = 4;</code>
     */
    LOCATION_MESSAGE(4),
    CHOICE_NOT_SET(0);
    private final int value;
    private ChoiceCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ChoiceCase valueOf(int value) {
      return forNumber(value);
    }

    public static ChoiceCase forNumber(int value) {
      switch (value) {
        case 0: return CHOICE_NOT_SET;
        case 1: return TEXT_MESSAGE;
        case 2: return URL_MESSAGE;
        case 3: return CALL_MESSAGE;
        case 4: return LOCATION_MESSAGE;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }

  };


  /**
   * @return The case of the choice that is set.
   */
  public ChoiceCase
      getChoiceCase() {
    return ChoiceCase.forNumber(
        choiceCase_);
  }
  private void clearChoice() {
    this.choiceCase_ = 0;
    this.choice_ = null;
  }

  public static final int TEXT_MESSAGE_FIELD_NUMBER = 1;
  /**
   * <pre>
   ** Chip with a text that can suggest a reply in the conversation.
   * </pre>
   *
   * <code>text_message = 1;</code>
   * @return Whether the textMessage field is set.
   */
  @java.lang.Override
  public boolean hasTextMessage() {
    return choiceCase_ == 1;
  }
  /**
   * <pre>
   ** Chip with a text that can suggest a reply in the conversation.
   * </pre>
   *
   * <code>text_message = 1;</code>
   * @return The textMessage.
   */
  @java.lang.Override
  public TextMessage getTextMessage() {
    if (choiceCase_ == 1) {
       return (TextMessage) choice_;
    }
    return TextMessage.getDefaultInstance();
  }
  /**
   * <pre>
   ** Chip with a text that can suggest a reply in the conversation.
   * </pre>
   *
   * <code>text_message = 1;</code>
   */
  private void setTextMessage(TextMessage value) {
    value.getClass();
  choice_ = value;
    choiceCase_ = 1;
  }
  /**
   * <pre>
   ** Chip with a text that can suggest a reply in the conversation.
   * </pre>
   *
   * <code>text_message = 1;</code>
   */
  private void mergeTextMessage(TextMessage value) {
    value.getClass();
  if (choiceCase_ == 1
        && choice_ != TextMessage.getDefaultInstance()) {
      choice_ = TextMessage.newBuilder((TextMessage) choice_)
          .mergeFrom(value).buildPartial();
    } else {
      choice_ = value;
    }
    choiceCase_ = 1;
  }
  /**
   * <pre>
   ** Chip with a text that can suggest a reply in the conversation.
   * </pre>
   *
   * <code>text_message = 1;</code>
   */
  private void clearTextMessage() {
    if (choiceCase_ == 1) {
      choiceCase_ = 0;
      choice_ = null;
    }
  }

  public static final int URL_MESSAGE_FIELD_NUMBER = 2;
  /**
   * <pre>
   ** Chip with the URL of a website that opens in a browser.
   * </pre>
   *
   * <code>url_message = 2;</code>
   * @return Whether the urlMessage field is set.
   */
  @java.lang.Override
  public boolean hasUrlMessage() {
    return choiceCase_ == 2;
  }
  /**
   * <pre>
   ** Chip with the URL of a website that opens in a browser.
   * </pre>
   *
   * <code>url_message = 2;</code>
   * @return The urlMessage.
   */
  @java.lang.Override
  public UrlMessage getUrlMessage() {
    if (choiceCase_ == 2) {
       return (UrlMessage) choice_;
    }
    return UrlMessage.getDefaultInstance();
  }
  /**
   * <pre>
   ** Chip with the URL of a website that opens in a browser.
   * </pre>
   *
   * <code>url_message = 2;</code>
   */
  private void setUrlMessage(UrlMessage value) {
    value.getClass();
  choice_ = value;
    choiceCase_ = 2;
  }
  /**
   * <pre>
   ** Chip with the URL of a website that opens in a browser.
   * </pre>
   *
   * <code>url_message = 2;</code>
   */
  private void mergeUrlMessage(UrlMessage value) {
    value.getClass();
  if (choiceCase_ == 2
        && choice_ != UrlMessage.getDefaultInstance()) {
      choice_ = UrlMessage.newBuilder((UrlMessage) choice_)
          .mergeFrom(value).buildPartial();
    } else {
      choice_ = value;
    }
    choiceCase_ = 2;
  }
  /**
   * <pre>
   ** Chip with the URL of a website that opens in a browser.
   * </pre>
   *
   * <code>url_message = 2;</code>
   */
  private void clearUrlMessage() {
    if (choiceCase_ == 2) {
      choiceCase_ = 0;
      choice_ = null;
    }
  }

  public static final int CALL_MESSAGE_FIELD_NUMBER = 3;
  /**
   * <pre>
   ** Chip for calling a phone-number.
   * </pre>
   *
   * <code>call_message = 3;</code>
   * @return Whether the callMessage field is set.
   */
  @java.lang.Override
  public boolean hasCallMessage() {
    return choiceCase_ == 3;
  }
  /**
   * <pre>
   ** Chip for calling a phone-number.
   * </pre>
   *
   * <code>call_message = 3;</code>
   * @return The callMessage.
   */
  @java.lang.Override
  public CallMessage getCallMessage() {
    if (choiceCase_ == 3) {
       return (CallMessage) choice_;
    }
    return CallMessage.getDefaultInstance();
  }
  /**
   * <pre>
   ** Chip for calling a phone-number.
   * </pre>
   *
   * <code>call_message = 3;</code>
   */
  private void setCallMessage(CallMessage value) {
    value.getClass();
  choice_ = value;
    choiceCase_ = 3;
  }
  /**
   * <pre>
   ** Chip for calling a phone-number.
   * </pre>
   *
   * <code>call_message = 3;</code>
   */
  private void mergeCallMessage(CallMessage value) {
    value.getClass();
  if (choiceCase_ == 3
        && choice_ != CallMessage.getDefaultInstance()) {
      choice_ = CallMessage.newBuilder((CallMessage) choice_)
          .mergeFrom(value).buildPartial();
    } else {
      choice_ = value;
    }
    choiceCase_ = 3;
  }
  /**
   * <pre>
   ** Chip for calling a phone-number.
   * </pre>
   *
   * <code>call_message = 3;</code>
   */
  private void clearCallMessage() {
    if (choiceCase_ == 3) {
      choiceCase_ = 0;
      choice_ = null;
    }
  }

  public static final int LOCATION_MESSAGE_FIELD_NUMBER = 4;
  /**
   * <pre>
   ** Chip for requesting a definite user location.
   * </pre>
   *
   * <code>location_message = 4;</code>
   * @return Whether the locationMessage field is set.
   */
  @java.lang.Override
  public boolean hasLocationMessage() {
    return choiceCase_ == 4;
  }
  /**
   * <pre>
   ** Chip for requesting a definite user location.
   * </pre>
   *
   * <code>location_message = 4;</code>
   * @return The locationMessage.
   */
  @java.lang.Override
  public LocationMessage getLocationMessage() {
    if (choiceCase_ == 4) {
       return (LocationMessage) choice_;
    }
    return LocationMessage.getDefaultInstance();
  }
  /**
   * <pre>
   ** Chip for requesting a definite user location.
   * </pre>
   *
   * <code>location_message = 4;</code>
   */
  private void setLocationMessage(LocationMessage value) {
    value.getClass();
  choice_ = value;
    choiceCase_ = 4;
  }
  /**
   * <pre>
   ** Chip for requesting a definite user location.
   * </pre>
   *
   * <code>location_message = 4;</code>
   */
  private void mergeLocationMessage(LocationMessage value) {
    value.getClass();
  if (choiceCase_ == 4
        && choice_ != LocationMessage.getDefaultInstance()) {
      choice_ = LocationMessage.newBuilder((LocationMessage) choice_)
          .mergeFrom(value).buildPartial();
    } else {
      choice_ = value;
    }
    choiceCase_ = 4;
  }
  /**
   * <pre>
   ** Chip for requesting a definite user location.
   * </pre>
   *
   * <code>location_message = 4;</code>
   */
  private void clearLocationMessage() {
    if (choiceCase_ == 4) {
      choiceCase_ = 0;
      choice_ = null;
    }
  }

  public static final int POSTBACK_DATA_FIELD_NUMBER = 5;
  private java.lang.String postbackData_ = "";
  /**
   * <pre>
   ** Postback data to send to the client if this chip is clicked.
   * </pre>
   *
   * <code>string postback_data = 5;</code>
   * @return The postbackData.
   */
  @java.lang.Override
  public java.lang.String getPostbackData() {
    return postbackData_;
  }
  /**
   * <pre>
   ** Postback data to send to the client if this chip is clicked.
   * </pre>
   *
   * <code>string postback_data = 5;</code>
   * @return The bytes for postbackData.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPostbackDataBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(postbackData_);
  }
  /**
   * <pre>
   ** Postback data to send to the client if this chip is clicked.
   * </pre>
   *
   * <code>string postback_data = 5;</code>
   * @param value The postbackData to set.
   */
  private void setPostbackData(
      java.lang.String value) {
    value.getClass();
  
    postbackData_ = value;
  }
  /**
   * <pre>
   ** Postback data to send to the client if this chip is clicked.
   * </pre>
   *
   * <code>string postback_data = 5;</code>
   */
  private void clearPostbackData() {
    
    postbackData_ = getDefaultInstance().getPostbackData();
  }
  /**
   * <pre>
   ** Postback data to send to the client if this chip is clicked.
   * </pre>
   *
   * <code>string postback_data = 5;</code>
   * @param value The bytes for postbackData to set.
   */
  private void setPostbackDataBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    postbackData_ = value.toStringUtf8();
    
  }

  public static Choice parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
public static Choice parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Choice parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Choice parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Choice parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Choice parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Choice parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Choice parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Choice parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Choice parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Choice parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Choice parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Choice prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   ** A Choice defines one option in a choice message.
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Choice, Builder> implements
      ChoiceOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public ChoiceCase
        getChoiceCase() {
      return instance.getChoiceCase();
    }

    public Builder clearChoice() {
      copyOnWrite();
      instance.clearChoice();
      return this;
    }


    /**
     * <pre>
     ** Chip with a text that can suggest a reply in the conversation.
     * </pre>
     *
     * <code>text_message = 1;</code>
     * @return Whether the textMessage field is set.
     */
    @java.lang.Override
    public boolean hasTextMessage() {
      return instance.hasTextMessage();
    }
    /**
     * <pre>
     ** Chip with a text that can suggest a reply in the conversation.
     * </pre>
     *
     * <code>text_message = 1;</code>
     * @return The textMessage.
     */
    @java.lang.Override
    public TextMessage getTextMessage() {
      return instance.getTextMessage();
    }
    /**
     * <pre>
     ** Chip with a text that can suggest a reply in the conversation.
     * </pre>
     *
     * <code>text_message = 1;</code>
     */
    public Builder setTextMessage(TextMessage value) {
      copyOnWrite();
      instance.setTextMessage(value);
      return this;
      }
    /**
     * <pre>
     ** Chip with a text that can suggest a reply in the conversation.
     * </pre>
     *
     * <code>text_message = 1;</code>
     */
    public Builder setTextMessage(
        TextMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setTextMessage(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     ** Chip with a text that can suggest a reply in the conversation.
     * </pre>
     *
     * <code>text_message = 1;</code>
     */
    public Builder mergeTextMessage(TextMessage value) {
      copyOnWrite();
      instance.mergeTextMessage(value);
      return this;
    }
    /**
     * <pre>
     ** Chip with a text that can suggest a reply in the conversation.
     * </pre>
     *
     * <code>text_message = 1;</code>
     */
    public Builder clearTextMessage() {
      copyOnWrite();
      instance.clearTextMessage();
      return this;
    }

    /**
     * <pre>
     ** Chip with the URL of a website that opens in a browser.
     * </pre>
     *
     * <code>url_message = 2;</code>
     * @return Whether the urlMessage field is set.
     */
    @java.lang.Override
    public boolean hasUrlMessage() {
      return instance.hasUrlMessage();
    }
    /**
     * <pre>
     ** Chip with the URL of a website that opens in a browser.
     * </pre>
     *
     * <code>url_message = 2;</code>
     * @return The urlMessage.
     */
    @java.lang.Override
    public UrlMessage getUrlMessage() {
      return instance.getUrlMessage();
    }
    /**
     * <pre>
     ** Chip with the URL of a website that opens in a browser.
     * </pre>
     *
     * <code>url_message = 2;</code>
     */
    public Builder setUrlMessage(UrlMessage value) {
      copyOnWrite();
      instance.setUrlMessage(value);
      return this;
      }
    /**
     * <pre>
     ** Chip with the URL of a website that opens in a browser.
     * </pre>
     *
     * <code>url_message = 2;</code>
     */
    public Builder setUrlMessage(
        UrlMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setUrlMessage(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     ** Chip with the URL of a website that opens in a browser.
     * </pre>
     *
     * <code>url_message = 2;</code>
     */
    public Builder mergeUrlMessage(UrlMessage value) {
      copyOnWrite();
      instance.mergeUrlMessage(value);
      return this;
    }
    /**
     * <pre>
     ** Chip with the URL of a website that opens in a browser.
     * </pre>
     *
     * <code>url_message = 2;</code>
     */
    public Builder clearUrlMessage() {
      copyOnWrite();
      instance.clearUrlMessage();
      return this;
    }

    /**
     * <pre>
     ** Chip for calling a phone-number.
     * </pre>
     *
     * <code>call_message = 3;</code>
     * @return Whether the callMessage field is set.
     */
    @java.lang.Override
    public boolean hasCallMessage() {
      return instance.hasCallMessage();
    }
    /**
     * <pre>
     ** Chip for calling a phone-number.
     * </pre>
     *
     * <code>call_message = 3;</code>
     * @return The callMessage.
     */
    @java.lang.Override
    public CallMessage getCallMessage() {
      return instance.getCallMessage();
    }
    /**
     * <pre>
     ** Chip for calling a phone-number.
     * </pre>
     *
     * <code>call_message = 3;</code>
     */
    public Builder setCallMessage(CallMessage value) {
      copyOnWrite();
      instance.setCallMessage(value);
      return this;
      }
    /**
     * <pre>
     ** Chip for calling a phone-number.
     * </pre>
     *
     * <code>call_message = 3;</code>
     */
    public Builder setCallMessage(
        CallMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setCallMessage(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     ** Chip for calling a phone-number.
     * </pre>
     *
     * <code>call_message = 3;</code>
     */
    public Builder mergeCallMessage(CallMessage value) {
      copyOnWrite();
      instance.mergeCallMessage(value);
      return this;
    }
    /**
     * <pre>
     ** Chip for calling a phone-number.
     * </pre>
     *
     * <code>call_message = 3;</code>
     */
    public Builder clearCallMessage() {
      copyOnWrite();
      instance.clearCallMessage();
      return this;
    }

    /**
     * <pre>
     ** Chip for requesting a definite user location.
     * </pre>
     *
     * <code>location_message = 4;</code>
     * @return Whether the locationMessage field is set.
     */
    @java.lang.Override
    public boolean hasLocationMessage() {
      return instance.hasLocationMessage();
    }
    /**
     * <pre>
     ** Chip for requesting a definite user location.
     * </pre>
     *
     * <code>location_message = 4;</code>
     * @return The locationMessage.
     */
    @java.lang.Override
    public LocationMessage getLocationMessage() {
      return instance.getLocationMessage();
    }
    /**
     * <pre>
     ** Chip for requesting a definite user location.
     * </pre>
     *
     * <code>location_message = 4;</code>
     */
    public Builder setLocationMessage(LocationMessage value) {
      copyOnWrite();
      instance.setLocationMessage(value);
      return this;
      }
    /**
     * <pre>
     ** Chip for requesting a definite user location.
     * </pre>
     *
     * <code>location_message = 4;</code>
     */
    public Builder setLocationMessage(
        LocationMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setLocationMessage(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     ** Chip for requesting a definite user location.
     * </pre>
     *
     * <code>location_message = 4;</code>
     */
    public Builder mergeLocationMessage(LocationMessage value) {
      copyOnWrite();
      instance.mergeLocationMessage(value);
      return this;
    }
    /**
     * <pre>
     ** Chip for requesting a definite user location.
     * </pre>
     *
     * <code>location_message = 4;</code>
     */
    public Builder clearLocationMessage() {
      copyOnWrite();
      instance.clearLocationMessage();
      return this;
    }

    /**
     * <pre>
     ** Postback data to send to the client if this chip is clicked.
     * </pre>
     *
     * <code>string postback_data = 5;</code>
     * @return The postbackData.
     */
    @java.lang.Override
    public java.lang.String getPostbackData() {
      return instance.getPostbackData();
    }
    /**
     * <pre>
     ** Postback data to send to the client if this chip is clicked.
     * </pre>
     *
     * <code>string postback_data = 5;</code>
     * @return The bytes for postbackData.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPostbackDataBytes() {
      return instance.getPostbackDataBytes();
    }
    /**
     * <pre>
     ** Postback data to send to the client if this chip is clicked.
     * </pre>
     *
     * <code>string postback_data = 5;</code>
     * @param value The postbackData to set.
     * @return This builder for chaining.
     */
    public Builder setPostbackData(
        java.lang.String value) {
      copyOnWrite();
      instance.setPostbackData(value);
      return this;
    }
    /**
     * <pre>
     ** Postback data to send to the client if this chip is clicked.
     * </pre>
     *
     * <code>string postback_data = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearPostbackData() {
      copyOnWrite();
      instance.clearPostbackData();
      return this;
    }
    /**
     * <pre>
     ** Postback data to send to the client if this chip is clicked.
     * </pre>
     *
     * <code>string postback_data = 5;</code>
     * @param value The bytes for postbackData to set.
     * @return This builder for chaining.
     */
    public Builder setPostbackDataBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPostbackDataBytes(value);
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
        return new Choice();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "choice_",
            "choiceCase_",
            TextMessage.class,
            UrlMessage.class,
            CallMessage.class,
            LocationMessage.class,
            "postbackData_",
          };
          java.lang.String info =
              "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001<\u0000\u0002" +
              "<\u0000\u0003<\u0000\u0004<\u0000\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Choice> parser = PARSER;
        if (parser == null) {
          synchronized (Choice.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Choice>(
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
  private int choiceCase_ = 0;
  private java.lang.Object choice_;

  private static final Choice DEFAULT_INSTANCE;

  static {
    Choice defaultInstance = new Choice();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Choice.class, defaultInstance);
  }

  public static Choice getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Choice> PARSER;

  public static com.google.protobuf.Parser<Choice> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
