package sinch.chat.sdk.v1alpha2;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Resources {
  private Resources() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public interface EntryOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>.google.protobuf.Timestamp delivery_time = 1;</code>
     * @return Whether the deliveryTime field is set.
     */
    boolean hasDeliveryTime();
    /**
     * <code>.google.protobuf.Timestamp delivery_time = 1;</code>
     * @return The deliveryTime.
     */
    com.google.protobuf.Timestamp getDeliveryTime();

    /**
     * @return Whether the appMessage field is set.
     */
    boolean hasAppMessage();
    /**
     * @return The appMessage.
     */
    com.sinch.conversationapi.type.AppMessage getAppMessage();

    /**
     * @return Whether the appEvent field is set.
     */
    boolean hasAppEvent();
    /**
     * @return The appEvent.
     */
    com.sinch.conversationapi.type.AppEvent getAppEvent();

    /**
     * @return Whether the contactMessage field is set.
     */
    boolean hasContactMessage();
    /**
     * @return The contactMessage.
     */
    com.sinch.conversationapi.type.ContactMessage getContactMessage();

    /**
     * @return Whether the contactEvent field is set.
     */
    boolean hasContactEvent();
    /**
     * @return The contactEvent.
     */
    com.sinch.conversationapi.type.ContactEvent getContactEvent();

    /**
     * <code>string entry_id = 6;</code>
     * @return The entryId.
     */
    String getEntryId();
    /**
     * <code>string entry_id = 6;</code>
     * @return The bytes for entryId.
     */
    com.google.protobuf.ByteString
        getEntryIdBytes();

    public Entry.PayloadCase getPayloadCase();
  }
  public static final class Entry extends
      com.google.protobuf.GeneratedMessageLite<
          Entry, Entry.Builder> implements
      EntryOrBuilder {
    private Entry() {
      entryId_ = "";
    }
    private int payloadCase_ = 0;
    private Object payload_;
    public enum PayloadCase {
      APP_MESSAGE(2),
      APP_EVENT(3),
      CONTACT_MESSAGE(4),
      CONTACT_EVENT(5),
      PAYLOAD_NOT_SET(0);
      private final int value;
      private PayloadCase(int value) {
        this.value = value;
      }
      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PayloadCase valueOf(int value) {
        return forNumber(value);
      }

      public static PayloadCase forNumber(int value) {
        switch (value) {
          case 2: return APP_MESSAGE;
          case 3: return APP_EVENT;
          case 4: return CONTACT_MESSAGE;
          case 5: return CONTACT_EVENT;
          case 0: return PAYLOAD_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public PayloadCase
    getPayloadCase() {
      return PayloadCase.forNumber(
          payloadCase_);
    }

    private void clearPayload() {
      payloadCase_ = 0;
      payload_ = null;
    }

    public static final int DELIVERY_TIME_FIELD_NUMBER = 1;
    private com.google.protobuf.Timestamp deliveryTime_;
    /**
     * <code>.google.protobuf.Timestamp delivery_time = 1;</code>
     */
    @Override
    public boolean hasDeliveryTime() {
      return deliveryTime_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp delivery_time = 1;</code>
     */
    @Override
    public com.google.protobuf.Timestamp getDeliveryTime() {
      return deliveryTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : deliveryTime_;
    }
    /**
     * <code>.google.protobuf.Timestamp delivery_time = 1;</code>
     */
    private void setDeliveryTime(com.google.protobuf.Timestamp value) {
      value.getClass();
    deliveryTime_ = value;
      
    }
    /**
     * <code>.google.protobuf.Timestamp delivery_time = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeDeliveryTime(com.google.protobuf.Timestamp value) {
      value.getClass();
  if (deliveryTime_ != null &&
        deliveryTime_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      deliveryTime_ =
        com.google.protobuf.Timestamp.newBuilder(deliveryTime_).mergeFrom(value).buildPartial();
    } else {
      deliveryTime_ = value;
    }
      
    }
    /**
     * <code>.google.protobuf.Timestamp delivery_time = 1;</code>
     */
    private void clearDeliveryTime() {  deliveryTime_ = null;
      
    }

    public static final int APP_MESSAGE_FIELD_NUMBER = 2;
    @Override
    public boolean hasAppMessage() {
      return payloadCase_ == 2;
    }
    @Override
    public com.sinch.conversationapi.type.AppMessage getAppMessage() {
      if (payloadCase_ == 2) {
         return (com.sinch.conversationapi.type.AppMessage) payload_;
      }
      return com.sinch.conversationapi.type.AppMessage.getDefaultInstance();
    }
    private void setAppMessage(com.sinch.conversationapi.type.AppMessage value) {
      value.getClass();
    payload_ = value;
      payloadCase_ = 2;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeAppMessage(com.sinch.conversationapi.type.AppMessage value) {
      value.getClass();
  if (payloadCase_ == 2 && payload_ != com.sinch.conversationapi.type.AppMessage.getDefaultInstance()) {
        payload_ = com.sinch.conversationapi.type.AppMessage.newBuilder((com.sinch.conversationapi.type.AppMessage) payload_)
            .mergeFrom(value).buildPartial();
      } else {
        payload_ = value;
      }
      payloadCase_ = 2;
    }
    private void clearAppMessage() {
      if (payloadCase_ == 2) {
        payloadCase_ = 0;
        payload_ = null;
      }
    }

    public static final int APP_EVENT_FIELD_NUMBER = 3;
    @Override
    public boolean hasAppEvent() {
      return payloadCase_ == 3;
    }
    @Override
    public com.sinch.conversationapi.type.AppEvent getAppEvent() {
      if (payloadCase_ == 3) {
         return (com.sinch.conversationapi.type.AppEvent) payload_;
      }
      return com.sinch.conversationapi.type.AppEvent.getDefaultInstance();
    }
    private void setAppEvent(com.sinch.conversationapi.type.AppEvent value) {
      value.getClass();
    payload_ = value;
      payloadCase_ = 3;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeAppEvent(com.sinch.conversationapi.type.AppEvent value) {
      value.getClass();
  if (payloadCase_ == 3 && payload_ != com.sinch.conversationapi.type.AppEvent.getDefaultInstance()) {
        payload_ = com.sinch.conversationapi.type.AppEvent.newBuilder((com.sinch.conversationapi.type.AppEvent) payload_)
            .mergeFrom(value).buildPartial();
      } else {
        payload_ = value;
      }
      payloadCase_ = 3;
    }
    private void clearAppEvent() {
      if (payloadCase_ == 3) {
        payloadCase_ = 0;
        payload_ = null;
      }
    }

    public static final int CONTACT_MESSAGE_FIELD_NUMBER = 4;
    @Override
    public boolean hasContactMessage() {
      return payloadCase_ == 4;
    }
    @Override
    public com.sinch.conversationapi.type.ContactMessage getContactMessage() {
      if (payloadCase_ == 4) {
         return (com.sinch.conversationapi.type.ContactMessage) payload_;
      }
      return com.sinch.conversationapi.type.ContactMessage.getDefaultInstance();
    }
    private void setContactMessage(com.sinch.conversationapi.type.ContactMessage value) {
      value.getClass();
    payload_ = value;
      payloadCase_ = 4;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeContactMessage(com.sinch.conversationapi.type.ContactMessage value) {
      value.getClass();
  if (payloadCase_ == 4 && payload_ != com.sinch.conversationapi.type.ContactMessage.getDefaultInstance()) {
        payload_ = com.sinch.conversationapi.type.ContactMessage.newBuilder((com.sinch.conversationapi.type.ContactMessage) payload_)
            .mergeFrom(value).buildPartial();
      } else {
        payload_ = value;
      }
      payloadCase_ = 4;
    }
    private void clearContactMessage() {
      if (payloadCase_ == 4) {
        payloadCase_ = 0;
        payload_ = null;
      }
    }

    public static final int CONTACT_EVENT_FIELD_NUMBER = 5;
    @Override
    public boolean hasContactEvent() {
      return payloadCase_ == 5;
    }
    @Override
    public com.sinch.conversationapi.type.ContactEvent getContactEvent() {
      if (payloadCase_ == 5) {
         return (com.sinch.conversationapi.type.ContactEvent) payload_;
      }
      return com.sinch.conversationapi.type.ContactEvent.getDefaultInstance();
    }
    private void setContactEvent(com.sinch.conversationapi.type.ContactEvent value) {
      value.getClass();
    payload_ = value;
      payloadCase_ = 5;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeContactEvent(com.sinch.conversationapi.type.ContactEvent value) {
      value.getClass();
  if (payloadCase_ == 5 && payload_ != com.sinch.conversationapi.type.ContactEvent.getDefaultInstance()) {
        payload_ = com.sinch.conversationapi.type.ContactEvent.newBuilder((com.sinch.conversationapi.type.ContactEvent) payload_)
            .mergeFrom(value).buildPartial();
      } else {
        payload_ = value;
      }
      payloadCase_ = 5;
    }
    private void clearContactEvent() {
      if (payloadCase_ == 5) {
        payloadCase_ = 0;
        payload_ = null;
      }
    }

    public static final int ENTRY_ID_FIELD_NUMBER = 6;
    private String entryId_;
    /**
     * <code>string entry_id = 6;</code>
     * @return The entryId.
     */
    @Override
    public String getEntryId() {
      return entryId_;
    }
    /**
     * <code>string entry_id = 6;</code>
     * @return The bytes for entryId.
     */
    @Override
    public com.google.protobuf.ByteString
        getEntryIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(entryId_);
    }
    /**
     * <code>string entry_id = 6;</code>
     * @param value The entryId to set.
     */
    private void setEntryId(
        String value) {
      value.getClass();
    entryId_ = value;
      
    }
    /**
     * <code>string entry_id = 6;</code>
     */
    private void clearEntryId() {
      
      entryId_ = getDefaultInstance().getEntryId();
    }
    /**
     * <code>string entry_id = 6;</code>
     * @param value The bytes for entryId to set.
     */
    private void setEntryIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      entryId_ = value.toStringUtf8();
      
    }

    public static Entry parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Entry parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Entry parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Entry parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Entry parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Entry parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Entry parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Entry parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Entry parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Entry parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Entry parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Entry parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Entry prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Entry, Builder> implements
        EntryOrBuilder {
      // Construct using sinch.chat.sdk.v1alpha2.Resources.Entry.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public PayloadCase
          getPayloadCase() {
        return instance.getPayloadCase();
      }

      public Builder clearPayload() {
        copyOnWrite();
        instance.clearPayload();
        return this;
      }


      /**
       * <code>.google.protobuf.Timestamp delivery_time = 1;</code>
       */
      @Override
      public boolean hasDeliveryTime() {
        return instance.hasDeliveryTime();
      }
      /**
       * <code>.google.protobuf.Timestamp delivery_time = 1;</code>
       */
      @Override
      public com.google.protobuf.Timestamp getDeliveryTime() {
        return instance.getDeliveryTime();
      }
      /**
       * <code>.google.protobuf.Timestamp delivery_time = 1;</code>
       */
      public Builder setDeliveryTime(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.setDeliveryTime(value);
        return this;
        }
      /**
       * <code>.google.protobuf.Timestamp delivery_time = 1;</code>
       */
      public Builder setDeliveryTime(
          com.google.protobuf.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setDeliveryTime(builderForValue.build());
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp delivery_time = 1;</code>
       */
      public Builder mergeDeliveryTime(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.mergeDeliveryTime(value);
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp delivery_time = 1;</code>
       */
      public Builder clearDeliveryTime() {  copyOnWrite();
        instance.clearDeliveryTime();
        return this;
      }

      @Override
      public boolean hasAppMessage() {
        return instance.hasAppMessage();
      }
      @Override
      public com.sinch.conversationapi.type.AppMessage getAppMessage() {
        return instance.getAppMessage();
      }
      public Builder setAppMessage(com.sinch.conversationapi.type.AppMessage value) {
        copyOnWrite();
        instance.setAppMessage(value);
        return this;
        }
      public Builder setAppMessage(
          com.sinch.conversationapi.type.AppMessage.Builder builderForValue) {
        copyOnWrite();
        instance.setAppMessage(builderForValue.build());
        return this;
      }
      public Builder mergeAppMessage(com.sinch.conversationapi.type.AppMessage value) {
        copyOnWrite();
        instance.mergeAppMessage(value);
        return this;
      }
      public Builder clearAppMessage() {  copyOnWrite();
        instance.clearAppMessage();
        return this;
      }

      @Override
      public boolean hasAppEvent() {
        return instance.hasAppEvent();
      }
      @Override
      public com.sinch.conversationapi.type.AppEvent getAppEvent() {
        return instance.getAppEvent();
      }
      public Builder setAppEvent(com.sinch.conversationapi.type.AppEvent value) {
        copyOnWrite();
        instance.setAppEvent(value);
        return this;
        }
      public Builder setAppEvent(
          com.sinch.conversationapi.type.AppEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setAppEvent(builderForValue.build());
        return this;
      }
      public Builder mergeAppEvent(com.sinch.conversationapi.type.AppEvent value) {
        copyOnWrite();
        instance.mergeAppEvent(value);
        return this;
      }
      public Builder clearAppEvent() {  copyOnWrite();
        instance.clearAppEvent();
        return this;
      }

      @Override
      public boolean hasContactMessage() {
        return instance.hasContactMessage();
      }
      @Override
      public com.sinch.conversationapi.type.ContactMessage getContactMessage() {
        return instance.getContactMessage();
      }
      public Builder setContactMessage(com.sinch.conversationapi.type.ContactMessage value) {
        copyOnWrite();
        instance.setContactMessage(value);
        return this;
        }
      public Builder setContactMessage(
          com.sinch.conversationapi.type.ContactMessage.Builder builderForValue) {
        copyOnWrite();
        instance.setContactMessage(builderForValue.build());
        return this;
      }
      public Builder mergeContactMessage(com.sinch.conversationapi.type.ContactMessage value) {
        copyOnWrite();
        instance.mergeContactMessage(value);
        return this;
      }
      public Builder clearContactMessage() {  copyOnWrite();
        instance.clearContactMessage();
        return this;
      }

      @Override
      public boolean hasContactEvent() {
        return instance.hasContactEvent();
      }
      @Override
      public com.sinch.conversationapi.type.ContactEvent getContactEvent() {
        return instance.getContactEvent();
      }
      public Builder setContactEvent(com.sinch.conversationapi.type.ContactEvent value) {
        copyOnWrite();
        instance.setContactEvent(value);
        return this;
        }
      public Builder setContactEvent(
          com.sinch.conversationapi.type.ContactEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setContactEvent(builderForValue.build());
        return this;
      }
      public Builder mergeContactEvent(com.sinch.conversationapi.type.ContactEvent value) {
        copyOnWrite();
        instance.mergeContactEvent(value);
        return this;
      }
      public Builder clearContactEvent() {  copyOnWrite();
        instance.clearContactEvent();
        return this;
      }

      /**
       * <code>string entry_id = 6;</code>
       * @return The entryId.
       */
      @Override
      public String getEntryId() {
        return instance.getEntryId();
      }
      /**
       * <code>string entry_id = 6;</code>
       * @return The bytes for entryId.
       */
      @Override
      public com.google.protobuf.ByteString
          getEntryIdBytes() {
        return instance.getEntryIdBytes();
      }
      /**
       * <code>string entry_id = 6;</code>
       * @param value The entryId to set.
       * @return This builder for chaining.
       */
      public Builder setEntryId(
          String value) {
        copyOnWrite();
        instance.setEntryId(value);
        return this;
      }
      /**
       * <code>string entry_id = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearEntryId() {
        copyOnWrite();
        instance.clearEntryId();
        return this;
      }
      /**
       * <code>string entry_id = 6;</code>
       * @param value The bytes for entryId to set.
       * @return This builder for chaining.
       */
      public Builder setEntryIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEntryIdBytes(value);
        return this;
      }

    }
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Entry();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "payload_",
              "payloadCase_",
              "deliveryTime_",
              com.sinch.conversationapi.type.AppMessage.class,
              com.sinch.conversationapi.type.AppEvent.class,
              com.sinch.conversationapi.type.ContactMessage.class,
              com.sinch.conversationapi.type.ContactEvent.class,
              "entryId_",
            };
            String info =
                "\u0000\u0006\u0001\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002<\u0000" +
                "\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Entry> parser = PARSER;
          if (parser == null) {
            synchronized (Entry.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Entry>(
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


    private static final Entry DEFAULT_INSTANCE;
    static {
      Entry defaultInstance = new Entry();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Entry.class, defaultInstance);
    }

    public static Entry getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Entry> PARSER;

    public static com.google.protobuf.Parser<Entry> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ChannelOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string channel_id = 1;</code>
     * @return The channelId.
     */
    String getChannelId();
    /**
     * <code>string channel_id = 1;</code>
     * @return The bytes for channelId.
     */
    com.google.protobuf.ByteString
        getChannelIdBytes();

    /**
     * <code>string display_name = 2;</code>
     * @return The displayName.
     */
    String getDisplayName();
    /**
     * <code>string display_name = 2;</code>
     * @return The bytes for displayName.
     */
    com.google.protobuf.ByteString
        getDisplayNameBytes();

    /**
     * @return Whether the lastEntry field is set.
     */
    boolean hasLastEntry();
    /**
     * @return The lastEntry.
     */
    Entry getLastEntry();

    /**
     * <code>repeated string users = 4;</code>
     * @return A list containing the users.
     */
    java.util.List<String>
        getUsersList();
    /**
     * <code>repeated string users = 4;</code>
     * @return The count of users.
     */
    int getUsersCount();
    /**
     * <code>repeated string users = 4;</code>
     * @param index The index of the element to return.
     * @return The users at the given index.
     */
    String getUsers(int index);
    /**
     * <code>repeated string users = 4;</code>
     * @param index The index of the value to return.
     * @return The bytes of the users at the given index.
     */
    com.google.protobuf.ByteString
        getUsersBytes(int index);

    /**
     * <code>.google.protobuf.Timestamp created_at = 5;</code>
     * @return Whether the createdAt field is set.
     */
    boolean hasCreatedAt();
    /**
     * <code>.google.protobuf.Timestamp created_at = 5;</code>
     * @return The createdAt.
     */
    com.google.protobuf.Timestamp getCreatedAt();

    /**
     * <code>.google.protobuf.Timestamp updated_at = 6;</code>
     * @return Whether the updatedAt field is set.
     */
    boolean hasUpdatedAt();
    /**
     * <code>.google.protobuf.Timestamp updated_at = 6;</code>
     * @return The updatedAt.
     */
    com.google.protobuf.Timestamp getUpdatedAt();

    /**
     * <code>.google.protobuf.Timestamp expired_at = 7;</code>
     * @return Whether the expiredAt field is set.
     */
    boolean hasExpiredAt();
    /**
     * <code>.google.protobuf.Timestamp expired_at = 7;</code>
     * @return The expiredAt.
     */
    com.google.protobuf.Timestamp getExpiredAt();

    /**
     * <code>.google.protobuf.Timestamp seen_at = 8;</code>
     * @return Whether the seenAt field is set.
     */
    boolean hasSeenAt();
    /**
     * <code>.google.protobuf.Timestamp seen_at = 8;</code>
     * @return The seenAt.
     */
    com.google.protobuf.Timestamp getSeenAt();

    /**
     * @return The enum numeric value on the wire for status.
     */
    int getStatusValue();
    /**
     * @return The status.
     */
    ChannelStatus getStatus();
  }
  public static final class Channel extends
      com.google.protobuf.GeneratedMessageLite<
          Channel, Channel.Builder> implements
      ChannelOrBuilder {
    private Channel() {
      channelId_ = "";
      displayName_ = "";
      users_ = emptyProtobufList();
    }
    public static final int CHANNEL_ID_FIELD_NUMBER = 1;
    private String channelId_;
    /**
     * <code>string channel_id = 1;</code>
     * @return The channelId.
     */
    @Override
    public String getChannelId() {
      return channelId_;
    }
    /**
     * <code>string channel_id = 1;</code>
     * @return The bytes for channelId.
     */
    @Override
    public com.google.protobuf.ByteString
        getChannelIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(channelId_);
    }
    /**
     * <code>string channel_id = 1;</code>
     * @param value The channelId to set.
     */
    private void setChannelId(
        String value) {
      value.getClass();
    channelId_ = value;
      
    }
    /**
     * <code>string channel_id = 1;</code>
     */
    private void clearChannelId() {
      
      channelId_ = getDefaultInstance().getChannelId();
    }
    /**
     * <code>string channel_id = 1;</code>
     * @param value The bytes for channelId to set.
     */
    private void setChannelIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      channelId_ = value.toStringUtf8();
      
    }

    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
    private String displayName_;
    /**
     * <code>string display_name = 2;</code>
     * @return The displayName.
     */
    @Override
    public String getDisplayName() {
      return displayName_;
    }
    /**
     * <code>string display_name = 2;</code>
     * @return The bytes for displayName.
     */
    @Override
    public com.google.protobuf.ByteString
        getDisplayNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(displayName_);
    }
    /**
     * <code>string display_name = 2;</code>
     * @param value The displayName to set.
     */
    private void setDisplayName(
        String value) {
      value.getClass();
    displayName_ = value;
      
    }
    /**
     * <code>string display_name = 2;</code>
     */
    private void clearDisplayName() {
      
      displayName_ = getDefaultInstance().getDisplayName();
    }
    /**
     * <code>string display_name = 2;</code>
     * @param value The bytes for displayName to set.
     */
    private void setDisplayNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      displayName_ = value.toStringUtf8();
      
    }

    public static final int LAST_ENTRY_FIELD_NUMBER = 3;
    private Entry lastEntry_;
    @Override
    public boolean hasLastEntry() {
      return lastEntry_ != null;
    }
    @Override
    public Entry getLastEntry() {
      return lastEntry_ == null ? Entry.getDefaultInstance() : lastEntry_;
    }
    private void setLastEntry(Entry value) {
      value.getClass();
    lastEntry_ = value;
      
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeLastEntry(Entry value) {
      value.getClass();
  if (lastEntry_ != null &&
        lastEntry_ != Entry.getDefaultInstance()) {
      lastEntry_ =
        Entry.newBuilder(lastEntry_).mergeFrom(value).buildPartial();
    } else {
      lastEntry_ = value;
    }
      
    }
    private void clearLastEntry() {  lastEntry_ = null;
      
    }

    public static final int USERS_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<String> users_;
    /**
     * <code>repeated string users = 4;</code>
     * @return A list containing the users.
     */
    @Override
    public java.util.List<String>
        getUsersList() {
      return users_;
    }
    /**
     * <code>repeated string users = 4;</code>
     * @return The count of users.
     */
    @Override
    public int getUsersCount() {
      return users_.size();
    }
    /**
     * <code>repeated string users = 4;</code>
     * @param index The index of the element to return.
     * @return The users at the given index.
     */
    @Override
    public String getUsers(int index) {
      return users_.get(index);
    }
    /**
     * <code>repeated string users = 4;</code>
     * @param index The index of the value to return.
     * @return The bytes of the users at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
        getUsersBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          users_.get(index));
    }
    private void ensureUsersIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp = users_;
      if (!tmp.isModifiable()) {
        users_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string users = 4;</code>
     * @param index The index to set the value at.
     * @param value The users to set.
     */
    private void setUsers(
        int index, String value) {
      value.getClass();
    ensureUsersIsMutable();
      users_.set(index, value);
    }
    /**
     * <code>repeated string users = 4;</code>
     * @param value The users to add.
     */
    private void addUsers(
        String value) {
      value.getClass();
    ensureUsersIsMutable();
      users_.add(value);
    }
    /**
     * <code>repeated string users = 4;</code>
     * @param values The users to add.
     */
    private void addAllUsers(
        Iterable<String> values) {
      ensureUsersIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, users_);
    }
    /**
     * <code>repeated string users = 4;</code>
     */
    private void clearUsers() {
      users_ = emptyProtobufList();
    }
    /**
     * <code>repeated string users = 4;</code>
     * @param value The bytes of the users to add.
     */
    private void addUsersBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureUsersIsMutable();
      users_.add(value.toStringUtf8());
    }

    public static final int CREATED_AT_FIELD_NUMBER = 5;
    private com.google.protobuf.Timestamp createdAt_;
    /**
     * <code>.google.protobuf.Timestamp created_at = 5;</code>
     */
    @Override
    public boolean hasCreatedAt() {
      return createdAt_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp created_at = 5;</code>
     */
    @Override
    public com.google.protobuf.Timestamp getCreatedAt() {
      return createdAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : createdAt_;
    }
    /**
     * <code>.google.protobuf.Timestamp created_at = 5;</code>
     */
    private void setCreatedAt(com.google.protobuf.Timestamp value) {
      value.getClass();
    createdAt_ = value;
      
    }
    /**
     * <code>.google.protobuf.Timestamp created_at = 5;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeCreatedAt(com.google.protobuf.Timestamp value) {
      value.getClass();
  if (createdAt_ != null &&
        createdAt_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      createdAt_ =
        com.google.protobuf.Timestamp.newBuilder(createdAt_).mergeFrom(value).buildPartial();
    } else {
      createdAt_ = value;
    }
      
    }
    /**
     * <code>.google.protobuf.Timestamp created_at = 5;</code>
     */
    private void clearCreatedAt() {  createdAt_ = null;
      
    }

    public static final int UPDATED_AT_FIELD_NUMBER = 6;
    private com.google.protobuf.Timestamp updatedAt_;
    /**
     * <code>.google.protobuf.Timestamp updated_at = 6;</code>
     */
    @Override
    public boolean hasUpdatedAt() {
      return updatedAt_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp updated_at = 6;</code>
     */
    @Override
    public com.google.protobuf.Timestamp getUpdatedAt() {
      return updatedAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : updatedAt_;
    }
    /**
     * <code>.google.protobuf.Timestamp updated_at = 6;</code>
     */
    private void setUpdatedAt(com.google.protobuf.Timestamp value) {
      value.getClass();
    updatedAt_ = value;
      
    }
    /**
     * <code>.google.protobuf.Timestamp updated_at = 6;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeUpdatedAt(com.google.protobuf.Timestamp value) {
      value.getClass();
  if (updatedAt_ != null &&
        updatedAt_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      updatedAt_ =
        com.google.protobuf.Timestamp.newBuilder(updatedAt_).mergeFrom(value).buildPartial();
    } else {
      updatedAt_ = value;
    }
      
    }
    /**
     * <code>.google.protobuf.Timestamp updated_at = 6;</code>
     */
    private void clearUpdatedAt() {  updatedAt_ = null;
      
    }

    public static final int EXPIRED_AT_FIELD_NUMBER = 7;
    private com.google.protobuf.Timestamp expiredAt_;
    /**
     * <code>.google.protobuf.Timestamp expired_at = 7;</code>
     */
    @Override
    public boolean hasExpiredAt() {
      return expiredAt_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp expired_at = 7;</code>
     */
    @Override
    public com.google.protobuf.Timestamp getExpiredAt() {
      return expiredAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : expiredAt_;
    }
    /**
     * <code>.google.protobuf.Timestamp expired_at = 7;</code>
     */
    private void setExpiredAt(com.google.protobuf.Timestamp value) {
      value.getClass();
    expiredAt_ = value;
      
    }
    /**
     * <code>.google.protobuf.Timestamp expired_at = 7;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeExpiredAt(com.google.protobuf.Timestamp value) {
      value.getClass();
  if (expiredAt_ != null &&
        expiredAt_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      expiredAt_ =
        com.google.protobuf.Timestamp.newBuilder(expiredAt_).mergeFrom(value).buildPartial();
    } else {
      expiredAt_ = value;
    }
      
    }
    /**
     * <code>.google.protobuf.Timestamp expired_at = 7;</code>
     */
    private void clearExpiredAt() {  expiredAt_ = null;
      
    }

    public static final int SEEN_AT_FIELD_NUMBER = 8;
    private com.google.protobuf.Timestamp seenAt_;
    /**
     * <code>.google.protobuf.Timestamp seen_at = 8;</code>
     */
    @Override
    public boolean hasSeenAt() {
      return seenAt_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp seen_at = 8;</code>
     */
    @Override
    public com.google.protobuf.Timestamp getSeenAt() {
      return seenAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : seenAt_;
    }
    /**
     * <code>.google.protobuf.Timestamp seen_at = 8;</code>
     */
    private void setSeenAt(com.google.protobuf.Timestamp value) {
      value.getClass();
    seenAt_ = value;
      
    }
    /**
     * <code>.google.protobuf.Timestamp seen_at = 8;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeSeenAt(com.google.protobuf.Timestamp value) {
      value.getClass();
  if (seenAt_ != null &&
        seenAt_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      seenAt_ =
        com.google.protobuf.Timestamp.newBuilder(seenAt_).mergeFrom(value).buildPartial();
    } else {
      seenAt_ = value;
    }
      
    }
    /**
     * <code>.google.protobuf.Timestamp seen_at = 8;</code>
     */
    private void clearSeenAt() {  seenAt_ = null;
      
    }

    public static final int STATUS_FIELD_NUMBER = 9;
    private int status_;
    /**
     * @return The enum numeric value on the wire for status.
     */
    @Override
    public int getStatusValue() {
      return status_;
    }
    /**
     * @return The status.
     */
    @Override
    public ChannelStatus getStatus() {
      ChannelStatus result = ChannelStatus.forNumber(status_);
      return result == null ? ChannelStatus.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for status to set.
     */
    private void setStatusValue(int value) {
      status_ = value;
    }
    /**
     * @param value The status to set.
     */
    private void setStatus(ChannelStatus value) {
      status_ = value.getNumber();
      
    }
    private void clearStatus() {
      
      status_ = 0;
    }

    public static Channel parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Channel parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Channel parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Channel parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Channel parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Channel parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Channel parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Channel parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Channel parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Channel parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Channel parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Channel parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Channel prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Channel, Builder> implements
        ChannelOrBuilder {
      // Construct using sinch.chat.sdk.v1alpha2.Resources.Channel.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string channel_id = 1;</code>
       * @return The channelId.
       */
      @Override
      public String getChannelId() {
        return instance.getChannelId();
      }
      /**
       * <code>string channel_id = 1;</code>
       * @return The bytes for channelId.
       */
      @Override
      public com.google.protobuf.ByteString
          getChannelIdBytes() {
        return instance.getChannelIdBytes();
      }
      /**
       * <code>string channel_id = 1;</code>
       * @param value The channelId to set.
       * @return This builder for chaining.
       */
      public Builder setChannelId(
          String value) {
        copyOnWrite();
        instance.setChannelId(value);
        return this;
      }
      /**
       * <code>string channel_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearChannelId() {
        copyOnWrite();
        instance.clearChannelId();
        return this;
      }
      /**
       * <code>string channel_id = 1;</code>
       * @param value The bytes for channelId to set.
       * @return This builder for chaining.
       */
      public Builder setChannelIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setChannelIdBytes(value);
        return this;
      }

      /**
       * <code>string display_name = 2;</code>
       * @return The displayName.
       */
      @Override
      public String getDisplayName() {
        return instance.getDisplayName();
      }
      /**
       * <code>string display_name = 2;</code>
       * @return The bytes for displayName.
       */
      @Override
      public com.google.protobuf.ByteString
          getDisplayNameBytes() {
        return instance.getDisplayNameBytes();
      }
      /**
       * <code>string display_name = 2;</code>
       * @param value The displayName to set.
       * @return This builder for chaining.
       */
      public Builder setDisplayName(
          String value) {
        copyOnWrite();
        instance.setDisplayName(value);
        return this;
      }
      /**
       * <code>string display_name = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDisplayName() {
        copyOnWrite();
        instance.clearDisplayName();
        return this;
      }
      /**
       * <code>string display_name = 2;</code>
       * @param value The bytes for displayName to set.
       * @return This builder for chaining.
       */
      public Builder setDisplayNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDisplayNameBytes(value);
        return this;
      }

      @Override
      public boolean hasLastEntry() {
        return instance.hasLastEntry();
      }
      @Override
      public Entry getLastEntry() {
        return instance.getLastEntry();
      }
      public Builder setLastEntry(Entry value) {
        copyOnWrite();
        instance.setLastEntry(value);
        return this;
        }
      public Builder setLastEntry(
          Entry.Builder builderForValue) {
        copyOnWrite();
        instance.setLastEntry(builderForValue.build());
        return this;
      }
      public Builder mergeLastEntry(Entry value) {
        copyOnWrite();
        instance.mergeLastEntry(value);
        return this;
      }
      public Builder clearLastEntry() {  copyOnWrite();
        instance.clearLastEntry();
        return this;
      }

      /**
       * <code>repeated string users = 4;</code>
       * @return A list containing the users.
       */
      @Override
      public java.util.List<String>
          getUsersList() {
        return java.util.Collections.unmodifiableList(
            instance.getUsersList());
      }
      /**
       * <code>repeated string users = 4;</code>
       * @return The count of users.
       */
      @Override
      public int getUsersCount() {
        return instance.getUsersCount();
      }
      /**
       * <code>repeated string users = 4;</code>
       * @param index The index of the element to return.
       * @return The users at the given index.
       */
      @Override
      public String getUsers(int index) {
        return instance.getUsers(index);
      }
      /**
       * <code>repeated string users = 4;</code>
       * @param index The index of the value to return.
       * @return The bytes of the users at the given index.
       */
      @Override
      public com.google.protobuf.ByteString
          getUsersBytes(int index) {
        return instance.getUsersBytes(index);
      }
      /**
       * <code>repeated string users = 4;</code>
       * @param index The index to set the value at.
       * @param value The users to set.
       * @return This builder for chaining.
       */
      public Builder setUsers(
          int index, String value) {
        copyOnWrite();
        instance.setUsers(index, value);
        return this;
      }
      /**
       * <code>repeated string users = 4;</code>
       * @param value The users to add.
       * @return This builder for chaining.
       */
      public Builder addUsers(
          String value) {
        copyOnWrite();
        instance.addUsers(value);
        return this;
      }
      /**
       * <code>repeated string users = 4;</code>
       * @param values The users to add.
       * @return This builder for chaining.
       */
      public Builder addAllUsers(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllUsers(values);
        return this;
      }
      /**
       * <code>repeated string users = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearUsers() {
        copyOnWrite();
        instance.clearUsers();
        return this;
      }
      /**
       * <code>repeated string users = 4;</code>
       * @param value The bytes of the users to add.
       * @return This builder for chaining.
       */
      public Builder addUsersBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addUsersBytes(value);
        return this;
      }

      /**
       * <code>.google.protobuf.Timestamp created_at = 5;</code>
       */
      @Override
      public boolean hasCreatedAt() {
        return instance.hasCreatedAt();
      }
      /**
       * <code>.google.protobuf.Timestamp created_at = 5;</code>
       */
      @Override
      public com.google.protobuf.Timestamp getCreatedAt() {
        return instance.getCreatedAt();
      }
      /**
       * <code>.google.protobuf.Timestamp created_at = 5;</code>
       */
      public Builder setCreatedAt(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.setCreatedAt(value);
        return this;
        }
      /**
       * <code>.google.protobuf.Timestamp created_at = 5;</code>
       */
      public Builder setCreatedAt(
          com.google.protobuf.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setCreatedAt(builderForValue.build());
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp created_at = 5;</code>
       */
      public Builder mergeCreatedAt(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.mergeCreatedAt(value);
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp created_at = 5;</code>
       */
      public Builder clearCreatedAt() {  copyOnWrite();
        instance.clearCreatedAt();
        return this;
      }

      /**
       * <code>.google.protobuf.Timestamp updated_at = 6;</code>
       */
      @Override
      public boolean hasUpdatedAt() {
        return instance.hasUpdatedAt();
      }
      /**
       * <code>.google.protobuf.Timestamp updated_at = 6;</code>
       */
      @Override
      public com.google.protobuf.Timestamp getUpdatedAt() {
        return instance.getUpdatedAt();
      }
      /**
       * <code>.google.protobuf.Timestamp updated_at = 6;</code>
       */
      public Builder setUpdatedAt(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.setUpdatedAt(value);
        return this;
        }
      /**
       * <code>.google.protobuf.Timestamp updated_at = 6;</code>
       */
      public Builder setUpdatedAt(
          com.google.protobuf.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setUpdatedAt(builderForValue.build());
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp updated_at = 6;</code>
       */
      public Builder mergeUpdatedAt(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.mergeUpdatedAt(value);
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp updated_at = 6;</code>
       */
      public Builder clearUpdatedAt() {  copyOnWrite();
        instance.clearUpdatedAt();
        return this;
      }

      /**
       * <code>.google.protobuf.Timestamp expired_at = 7;</code>
       */
      @Override
      public boolean hasExpiredAt() {
        return instance.hasExpiredAt();
      }
      /**
       * <code>.google.protobuf.Timestamp expired_at = 7;</code>
       */
      @Override
      public com.google.protobuf.Timestamp getExpiredAt() {
        return instance.getExpiredAt();
      }
      /**
       * <code>.google.protobuf.Timestamp expired_at = 7;</code>
       */
      public Builder setExpiredAt(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.setExpiredAt(value);
        return this;
        }
      /**
       * <code>.google.protobuf.Timestamp expired_at = 7;</code>
       */
      public Builder setExpiredAt(
          com.google.protobuf.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setExpiredAt(builderForValue.build());
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp expired_at = 7;</code>
       */
      public Builder mergeExpiredAt(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.mergeExpiredAt(value);
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp expired_at = 7;</code>
       */
      public Builder clearExpiredAt() {  copyOnWrite();
        instance.clearExpiredAt();
        return this;
      }

      /**
       * <code>.google.protobuf.Timestamp seen_at = 8;</code>
       */
      @Override
      public boolean hasSeenAt() {
        return instance.hasSeenAt();
      }
      /**
       * <code>.google.protobuf.Timestamp seen_at = 8;</code>
       */
      @Override
      public com.google.protobuf.Timestamp getSeenAt() {
        return instance.getSeenAt();
      }
      /**
       * <code>.google.protobuf.Timestamp seen_at = 8;</code>
       */
      public Builder setSeenAt(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.setSeenAt(value);
        return this;
        }
      /**
       * <code>.google.protobuf.Timestamp seen_at = 8;</code>
       */
      public Builder setSeenAt(
          com.google.protobuf.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setSeenAt(builderForValue.build());
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp seen_at = 8;</code>
       */
      public Builder mergeSeenAt(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.mergeSeenAt(value);
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp seen_at = 8;</code>
       */
      public Builder clearSeenAt() {  copyOnWrite();
        instance.clearSeenAt();
        return this;
      }

      /**
       * @return The enum numeric value on the wire for status.
       */
      @Override
      public int getStatusValue() {
        return instance.getStatusValue();
      }
      /**
       * @param value The enum numeric value on the wire for status to set.
       * @return This builder for chaining.
       */
      public Builder setStatusValue(int value) {
        copyOnWrite();
        instance.setStatusValue(value);
        return this;
      }
      /**
       * @return The status.
       */
      @Override
      public ChannelStatus getStatus() {
        return instance.getStatus();
      }
      /**
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(ChannelStatus value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

    }
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Channel();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "channelId_",
              "displayName_",
              "lastEntry_",
              "users_",
              "createdAt_",
              "updatedAt_",
              "expiredAt_",
              "seenAt_",
              "status_",
            };
            String info =
                "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\t" +
                "\u0004\u021a\u0005\t\u0006\t\u0007\t\b\t\t\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Channel> parser = PARSER;
          if (parser == null) {
            synchronized (Channel.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Channel>(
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


    private static final Channel DEFAULT_INSTANCE;
    static {
      Channel defaultInstance = new Channel();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Channel.class, defaultInstance);
    }

    public static Channel getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Channel> PARSER;

    public static com.google.protobuf.Parser<Channel> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public enum ChannelStatus
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ChannelStatus_OPEN = 0;</code>
     */
    ChannelStatus_OPEN(0),
    /**
     * <code>ChannelStatus_CLOSED = 1;</code>
     */
    ChannelStatus_CLOSED(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ChannelStatus_OPEN = 0;</code>
     */
    public static final int ChannelStatus_OPEN_VALUE = 0;
    /**
     * <code>ChannelStatus_CLOSED = 1;</code>
     */
    public static final int ChannelStatus_CLOSED_VALUE = 1;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ChannelStatus valueOf(int value) {
      return forNumber(value);
    }

    public static ChannelStatus forNumber(int value) {
      switch (value) {
        case 0: return ChannelStatus_OPEN;
        case 1: return ChannelStatus_CLOSED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ChannelStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ChannelStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ChannelStatus>() {
            @Override
            public ChannelStatus findValueByNumber(int number) {
              return ChannelStatus.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ChannelStatusVerifier.INSTANCE;
    }

   private static final class ChannelStatusVerifier implements 
        com.google.protobuf.Internal.EnumVerifier { 
           static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ChannelStatusVerifier();
          @Override
          public boolean isInRange(int number) {
            return ChannelStatus.forNumber(number) != null;
          }
        };

    private final int value;

    private ChannelStatus(int value) {
      this.value = value;
    }

  }

  public enum PushPlatform
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>PLATFORM_UNSPECIFIED = 0;</code>
     */
    PLATFORM_UNSPECIFIED(0),
    /**
     * <code>WEB = 1;</code>
     */
    WEB(1),
    /**
     * <code>IOS_SANDBOX = 2;</code>
     */
    IOS_SANDBOX(2),
    /**
     * <code>IOS = 3;</code>
     */
    IOS(3),
    /**
     * <code>ANDROID = 4;</code>
     */
    ANDROID(4),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PLATFORM_UNSPECIFIED = 0;</code>
     */
    public static final int PLATFORM_UNSPECIFIED_VALUE = 0;
    /**
     * <code>WEB = 1;</code>
     */
    public static final int WEB_VALUE = 1;
    /**
     * <code>IOS_SANDBOX = 2;</code>
     */
    public static final int IOS_SANDBOX_VALUE = 2;
    /**
     * <code>IOS = 3;</code>
     */
    public static final int IOS_VALUE = 3;
    /**
     * <code>ANDROID = 4;</code>
     */
    public static final int ANDROID_VALUE = 4;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PushPlatform valueOf(int value) {
      return forNumber(value);
    }

    public static PushPlatform forNumber(int value) {
      switch (value) {
        case 0: return PLATFORM_UNSPECIFIED;
        case 1: return WEB;
        case 2: return IOS_SANDBOX;
        case 3: return IOS;
        case 4: return ANDROID;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PushPlatform>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PushPlatform> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PushPlatform>() {
            @Override
            public PushPlatform findValueByNumber(int number) {
              return PushPlatform.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return PushPlatformVerifier.INSTANCE;
    }

   private static final class PushPlatformVerifier implements 
        com.google.protobuf.Internal.EnumVerifier { 
           static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PushPlatformVerifier();
          @Override
          public boolean isInRange(int number) {
            return PushPlatform.forNumber(number) != null;
          }
        };

    private final int value;

    private PushPlatform(int value) {
      this.value = value;
    }

  }

}
