package com.sinch.conversationapi.type;

/**
 * <pre>
 * Describes the conversation notification.
 * </pre>
 */
public final class ConversationNotification extends
    com.google.protobuf.GeneratedMessageLite<
        ConversationNotification, ConversationNotification.Builder> implements
    ConversationNotificationOrBuilder {
  private ConversationNotification() {
  }
  private int notificationCase_ = 0;
  private java.lang.Object notification_;
  public enum NotificationCase {
    CONVERSATION_START_NOTIFICATION(1),
    CONVERSATION_STOP_NOTIFICATION(2),
    CONVERSATION_DELETE_NOTIFICATION(3),
    NOTIFICATION_NOT_SET(0);
    private final int value;
    private NotificationCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static NotificationCase valueOf(int value) {
      return forNumber(value);
    }

    public static NotificationCase forNumber(int value) {
      switch (value) {
        case 1: return CONVERSATION_START_NOTIFICATION;
        case 2: return CONVERSATION_STOP_NOTIFICATION;
        case 3: return CONVERSATION_DELETE_NOTIFICATION;
        case 0: return NOTIFICATION_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public NotificationCase
      getNotificationCase() {
    return NotificationCase.forNumber(
        notificationCase_);
  }

  private void clearNotification() {
    notificationCase_ = 0;
    notification_ = null;
  }

  public static final int CONVERSATION_START_NOTIFICATION_FIELD_NUMBER = 1;
  /**
   * <pre>
   * Notification on the start of the conversation
   * </pre>
   */
  @java.lang.Override
  public boolean hasConversationStartNotification() {
    return notificationCase_ == 1;
  }
  /**
   * <pre>
   * Notification on the start of the conversation
   * </pre>
   */
  @java.lang.Override
  public ConversationStartNotification getConversationStartNotification() {
    if (notificationCase_ == 1) {
       return (ConversationStartNotification) notification_;
    }
    return ConversationStartNotification.getDefaultInstance();
  }
  /**
   * <pre>
   * Notification on the start of the conversation
   * </pre>
   */
  private void setConversationStartNotification(ConversationStartNotification value) {
    value.getClass();
  notification_ = value;
    notificationCase_ = 1;
  }
  /**
   * <pre>
   * Notification on the start of the conversation
   * </pre>
   */
  private void mergeConversationStartNotification(ConversationStartNotification value) {
    value.getClass();
  if (notificationCase_ == 1 &&
        notification_ != ConversationStartNotification.getDefaultInstance()) {
      notification_ = ConversationStartNotification.newBuilder((ConversationStartNotification) notification_)
          .mergeFrom(value).buildPartial();
    } else {
      notification_ = value;
    }
    notificationCase_ = 1;
  }
  /**
   * <pre>
   * Notification on the start of the conversation
   * </pre>
   */
  private void clearConversationStartNotification() {
    if (notificationCase_ == 1) {
      notificationCase_ = 0;
      notification_ = null;
    }
  }

  public static final int CONVERSATION_STOP_NOTIFICATION_FIELD_NUMBER = 2;
  /**
   * <pre>
   * Notification on the stop of the conversation
   * </pre>
   */
  @java.lang.Override
  public boolean hasConversationStopNotification() {
    return notificationCase_ == 2;
  }
  /**
   * <pre>
   * Notification on the stop of the conversation
   * </pre>
   */
  @java.lang.Override
  public ConversationStopNotification getConversationStopNotification() {
    if (notificationCase_ == 2) {
       return (ConversationStopNotification) notification_;
    }
    return ConversationStopNotification.getDefaultInstance();
  }
  /**
   * <pre>
   * Notification on the stop of the conversation
   * </pre>
   */
  private void setConversationStopNotification(ConversationStopNotification value) {
    value.getClass();
  notification_ = value;
    notificationCase_ = 2;
  }
  /**
   * <pre>
   * Notification on the stop of the conversation
   * </pre>
   */
  private void mergeConversationStopNotification(ConversationStopNotification value) {
    value.getClass();
  if (notificationCase_ == 2 &&
        notification_ != ConversationStopNotification.getDefaultInstance()) {
      notification_ = ConversationStopNotification.newBuilder((ConversationStopNotification) notification_)
          .mergeFrom(value).buildPartial();
    } else {
      notification_ = value;
    }
    notificationCase_ = 2;
  }
  /**
   * <pre>
   * Notification on the stop of the conversation
   * </pre>
   */
  private void clearConversationStopNotification() {
    if (notificationCase_ == 2) {
      notificationCase_ = 0;
      notification_ = null;
    }
  }

  public static final int CONVERSATION_DELETE_NOTIFICATION_FIELD_NUMBER = 3;
  /**
   * <pre>
   * Notification on the deletion of the conversation
   * </pre>
   */
  @java.lang.Override
  public boolean hasConversationDeleteNotification() {
    return notificationCase_ == 3;
  }
  /**
   * <pre>
   * Notification on the deletion of the conversation
   * </pre>
   */
  @java.lang.Override
  public ConversationDeleteNotification getConversationDeleteNotification() {
    if (notificationCase_ == 3) {
       return (ConversationDeleteNotification) notification_;
    }
    return ConversationDeleteNotification.getDefaultInstance();
  }
  /**
   * <pre>
   * Notification on the deletion of the conversation
   * </pre>
   */
  private void setConversationDeleteNotification(ConversationDeleteNotification value) {
    value.getClass();
  notification_ = value;
    notificationCase_ = 3;
  }
  /**
   * <pre>
   * Notification on the deletion of the conversation
   * </pre>
   */
  private void mergeConversationDeleteNotification(ConversationDeleteNotification value) {
    value.getClass();
  if (notificationCase_ == 3 &&
        notification_ != ConversationDeleteNotification.getDefaultInstance()) {
      notification_ = ConversationDeleteNotification.newBuilder((ConversationDeleteNotification) notification_)
          .mergeFrom(value).buildPartial();
    } else {
      notification_ = value;
    }
    notificationCase_ = 3;
  }
  /**
   * <pre>
   * Notification on the deletion of the conversation
   * </pre>
   */
  private void clearConversationDeleteNotification() {
    if (notificationCase_ == 3) {
      notificationCase_ = 0;
      notification_ = null;
    }
  }

  public static ConversationNotification parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ConversationNotification parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConversationNotification parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ConversationNotification parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConversationNotification parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ConversationNotification parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConversationNotification parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ConversationNotification parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ConversationNotification parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ConversationNotification parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ConversationNotification parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ConversationNotification parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ConversationNotification prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Describes the conversation notification.
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ConversationNotification, Builder> implements
      ConversationNotificationOrBuilder {
    // Construct using com.sinch.conversationapi.type.ConversationNotification.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public NotificationCase
        getNotificationCase() {
      return instance.getNotificationCase();
    }

    public Builder clearNotification() {
      copyOnWrite();
      instance.clearNotification();
      return this;
    }


    /**
     * <pre>
     * Notification on the start of the conversation
     * </pre>
     */
    @java.lang.Override
    public boolean hasConversationStartNotification() {
      return instance.hasConversationStartNotification();
    }
    /**
     * <pre>
     * Notification on the start of the conversation
     * </pre>
     */
    @java.lang.Override
    public ConversationStartNotification getConversationStartNotification() {
      return instance.getConversationStartNotification();
    }
    /**
     * <pre>
     * Notification on the start of the conversation
     * </pre>
     */
    public Builder setConversationStartNotification(ConversationStartNotification value) {
      copyOnWrite();
      instance.setConversationStartNotification(value);
      return this;
      }
    /**
     * <pre>
     * Notification on the start of the conversation
     * </pre>
     */
    public Builder setConversationStartNotification(
        ConversationStartNotification.Builder builderForValue) {
      copyOnWrite();
      instance.setConversationStartNotification(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Notification on the start of the conversation
     * </pre>
     */
    public Builder mergeConversationStartNotification(ConversationStartNotification value) {
      copyOnWrite();
      instance.mergeConversationStartNotification(value);
      return this;
    }
    /**
     * <pre>
     * Notification on the start of the conversation
     * </pre>
     */
    public Builder clearConversationStartNotification() {
      copyOnWrite();
      instance.clearConversationStartNotification();
      return this;
    }


    /**
     * <pre>
     * Notification on the stop of the conversation
     * </pre>
     */
    @java.lang.Override
    public boolean hasConversationStopNotification() {
      return instance.hasConversationStopNotification();
    }
    /**
     * <pre>
     * Notification on the stop of the conversation
     * </pre>
     */
    @java.lang.Override
    public ConversationStopNotification getConversationStopNotification() {
      return instance.getConversationStopNotification();
    }
    /**
     * <pre>
     * Notification on the stop of the conversation
     * </pre>
     */
    public Builder setConversationStopNotification(ConversationStopNotification value) {
      copyOnWrite();
      instance.setConversationStopNotification(value);
      return this;
      }
    /**
     * <pre>
     * Notification on the stop of the conversation
     * </pre>
     */
    public Builder setConversationStopNotification(
        ConversationStopNotification.Builder builderForValue) {
      copyOnWrite();
      instance.setConversationStopNotification(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Notification on the stop of the conversation
     * </pre>
     */
    public Builder mergeConversationStopNotification(ConversationStopNotification value) {
      copyOnWrite();
      instance.mergeConversationStopNotification(value);
      return this;
    }
    /**
     * <pre>
     * Notification on the stop of the conversation
     * </pre>
     */
    public Builder clearConversationStopNotification() {
      copyOnWrite();
      instance.clearConversationStopNotification();
      return this;
    }


    /**
     * <pre>
     * Notification on the deletion of the conversation
     * </pre>
     */
    @java.lang.Override
    public boolean hasConversationDeleteNotification() {
      return instance.hasConversationDeleteNotification();
    }
    /**
     * <pre>
     * Notification on the deletion of the conversation
     * </pre>
     */
    @java.lang.Override
    public ConversationDeleteNotification getConversationDeleteNotification() {
      return instance.getConversationDeleteNotification();
    }
    /**
     * <pre>
     * Notification on the deletion of the conversation
     * </pre>
     */
    public Builder setConversationDeleteNotification(ConversationDeleteNotification value) {
      copyOnWrite();
      instance.setConversationDeleteNotification(value);
      return this;
      }
    /**
     * <pre>
     * Notification on the deletion of the conversation
     * </pre>
     */
    public Builder setConversationDeleteNotification(
        ConversationDeleteNotification.Builder builderForValue) {
      copyOnWrite();
      instance.setConversationDeleteNotification(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Notification on the deletion of the conversation
     * </pre>
     */
    public Builder mergeConversationDeleteNotification(ConversationDeleteNotification value) {
      copyOnWrite();
      instance.mergeConversationDeleteNotification(value);
      return this;
    }
    /**
     * <pre>
     * Notification on the deletion of the conversation
     * </pre>
     */
    public Builder clearConversationDeleteNotification() {
      copyOnWrite();
      instance.clearConversationDeleteNotification();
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
        return new ConversationNotification();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "notification_",
            "notificationCase_",
            ConversationStartNotification.class,
            ConversationStopNotification.class,
            ConversationDeleteNotification.class,
          };
          java.lang.String info =
              "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<" +
              "\u0000\u0003<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ConversationNotification> parser = PARSER;
        if (parser == null) {
          synchronized (ConversationNotification.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ConversationNotification>(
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


  private static final ConversationNotification DEFAULT_INSTANCE;
  static {
    ConversationNotification defaultInstance = new ConversationNotification();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ConversationNotification.class, defaultInstance);
  }

  public static ConversationNotification getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ConversationNotification> PARSER;

  public static com.google.protobuf.Parser<ConversationNotification> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
