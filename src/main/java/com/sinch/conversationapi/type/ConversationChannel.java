package com.sinch.conversationapi.type;

/**
 * <pre>
 * Enum representing all available channels.
 * </pre>
 *
 * Protobuf enum {@code com.sinch.conversationapi.type.ConversationChannel}
 */
public enum ConversationChannel
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * Not set.
   * </pre>
   *
   * <code>CHANNEL_UNSPECIFIED = 0;</code>
   */
  CHANNEL_UNSPECIFIED(0),
  /**
   * <code>WHATSAPP = 1;</code>
   */
  WHATSAPP(1),
  /**
   * <code>RCS = 2;</code>
   */
  RCS(2),
  /**
   * <code>SMS = 3;</code>
   */
  SMS(3),
  /**
   * <code>MESSENGER = 4;</code>
   */
  MESSENGER(4),
  /**
   * <code>VIBER = 5;</code>
   */
  VIBER(5),
  /**
   * <code>VIBERBM = 6;</code>
   */
  VIBERBM(6),
  /**
   * <code>MMS = 7;</code>
   */
  MMS(7),
  /**
   * <code>TELEGRAM = 8;</code>
   */
  TELEGRAM(8),
  /**
   * <code>INSTAGRAM = 9;</code>
   */
  INSTAGRAM(9),
  /**
   * <code>KAKAOTALK = 10;</code>
   */
  KAKAOTALK(10),
  /**
   * <code>SINCH_CHAT = 11;</code>
   */
  SINCH_CHAT(11),
  /**
   * <code>APPLEBC = 12;</code>
   */
  APPLEBC(12),
  /**
   * <code>WECHAT = 13;</code>
   */
  WECHAT(13),
  /**
   * <code>LINE = 14;</code>
   */
  LINE(14),
  /**
   * <code>KAKAOTALKCHAT = 15;</code>
   */
  KAKAOTALKCHAT(15),
  /**
   * <code>SINCH_PUSH = 16;</code>
   */
  SINCH_PUSH(16),
  /**
   * Stands for any wire number not listed above, which Conversation.getActiveChannel returns when
   * forNumber gives null; -1 is never a real channel number.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * Not set.
   * </pre>
   *
   * <code>CHANNEL_UNSPECIFIED = 0;</code>
   */
  public static final int CHANNEL_UNSPECIFIED_VALUE = 0;
  /**
   * <code>WHATSAPP = 1;</code>
   */
  public static final int WHATSAPP_VALUE = 1;
  /**
   * <code>RCS = 2;</code>
   */
  public static final int RCS_VALUE = 2;
  /**
   * <code>SMS = 3;</code>
   */
  public static final int SMS_VALUE = 3;
  /**
   * <code>MESSENGER = 4;</code>
   */
  public static final int MESSENGER_VALUE = 4;
  /**
   * <code>VIBER = 5;</code>
   */
  public static final int VIBER_VALUE = 5;
  /**
   * <code>VIBERBM = 6;</code>
   */
  public static final int VIBERBM_VALUE = 6;
  /**
   * <code>MMS = 7;</code>
   */
  public static final int MMS_VALUE = 7;
  /**
   * <code>TELEGRAM = 8;</code>
   */
  public static final int TELEGRAM_VALUE = 8;
  /**
   * <code>INSTAGRAM = 9;</code>
   */
  public static final int INSTAGRAM_VALUE = 9;
  /**
   * <code>KAKAOTALK = 10;</code>
   */
  public static final int KAKAOTALK_VALUE = 10;
  /**
   * <code>SINCH_CHAT = 11;</code>
   */
  public static final int SINCH_CHAT_VALUE = 11;
  /**
   * <code>APPLEBC = 12;</code>
   */
  public static final int APPLEBC_VALUE = 12;
  /**
   * <code>WECHAT = 13;</code>
   */
  public static final int WECHAT_VALUE = 13;
  /**
   * <code>LINE = 14;</code>
   */
  public static final int LINE_VALUE = 14;
  /**
   * <code>KAKAOTALKCHAT = 15;</code>
   */
  public static final int KAKAOTALKCHAT_VALUE = 15;
  /**
   * <code>SINCH_PUSH = 16;</code>
   */
  public static final int SINCH_PUSH_VALUE = 16;


  @java.lang.Override
  public final int getNumber() {
    // Asking UNRECOGNIZED for its number throws, so it cannot be stored through setActiveChannel;
    // read getActiveChannelValue to keep the raw number instead.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ConversationChannel valueOf(int value) {
    // Same result as forNumber, so it also returns null for unknown numbers.
    return forNumber(value);
  }

  /**
   * Every constant needs a matching case here, or its number reads back as UNRECOGNIZED and the
   * verifier rejects it.
   */
  public static ConversationChannel forNumber(int value) {
    switch (value) {
      case 0: return CHANNEL_UNSPECIFIED;
      case 1: return WHATSAPP;
      case 2: return RCS;
      case 3: return SMS;
      case 4: return MESSENGER;
      case 5: return VIBER;
      case 6: return VIBERBM;
      case 7: return MMS;
      case 8: return TELEGRAM;
      case 9: return INSTAGRAM;
      case 10: return KAKAOTALK;
      case 11: return SINCH_CHAT;
      case 12: return APPLEBC;
      case 13: return WECHAT;
      case 14: return LINE;
      case 15: return KAKAOTALKCHAT;
      case 16: return SINCH_PUSH;
      // Null, not UNRECOGNIZED, marks an unknown number such as 17 or -1, so callers must check
      // for it.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ConversationChannel>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ConversationChannel> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ConversationChannel>() {
          // Delegates to forNumber, so lookups through this map give the same null for unknown
          // numbers.
          public ConversationChannel findValueByNumber(int number) {
            return ConversationChannel.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return ConversationChannelVerifier.INSTANCE;
  }

  private static final class ConversationChannelVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier
              INSTANCE = new ConversationChannelVerifier();
          public boolean isInRange(int number) {
            // True only for 0 through 16, since forNumber returns null for everything else,
            // including -1.
            return ConversationChannel.forNumber(number) != null;
          }
        };

  /**
   * Holds the number given with each constant, which getNumber returns.
   */
  private final int value;

  private ConversationChannel(int value) {
    this.value = value;
  }
}
