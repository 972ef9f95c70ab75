package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OmniMessageOverride extends
    GeneratedMessageLite<OmniMessageOverride, OmniMessageOverride.Builder> implements
    OmniMessageOverrideOrBuilder {
  private int messageCase_;
  private Object message_;
  public enum MessageCase {
    TEXT_MESSAGE(1),
    MEDIA_MESSAGE(2),
    TEMPLATE_REFERENCE(3),
    CHOICE_MESSAGE(4),
    CARD_MESSAGE(5),
    CAROUSEL_MESSAGE(6),
    LOCATION_MESSAGE(7),
    CONTACT_INFO_MESSAGE(8),
    LIST_MESSAGE(9),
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
    @Deprecated
    public static MessageCase valueOf(int value) {
      return forNumber(value);
    }

    public static MessageCase forNumber(int value) {
      switch (value) {
        case 1: return TEXT_MESSAGE;
        case 2: return MEDIA_MESSAGE;
        case 3: return TEMPLATE_REFERENCE;
        case 4: return CHOICE_MESSAGE;
        case 5: return CARD_MESSAGE;
        case 6: return CAROUSEL_MESSAGE;
        case 7: return LOCATION_MESSAGE;
        case 8: return CONTACT_INFO_MESSAGE;
        case 9: return LIST_MESSAGE;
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
  @Override
  public boolean hasTextMessage() {
    return messageCase_ == 1;
  }
  @Override
  public TextMessage getTextMessage() {
    if (messageCase_ == 1) {
       return (TextMessage) message_;
    }
    return TextMessage.getDefaultInstance();
  }
  private void setTextMessage(TextMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 1;
  }
  private void mergeTextMessage(TextMessage value) {
    value.getClass();
  if (messageCase_ == 1
        && message_ != TextMessage.getDefaultInstance()) {
      message_ = TextMessage.newBuilder((TextMessage) message_)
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
  @Override
  public boolean hasMediaMessage() {
    return messageCase_ == 2;
  }
  @Override
  public MediaMessage getMediaMessage() {
    if (messageCase_ == 2) {
       return (MediaMessage) message_;
    }
    return MediaMessage.getDefaultInstance();
  }
  private void setMediaMessage(MediaMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 2;
  }
  private void mergeMediaMessage(MediaMessage value) {
    value.getClass();
  if (messageCase_ == 2
        && message_ != MediaMessage.getDefaultInstance()) {
      message_ = MediaMessage.newBuilder((MediaMessage) message_)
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

  public static final int TEMPLATE_REFERENCE_FIELD_NUMBER = 3;
  @Override
  public boolean hasTemplateReference() {
    return messageCase_ == 3;
  }
  @Override
  public TemplateReference getTemplateReference() {
    if (messageCase_ == 3) {
       return (TemplateReference) message_;
    }
    return TemplateReference.getDefaultInstance();
  }
  private void setTemplateReference(TemplateReference value) {
    value.getClass();
  message_ = value;
    messageCase_ = 3;
  }
  private void mergeTemplateReference(TemplateReference value) {
    value.getClass();
  if (messageCase_ == 3
        && message_ != TemplateReference.getDefaultInstance()) {
      message_ = TemplateReference.newBuilder((TemplateReference) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 3;
  }
  private void clearTemplateReference() {
    if (messageCase_ == 3) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CHOICE_MESSAGE_FIELD_NUMBER = 4;
  @Override
  public boolean hasChoiceMessage() {
    return messageCase_ == 4;
  }
  @Override
  public ChoiceMessage getChoiceMessage() {
    if (messageCase_ == 4) {
       return (ChoiceMessage) message_;
    }
    return ChoiceMessage.getDefaultInstance();
  }
  private void setChoiceMessage(ChoiceMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 4;
  }
  private void mergeChoiceMessage(ChoiceMessage value) {
    value.getClass();
  if (messageCase_ == 4
        && message_ != ChoiceMessage.getDefaultInstance()) {
      message_ = ChoiceMessage.newBuilder((ChoiceMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 4;
  }
  private void clearChoiceMessage() {
    if (messageCase_ == 4) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CARD_MESSAGE_FIELD_NUMBER = 5;
  @Override
  public boolean hasCardMessage() {
    return messageCase_ == 5;
  }
  @Override
  public CardMessage getCardMessage() {
    if (messageCase_ == 5) {
       return (CardMessage) message_;
    }
    return CardMessage.getDefaultInstance();
  }
  private void setCardMessage(CardMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 5;
  }
  private void mergeCardMessage(CardMessage value) {
    value.getClass();
  if (messageCase_ == 5
        && message_ != CardMessage.getDefaultInstance()) {
      message_ = CardMessage.newBuilder((CardMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 5;
  }
  private void clearCardMessage() {
    if (messageCase_ == 5) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CAROUSEL_MESSAGE_FIELD_NUMBER = 6;
  @Override
  public boolean hasCarouselMessage() {
    return messageCase_ == 6;
  }
  @Override
  public CarouselMessage getCarouselMessage() {
    if (messageCase_ == 6) {
       return (CarouselMessage) message_;
    }
    return CarouselMessage.getDefaultInstance();
  }
  private void setCarouselMessage(CarouselMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 6;
  }
  private void mergeCarouselMessage(CarouselMessage value) {
    value.getClass();
  if (messageCase_ == 6
        && message_ != CarouselMessage.getDefaultInstance()) {
      message_ = CarouselMessage.newBuilder((CarouselMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 6;
  }
  private void clearCarouselMessage() {
    if (messageCase_ == 6) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int LOCATION_MESSAGE_FIELD_NUMBER = 7;
  @Override
  public boolean hasLocationMessage() {
    return messageCase_ == 7;
  }
  @Override
  public LocationMessage getLocationMessage() {
    if (messageCase_ == 7) {
       return (LocationMessage) message_;
    }
    return LocationMessage.getDefaultInstance();
  }
  private void setLocationMessage(LocationMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 7;
  }
  private void mergeLocationMessage(LocationMessage value) {
    value.getClass();
  if (messageCase_ == 7
        && message_ != LocationMessage.getDefaultInstance()) {
      message_ = LocationMessage.newBuilder((LocationMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 7;
  }
  private void clearLocationMessage() {
    if (messageCase_ == 7) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CONTACT_INFO_MESSAGE_FIELD_NUMBER = 8;
  @Override
  public boolean hasContactInfoMessage() {
    return messageCase_ == 8;
  }
  @Override
  public ContactInfoMessage getContactInfoMessage() {
    if (messageCase_ == 8) {
       return (ContactInfoMessage) message_;
    }
    return ContactInfoMessage.getDefaultInstance();
  }
  private void setContactInfoMessage(ContactInfoMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 8;
  }
  private void mergeContactInfoMessage(ContactInfoMessage value) {
    value.getClass();
  if (messageCase_ == 8
        && message_ != ContactInfoMessage.getDefaultInstance()) {
      message_ = ContactInfoMessage.newBuilder((ContactInfoMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 8;
  }
  private void clearContactInfoMessage() {
    if (messageCase_ == 8) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int LIST_MESSAGE_FIELD_NUMBER = 9;
  @Override
  public boolean hasListMessage() {
    return messageCase_ == 9;
  }
  @Override
  public ListMessage getListMessage() {
    if (messageCase_ == 9) {
       return (ListMessage) message_;
    }
    return ListMessage.getDefaultInstance();
  }
  private void setListMessage(ListMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 9;
  }
  private void mergeListMessage(ListMessage value) {
    value.getClass();
  if (messageCase_ == 9
        && message_ != ListMessage.getDefaultInstance()) {
      message_ = ListMessage.newBuilder((ListMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 9;
  }
  private void clearListMessage() {
    if (messageCase_ == 9) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static OmniMessageOverride parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OmniMessageOverride parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OmniMessageOverride parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OmniMessageOverride parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OmniMessageOverride parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OmniMessageOverride parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OmniMessageOverride parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OmniMessageOverride parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OmniMessageOverride parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OmniMessageOverride parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OmniMessageOverride parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OmniMessageOverride parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(OmniMessageOverride prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OmniMessageOverride, Builder> implements
      OmniMessageOverrideOrBuilder {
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


    @Override
    public boolean hasTextMessage() {
      return instance.hasTextMessage();
    }
    @Override
    public TextMessage getTextMessage() {
      return instance.getTextMessage();
    }
    public Builder setTextMessage(TextMessage value) {
      copyOnWrite();
      instance.setTextMessage(value);
      return this;
      }
    public Builder setTextMessage(
        TextMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setTextMessage(builderForValue.build());
      return this;
    }
    public Builder mergeTextMessage(TextMessage value) {
      copyOnWrite();
      instance.mergeTextMessage(value);
      return this;
    }
    public Builder clearTextMessage() {
      copyOnWrite();
      instance.clearTextMessage();
      return this;
    }

    @Override
    public boolean hasMediaMessage() {
      return instance.hasMediaMessage();
    }
    @Override
    public MediaMessage getMediaMessage() {
      return instance.getMediaMessage();
    }
    public Builder setMediaMessage(MediaMessage value) {
      copyOnWrite();
      instance.setMediaMessage(value);
      return this;
      }
    public Builder setMediaMessage(
        MediaMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setMediaMessage(builderForValue.build());
      return this;
    }
    public Builder mergeMediaMessage(MediaMessage value) {
      copyOnWrite();
      instance.mergeMediaMessage(value);
      return this;
    }
    public Builder clearMediaMessage() {
      copyOnWrite();
      instance.clearMediaMessage();
      return this;
    }

    @Override
    public boolean hasTemplateReference() {
      return instance.hasTemplateReference();
    }
    @Override
    public TemplateReference getTemplateReference() {
      return instance.getTemplateReference();
    }
    public Builder setTemplateReference(TemplateReference value) {
      copyOnWrite();
      instance.setTemplateReference(value);
      return this;
      }
    public Builder setTemplateReference(
        TemplateReference.Builder builderForValue) {
      copyOnWrite();
      instance.setTemplateReference(builderForValue.build());
      return this;
    }
    public Builder mergeTemplateReference(TemplateReference value) {
      copyOnWrite();
      instance.mergeTemplateReference(value);
      return this;
    }
    public Builder clearTemplateReference() {
      copyOnWrite();
      instance.clearTemplateReference();
      return this;
    }

    @Override
    public boolean hasChoiceMessage() {
      return instance.hasChoiceMessage();
    }
    @Override
    public ChoiceMessage getChoiceMessage() {
      return instance.getChoiceMessage();
    }
    public Builder setChoiceMessage(ChoiceMessage value) {
      copyOnWrite();
      instance.setChoiceMessage(value);
      return this;
      }
    public Builder setChoiceMessage(
        ChoiceMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setChoiceMessage(builderForValue.build());
      return this;
    }
    public Builder mergeChoiceMessage(ChoiceMessage value) {
      copyOnWrite();
      instance.mergeChoiceMessage(value);
      return this;
    }
    public Builder clearChoiceMessage() {
      copyOnWrite();
      instance.clearChoiceMessage();
      return this;
    }

    @Override
    public boolean hasCardMessage() {
      return instance.hasCardMessage();
    }
    @Override
    public CardMessage getCardMessage() {
      return instance.getCardMessage();
    }
    public Builder setCardMessage(CardMessage value) {
      copyOnWrite();
      instance.setCardMessage(value);
      return this;
      }
    public Builder setCardMessage(
        CardMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setCardMessage(builderForValue.build());
      return this;
    }
    public Builder mergeCardMessage(CardMessage value) {
      copyOnWrite();
      instance.mergeCardMessage(value);
      return this;
    }
    public Builder clearCardMessage() {
      copyOnWrite();
      instance.clearCardMessage();
      return this;
    }

    @Override
    public boolean hasCarouselMessage() {
      return instance.hasCarouselMessage();
    }
    @Override
    public CarouselMessage getCarouselMessage() {
      return instance.getCarouselMessage();
    }
    public Builder setCarouselMessage(CarouselMessage value) {
      copyOnWrite();
      instance.setCarouselMessage(value);
      return this;
      }
    public Builder setCarouselMessage(
        CarouselMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setCarouselMessage(builderForValue.build());
      return this;
    }
    public Builder mergeCarouselMessage(CarouselMessage value) {
      copyOnWrite();
      instance.mergeCarouselMessage(value);
      return this;
    }
    public Builder clearCarouselMessage() {
      copyOnWrite();
      instance.clearCarouselMessage();
      return this;
    }

    @Override
    public boolean hasLocationMessage() {
      return instance.hasLocationMessage();
    }
    @Override
    public LocationMessage getLocationMessage() {
      return instance.getLocationMessage();
    }
    public Builder setLocationMessage(LocationMessage value) {
      copyOnWrite();
      instance.setLocationMessage(value);
      return this;
      }
    public Builder setLocationMessage(
        LocationMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setLocationMessage(builderForValue.build());
      return this;
    }
    public Builder mergeLocationMessage(LocationMessage value) {
      copyOnWrite();
      instance.mergeLocationMessage(value);
      return this;
    }
    public Builder clearLocationMessage() {
      copyOnWrite();
      instance.clearLocationMessage();
      return this;
    }

    @Override
    public boolean hasContactInfoMessage() {
      return instance.hasContactInfoMessage();
    }
    @Override
    public ContactInfoMessage getContactInfoMessage() {
      return instance.getContactInfoMessage();
    }
    public Builder setContactInfoMessage(ContactInfoMessage value) {
      copyOnWrite();
      instance.setContactInfoMessage(value);
      return this;
      }
    public Builder setContactInfoMessage(
        ContactInfoMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setContactInfoMessage(builderForValue.build());
      return this;
    }
    public Builder mergeContactInfoMessage(ContactInfoMessage value) {
      copyOnWrite();
      instance.mergeContactInfoMessage(value);
      return this;
    }
    public Builder clearContactInfoMessage() {
      copyOnWrite();
      instance.clearContactInfoMessage();
      return this;
    }

    @Override
    public boolean hasListMessage() {
      return instance.hasListMessage();
    }
    @Override
    public ListMessage getListMessage() {
      return instance.getListMessage();
    }
    public Builder setListMessage(ListMessage value) {
      copyOnWrite();
      instance.setListMessage(value);
      return this;
      }
    public Builder setListMessage(
        ListMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setListMessage(builderForValue.build());
      return this;
    }
    public Builder mergeListMessage(ListMessage value) {
      copyOnWrite();
      instance.mergeListMessage(value);
      return this;
    }
    public Builder clearListMessage() {
      copyOnWrite();
      instance.clearListMessage();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new OmniMessageOverride();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "message_",
            "messageCase_",
            TextMessage.class,
            MediaMessage.class,
            TemplateReference.class,
            ChoiceMessage.class,
            CardMessage.class,
            CarouselMessage.class,
            LocationMessage.class,
            ContactInfoMessage.class,
            ListMessage.class,
          };
          String info =
              "\u0000\t\u0001\u0000\u0001\t\t\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<" +
              "\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<OmniMessageOverride> parser = PARSER;
        if (parser == null) {
          synchronized (OmniMessageOverride.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OmniMessageOverride>(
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


  private static final OmniMessageOverride DEFAULT_INSTANCE;
  static {
    OmniMessageOverride defaultInstance = new OmniMessageOverride();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      OmniMessageOverride.class, defaultInstance);
  }

  public static OmniMessageOverride getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OmniMessageOverride> PARSER;

  public static Parser<OmniMessageOverride> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
