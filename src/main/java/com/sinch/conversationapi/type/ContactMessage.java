package com.sinch.conversationapi.type;

public final class ContactMessage extends
    com.google.protobuf.GeneratedMessageLite<
        ContactMessage, ContactMessage.Builder> implements
    ContactMessageOrBuilder {
  private ContactMessage() {
  }
  private int messageCase_ = 0;
  private java.lang.Object message_;
  public enum MessageCase {
    TEXT_MESSAGE(1),
    MEDIA_MESSAGE(2),
    LOCATION_MESSAGE(3),
    CHOICE_RESPONSE_MESSAGE(4),
    MEDIA_CARD_MESSAGE(6),
    FALLBACK_MESSAGE(7),
    MULTIPLE_CHOICE_RESPONSE_MESSAGE(8),
    PRODUCT_RESPONSE_MESSAGE(9),
    MESSAGE_NOT_SET(0);
    private final int value;
    private MessageCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static MessageCase valueOf(int value) {
      return forNumber(value);
    }

    public static MessageCase forNumber(int value) {
      switch (value) {
        case 1: return TEXT_MESSAGE;
        case 2: return MEDIA_MESSAGE;
        case 3: return LOCATION_MESSAGE;
        case 4: return CHOICE_RESPONSE_MESSAGE;
        case 6: return MEDIA_CARD_MESSAGE;
        case 7: return FALLBACK_MESSAGE;
        case 8: return MULTIPLE_CHOICE_RESPONSE_MESSAGE;
        case 9: return PRODUCT_RESPONSE_MESSAGE;
        case 0: return MESSAGE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public MessageCase
  getMessageCase() {
    return MessageCase.forNumber(
        messageCase_);
  }

  private void clearMessage() {
    messageCase_ = 0;
    message_ = null;
  }

  public static final int TEXT_MESSAGE_FIELD_NUMBER = 1;
  /**
   * @return Whether the textMessage field is set.
   */
  @java.lang.Override
  public boolean hasTextMessage() {
    return messageCase_ == 1;
  }
  /**
   * @return The textMessage.
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.TextMessage getTextMessage() {
    if (messageCase_ == 1) {
       return (com.sinch.conversationapi.type.TextMessage) message_;
    }
    return com.sinch.conversationapi.type.TextMessage.getDefaultInstance();
  }
  private void setTextMessage(com.sinch.conversationapi.type.TextMessage value) {
    value.getClass();
    message_ = value;
    messageCase_ = 1;
  }
  private void mergeTextMessage(com.sinch.conversationapi.type.TextMessage value) {
    value.getClass();
    if (messageCase_ == 1
        && message_ != com.sinch.conversationapi.type.TextMessage.getDefaultInstance()) {
      message_ = com.sinch.conversationapi.type.TextMessage.newBuilder((com.sinch.conversationapi.type.TextMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 1;
  }
  private void clearTextMessage() {
    if (messageCase_ == 1) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int MEDIA_MESSAGE_FIELD_NUMBER = 2;
  /**
   * @return Whether the mediaMessage field is set.
   */
  @java.lang.Override
  public boolean hasMediaMessage() {
    return messageCase_ == 2;
  }
  /**
   * @return The mediaMessage.
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.MediaMessage getMediaMessage() {
    if (messageCase_ == 2) {
       return (com.sinch.conversationapi.type.MediaMessage) message_;
    }
    return com.sinch.conversationapi.type.MediaMessage.getDefaultInstance();
  }
  private void setMediaMessage(com.sinch.conversationapi.type.MediaMessage value) {
    value.getClass();
    message_ = value;
    messageCase_ = 2;
  }
  private void mergeMediaMessage(com.sinch.conversationapi.type.MediaMessage value) {
    value.getClass();
    if (messageCase_ == 2
        && message_ != com.sinch.conversationapi.type.MediaMessage.getDefaultInstance()) {
      message_ = com.sinch.conversationapi.type.MediaMessage.newBuilder((com.sinch.conversationapi.type.MediaMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 2;
  }
  private void clearMediaMessage() {
    if (messageCase_ == 2) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int LOCATION_MESSAGE_FIELD_NUMBER = 3;
  /**
   * @return Whether the locationMessage field is set.
   */
  @java.lang.Override
  public boolean hasLocationMessage() {
    return messageCase_ == 3;
  }
  /**
   * @return The locationMessage.
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.LocationMessage getLocationMessage() {
    if (messageCase_ == 3) {
       return (com.sinch.conversationapi.type.LocationMessage) message_;
    }
    return com.sinch.conversationapi.type.LocationMessage.getDefaultInstance();
  }
  private void setLocationMessage(com.sinch.conversationapi.type.LocationMessage value) {
    value.getClass();
    message_ = value;
    messageCase_ = 3;
  }
  private void mergeLocationMessage(com.sinch.conversationapi.type.LocationMessage value) {
    value.getClass();
    if (messageCase_ == 3
        && message_ != com.sinch.conversationapi.type.LocationMessage.getDefaultInstance()) {
      message_ = com.sinch.conversationapi.type.LocationMessage.newBuilder((com.sinch.conversationapi.type.LocationMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 3;
  }
  private void clearLocationMessage() {
    if (messageCase_ == 3) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CHOICE_RESPONSE_MESSAGE_FIELD_NUMBER = 4;
  /**
   * @return Whether the choiceResponseMessage field is set.
   */
  @java.lang.Override
  public boolean hasChoiceResponseMessage() {
    return messageCase_ == 4;
  }
  /**
   * @return The choiceResponseMessage.
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.ChoiceResponseMessage getChoiceResponseMessage() {
    if (messageCase_ == 4) {
       return (com.sinch.conversationapi.type.ChoiceResponseMessage) message_;
    }
    return com.sinch.conversationapi.type.ChoiceResponseMessage.getDefaultInstance();
  }
  private void setChoiceResponseMessage(com.sinch.conversationapi.type.ChoiceResponseMessage value) {
    value.getClass();
    message_ = value;
    messageCase_ = 4;
  }
  private void mergeChoiceResponseMessage(com.sinch.conversationapi.type.ChoiceResponseMessage value) {
    value.getClass();
    if (messageCase_ == 4
        && message_ != com.sinch.conversationapi.type.ChoiceResponseMessage.getDefaultInstance()) {
      message_ = com.sinch.conversationapi.type.ChoiceResponseMessage.newBuilder((com.sinch.conversationapi.type.ChoiceResponseMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 4;
  }
  private void clearChoiceResponseMessage() {
    if (messageCase_ == 4) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int MEDIA_CARD_MESSAGE_FIELD_NUMBER = 6;
  /**
   * @return Whether the mediaCardMessage field is set.
   */
  @java.lang.Override
  public boolean hasMediaCardMessage() {
    return messageCase_ == 6;
  }
  /**
   * @return The mediaCardMessage.
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.MediaCardMessage getMediaCardMessage() {
    if (messageCase_ == 6) {
       return (com.sinch.conversationapi.type.MediaCardMessage) message_;
    }
    return com.sinch.conversationapi.type.MediaCardMessage.getDefaultInstance();
  }
  private void setMediaCardMessage(com.sinch.conversationapi.type.MediaCardMessage value) {
    value.getClass();
    message_ = value;
    messageCase_ = 6;
  }
  private void mergeMediaCardMessage(com.sinch.conversationapi.type.MediaCardMessage value) {
    value.getClass();
    if (messageCase_ == 6
        && message_ != com.sinch.conversationapi.type.MediaCardMessage.getDefaultInstance()) {
      message_ = com.sinch.conversationapi.type.MediaCardMessage.newBuilder((com.sinch.conversationapi.type.MediaCardMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 6;
  }
  private void clearMediaCardMessage() {
    if (messageCase_ == 6) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int FALLBACK_MESSAGE_FIELD_NUMBER = 7;
  /**
   * @return Whether the fallbackMessage field is set.
   */
  @java.lang.Override
  public boolean hasFallbackMessage() {
    return messageCase_ == 7;
  }
  /**
   * @return The fallbackMessage.
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.FallbackMessage getFallbackMessage() {
    if (messageCase_ == 7) {
       return (com.sinch.conversationapi.type.FallbackMessage) message_;
    }
    return com.sinch.conversationapi.type.FallbackMessage.getDefaultInstance();
  }
  private void setFallbackMessage(com.sinch.conversationapi.type.FallbackMessage value) {
    value.getClass();
    message_ = value;
    messageCase_ = 7;
  }
  private void mergeFallbackMessage(com.sinch.conversationapi.type.FallbackMessage value) {
    value.getClass();
    if (messageCase_ == 7
        && message_ != com.sinch.conversationapi.type.FallbackMessage.getDefaultInstance()) {
      message_ = com.sinch.conversationapi.type.FallbackMessage.newBuilder((com.sinch.conversationapi.type.FallbackMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 7;
  }
  private void clearFallbackMessage() {
    if (messageCase_ == 7) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int MULTIPLE_CHOICE_RESPONSE_MESSAGE_FIELD_NUMBER = 8;
  /**
   * @return Whether the multipleChoiceResponseMessage field is set.
   */
  @java.lang.Override
  public boolean hasMultipleChoiceResponseMessage() {
    return messageCase_ == 8;
  }
  /**
   * @return The multipleChoiceResponseMessage.
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.MultipleChoiceResponseMessage getMultipleChoiceResponseMessage() {
    if (messageCase_ == 8) {
       return (com.sinch.conversationapi.type.MultipleChoiceResponseMessage) message_;
    }
    return com.sinch.conversationapi.type.MultipleChoiceResponseMessage.getDefaultInstance();
  }
  private void setMultipleChoiceResponseMessage(com.sinch.conversationapi.type.MultipleChoiceResponseMessage value) {
    value.getClass();
    message_ = value;
    messageCase_ = 8;
  }
  private void mergeMultipleChoiceResponseMessage(com.sinch.conversationapi.type.MultipleChoiceResponseMessage value) {
    value.getClass();
    if (messageCase_ == 8
        && message_ != com.sinch.conversationapi.type.MultipleChoiceResponseMessage.getDefaultInstance()) {
      message_ = com.sinch.conversationapi.type.MultipleChoiceResponseMessage.newBuilder((com.sinch.conversationapi.type.MultipleChoiceResponseMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 8;
  }
  private void clearMultipleChoiceResponseMessage() {
    if (messageCase_ == 8) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int PRODUCT_RESPONSE_MESSAGE_FIELD_NUMBER = 9;
  /**
   * @return Whether the productResponseMessage field is set.
   */
  @java.lang.Override
  public boolean hasProductResponseMessage() {
    return messageCase_ == 9;
  }
  /**
   * @return The productResponseMessage.
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.ProductResponseMessage getProductResponseMessage() {
    if (messageCase_ == 9) {
       return (com.sinch.conversationapi.type.ProductResponseMessage) message_;
    }
    return com.sinch.conversationapi.type.ProductResponseMessage.getDefaultInstance();
  }
  private void setProductResponseMessage(com.sinch.conversationapi.type.ProductResponseMessage value) {
    value.getClass();
    message_ = value;
    messageCase_ = 9;
  }
  private void mergeProductResponseMessage(com.sinch.conversationapi.type.ProductResponseMessage value) {
    value.getClass();
    if (messageCase_ == 9
        && message_ != com.sinch.conversationapi.type.ProductResponseMessage.getDefaultInstance()) {
      message_ = com.sinch.conversationapi.type.ProductResponseMessage.newBuilder((com.sinch.conversationapi.type.ProductResponseMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 9;
  }
  private void clearProductResponseMessage() {
    if (messageCase_ == 9) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int REPLY_TO_FIELD_NUMBER = 5;
  private com.sinch.conversationapi.type.ReplyTo replyTo_;
  @java.lang.Override
  public boolean hasReplyTo() {
    return replyTo_ != null;
  }
  @java.lang.Override
  public com.sinch.conversationapi.type.ReplyTo getReplyTo() {
    return replyTo_ == null ? com.sinch.conversationapi.type.ReplyTo.getDefaultInstance() : replyTo_;
  }
  private void setReplyTo(com.sinch.conversationapi.type.ReplyTo value) {
    value.getClass();
    replyTo_ = value;
  }
  private void mergeReplyTo(com.sinch.conversationapi.type.ReplyTo value) {
    value.getClass();
    if (replyTo_ != null &&
        replyTo_ != com.sinch.conversationapi.type.ReplyTo.getDefaultInstance()) {
      replyTo_ =
          com.sinch.conversationapi.type.ReplyTo.newBuilder(replyTo_).mergeFrom(value).buildPartial();
    } else {
      replyTo_ = value;
    }
  }
  private void clearReplyTo() {  replyTo_ = null;
  }

  public static com.sinch.conversationapi.type.ContactMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.ContactMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.ContactMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.ContactMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.ContactMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.ContactMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.ContactMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.ContactMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.ContactMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.ContactMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.ContactMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.ContactMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.sinch.conversationapi.type.ContactMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.sinch.conversationapi.type.ContactMessage, Builder> implements
      com.sinch.conversationapi.type.ContactMessageOrBuilder {
    // Construct using com.sinch.conversationapi.type.ContactMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public MessageCase
        getMessageCase() {
      return instance.getMessageCase();
    }

    public Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
      return this;
    }


    /**
     * @return Whether the textMessage field is set.
     */
    @java.lang.Override
    public boolean hasTextMessage() {
      return instance.hasTextMessage();
    }
    /**
     * @return The textMessage.
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.TextMessage getTextMessage() {
      return instance.getTextMessage();
    }
    public Builder setTextMessage(com.sinch.conversationapi.type.TextMessage value) {
      copyOnWrite();
      instance.setTextMessage(value);
      return this;
      }
    public Builder setTextMessage(
        com.sinch.conversationapi.type.TextMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setTextMessage(builderForValue.build());
      return this;
    }
    public Builder mergeTextMessage(com.sinch.conversationapi.type.TextMessage value) {
      copyOnWrite();
      instance.mergeTextMessage(value);
      return this;
    }
    public Builder clearTextMessage() {  copyOnWrite();
      instance.clearTextMessage();
      return this;
    }

    /**
     * @return Whether the mediaMessage field is set.
     */
    @java.lang.Override
    public boolean hasMediaMessage() {
      return instance.hasMediaMessage();
    }
    /**
     * @return The mediaMessage.
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.MediaMessage getMediaMessage() {
      return instance.getMediaMessage();
    }
    public Builder setMediaMessage(com.sinch.conversationapi.type.MediaMessage value) {
      copyOnWrite();
      instance.setMediaMessage(value);
      return this;
      }
    public Builder setMediaMessage(
        com.sinch.conversationapi.type.MediaMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setMediaMessage(builderForValue.build());
      return this;
    }
    public Builder mergeMediaMessage(com.sinch.conversationapi.type.MediaMessage value) {
      copyOnWrite();
      instance.mergeMediaMessage(value);
      return this;
    }
    public Builder clearMediaMessage() {  copyOnWrite();
      instance.clearMediaMessage();
      return this;
    }

    /**
     * @return Whether the locationMessage field is set.
     */
    @java.lang.Override
    public boolean hasLocationMessage() {
      return instance.hasLocationMessage();
    }
    /**
     * @return The locationMessage.
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.LocationMessage getLocationMessage() {
      return instance.getLocationMessage();
    }
    public Builder setLocationMessage(com.sinch.conversationapi.type.LocationMessage value) {
      copyOnWrite();
      instance.setLocationMessage(value);
      return this;
      }
    public Builder setLocationMessage(
        com.sinch.conversationapi.type.LocationMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setLocationMessage(builderForValue.build());
      return this;
    }
    public Builder mergeLocationMessage(com.sinch.conversationapi.type.LocationMessage value) {
      copyOnWrite();
      instance.mergeLocationMessage(value);
      return this;
    }
    public Builder clearLocationMessage() {  copyOnWrite();
      instance.clearLocationMessage();
      return this;
    }

    /**
     * @return Whether the choiceResponseMessage field is set.
     */
    @java.lang.Override
    public boolean hasChoiceResponseMessage() {
      return instance.hasChoiceResponseMessage();
    }
    /**
     * @return The choiceResponseMessage.
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.ChoiceResponseMessage getChoiceResponseMessage() {
      return instance.getChoiceResponseMessage();
    }
    public Builder setChoiceResponseMessage(com.sinch.conversationapi.type.ChoiceResponseMessage value) {
      copyOnWrite();
      instance.setChoiceResponseMessage(value);
      return this;
      }
    public Builder setChoiceResponseMessage(
        com.sinch.conversationapi.type.ChoiceResponseMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setChoiceResponseMessage(builderForValue.build());
      return this;
    }
    public Builder mergeChoiceResponseMessage(com.sinch.conversationapi.type.ChoiceResponseMessage value) {
      copyOnWrite();
      instance.mergeChoiceResponseMessage(value);
      return this;
    }
    public Builder clearChoiceResponseMessage() {  copyOnWrite();
      instance.clearChoiceResponseMessage();
      return this;
    }

    /**
     * @return Whether the mediaCardMessage field is set.
     */
    @java.lang.Override
    public boolean hasMediaCardMessage() {
      return instance.hasMediaCardMessage();
    }
    /**
     * @return The mediaCardMessage.
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.MediaCardMessage getMediaCardMessage() {
      return instance.getMediaCardMessage();
    }
    public Builder setMediaCardMessage(com.sinch.conversationapi.type.MediaCardMessage value) {
      copyOnWrite();
      instance.setMediaCardMessage(value);
      return this;
      }
    public Builder setMediaCardMessage(
        com.sinch.conversationapi.type.MediaCardMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setMediaCardMessage(builderForValue.build());
      return this;
    }
    public Builder mergeMediaCardMessage(com.sinch.conversationapi.type.MediaCardMessage value) {
      copyOnWrite();
      instance.mergeMediaCardMessage(value);
      return this;
    }
    public Builder clearMediaCardMessage() {  copyOnWrite();
      instance.clearMediaCardMessage();
      return this;
    }

    /**
     * @return Whether the fallbackMessage field is set.
     */
    @java.lang.Override
    public boolean hasFallbackMessage() {
      return instance.hasFallbackMessage();
    }
    /**
     * @return The fallbackMessage.
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.FallbackMessage getFallbackMessage() {
      return instance.getFallbackMessage();
    }
    public Builder setFallbackMessage(com.sinch.conversationapi.type.FallbackMessage value) {
      copyOnWrite();
      instance.setFallbackMessage(value);
      return this;
      }
    public Builder setFallbackMessage(
        com.sinch.conversationapi.type.FallbackMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setFallbackMessage(builderForValue.build());
      return this;
    }
    public Builder mergeFallbackMessage(com.sinch.conversationapi.type.FallbackMessage value) {
      copyOnWrite();
      instance.mergeFallbackMessage(value);
      return this;
    }
    public Builder clearFallbackMessage() {  copyOnWrite();
      instance.clearFallbackMessage();
      return this;
    }

    /**
     * @return Whether the multipleChoiceResponseMessage field is set.
     */
    @java.lang.Override
    public boolean hasMultipleChoiceResponseMessage() {
      return instance.hasMultipleChoiceResponseMessage();
    }
    /**
     * @return The multipleChoiceResponseMessage.
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.MultipleChoiceResponseMessage getMultipleChoiceResponseMessage() {
      return instance.getMultipleChoiceResponseMessage();
    }
    public Builder setMultipleChoiceResponseMessage(com.sinch.conversationapi.type.MultipleChoiceResponseMessage value) {
      copyOnWrite();
      instance.setMultipleChoiceResponseMessage(value);
      return this;
      }
    public Builder setMultipleChoiceResponseMessage(
        com.sinch.conversationapi.type.MultipleChoiceResponseMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setMultipleChoiceResponseMessage(builderForValue.build());
      return this;
    }
    public Builder mergeMultipleChoiceResponseMessage(com.sinch.conversationapi.type.MultipleChoiceResponseMessage value) {
      copyOnWrite();
      instance.mergeMultipleChoiceResponseMessage(value);
      return this;
    }
    public Builder clearMultipleChoiceResponseMessage() {  copyOnWrite();
      instance.clearMultipleChoiceResponseMessage();
      return this;
    }

    /**
     * @return Whether the productResponseMessage field is set.
     */
    @java.lang.Override
    public boolean hasProductResponseMessage() {
      return instance.hasProductResponseMessage();
    }
    /**
     * @return The productResponseMessage.
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.ProductResponseMessage getProductResponseMessage() {
      return instance.getProductResponseMessage();
    }
    public Builder setProductResponseMessage(com.sinch.conversationapi.type.ProductResponseMessage value) {
      copyOnWrite();
      instance.setProductResponseMessage(value);
      return this;
      }
    public Builder setProductResponseMessage(
        com.sinch.conversationapi.type.ProductResponseMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setProductResponseMessage(builderForValue.build());
      return this;
    }
    public Builder mergeProductResponseMessage(com.sinch.conversationapi.type.ProductResponseMessage value) {
      copyOnWrite();
      instance.mergeProductResponseMessage(value);
      return this;
    }
    public Builder clearProductResponseMessage() {  copyOnWrite();
      instance.clearProductResponseMessage();
      return this;
    }

    @java.lang.Override
    public boolean hasReplyTo() {
      return instance.hasReplyTo();
    }
    @java.lang.Override
    public com.sinch.conversationapi.type.ReplyTo getReplyTo() {
      return instance.getReplyTo();
    }
    public Builder setReplyTo(com.sinch.conversationapi.type.ReplyTo value) {
      copyOnWrite();
      instance.setReplyTo(value);
      return this;
      }
    public Builder setReplyTo(
        com.sinch.conversationapi.type.ReplyTo.Builder builderForValue) {
      copyOnWrite();
      instance.setReplyTo(builderForValue.build());
      return this;
    }
    public Builder mergeReplyTo(com.sinch.conversationapi.type.ReplyTo value) {
      copyOnWrite();
      instance.mergeReplyTo(value);
      return this;
    }
    public Builder clearReplyTo() {  copyOnWrite();
      instance.clearReplyTo();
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
        return new com.sinch.conversationapi.type.ContactMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "message_",
            "messageCase_",
            com.sinch.conversationapi.type.TextMessage.class,
            com.sinch.conversationapi.type.MediaMessage.class,
            com.sinch.conversationapi.type.LocationMessage.class,
            com.sinch.conversationapi.type.ChoiceResponseMessage.class,
            "replyTo_",
            com.sinch.conversationapi.type.MediaCardMessage.class,
            com.sinch.conversationapi.type.FallbackMessage.class,
            com.sinch.conversationapi.type.MultipleChoiceResponseMessage.class,
            com.sinch.conversationapi.type.ProductResponseMessage.class,
          };
          java.lang.String info =
              "\u0000\t\u0001\u0000\u0001\t\t\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003" +
              "<\u0000\u0004<\u0000\u0005\t\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.sinch.conversationapi.type.ContactMessage> parser = PARSER;
        if (parser == null) {
          synchronized (com.sinch.conversationapi.type.ContactMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.sinch.conversationapi.type.ContactMessage>(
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


  private static final com.sinch.conversationapi.type.ContactMessage DEFAULT_INSTANCE;
  static {
    ContactMessage defaultInstance = new ContactMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ContactMessage.class, defaultInstance);
  }

  public static com.sinch.conversationapi.type.ContactMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ContactMessage> PARSER;

  public static com.google.protobuf.Parser<ContactMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
