package com.sinch.conversationapi.type;

import com.google.protobuf.Internal;

public enum WebhookTrigger
    implements Internal.EnumLite {
  /**
   * <code>UNSPECIFIED_TRIGGER = 0;</code>
   */
  UNSPECIFIED_TRIGGER(0),
  /**
   * <code>MESSAGE_DELIVERY = 1;</code>
   */
  MESSAGE_DELIVERY(1),
  /**
   * <code>EVENT_DELIVERY = 2;</code>
   */
  EVENT_DELIVERY(2),
  /**
   * <code>MESSAGE_INBOUND = 3;</code>
   */
  MESSAGE_INBOUND(3),
  /**
   * <code>EVENT_INBOUND = 4;</code>
   */
  EVENT_INBOUND(4),
  /**
   * <code>CONVERSATION_START = 5;</code>
   */
  CONVERSATION_START(5),
  /**
   * <code>CONVERSATION_STOP = 6;</code>
   */
  CONVERSATION_STOP(6),
  /**
   * <code>CONTACT_CREATE = 7;</code>
   */
  CONTACT_CREATE(7),
  /**
   * <code>CONTACT_DELETE = 8;</code>
   */
  CONTACT_DELETE(8),
  /**
   * <code>CONTACT_MERGE = 9;</code>
   */
  CONTACT_MERGE(9),
  /**
   * <code>UNSUPPORTED = 10;</code>
   */
  UNSUPPORTED(10),
  /**
   * <code>OPT_IN = 11;</code>
   */
  OPT_IN(11),
  /**
   * <code>OPT_OUT = 12;</code>
   */
  OPT_OUT(12),
  /**
   * <code>CAPABILITY = 13;</code>
   */
  CAPABILITY(13),
  /**
   * <code>CONVERSATION_DELETE = 14;</code>
   */
  CONVERSATION_DELETE(14),
  /**
   * <code>CONTACT_UPDATE = 16;</code>
   */
  CONTACT_UPDATE(16),
  /**
   * <code>CHANNEL_EVENT = 17;</code>
   */
  CHANNEL_EVENT(17),
  /**
   * <code>SMART_CONVERSATION = 18;</code>
   */
  SMART_CONVERSATION(18),
  /**
   * <code>RECORD_NOTIFICATION = 19;</code>
   */
  RECORD_NOTIFICATION(19),
  /**
   * <code>MESSAGE_SUBMIT = 20;</code>
   */
  MESSAGE_SUBMIT(20),
  /**
   * <code>CONTACT_IDENTITIES_DUPLICATION = 21;</code>
   */
  CONTACT_IDENTITIES_DUPLICATION(21),
  /**
   * Placeholder only; forNumber never returns it, and -1 itself maps to null.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNSPECIFIED_TRIGGER = 0;</code>
   */
  public static final int UNSPECIFIED_TRIGGER_VALUE = 0;
  /**
   * <code>MESSAGE_DELIVERY = 1;</code>
   */
  public static final int MESSAGE_DELIVERY_VALUE = 1;
  /**
   * <code>EVENT_DELIVERY = 2;</code>
   */
  public static final int EVENT_DELIVERY_VALUE = 2;
  /**
   * <code>MESSAGE_INBOUND = 3;</code>
   */
  public static final int MESSAGE_INBOUND_VALUE = 3;
  /**
   * <code>EVENT_INBOUND = 4;</code>
   */
  public static final int EVENT_INBOUND_VALUE = 4;
  /**
   * <code>CONVERSATION_START = 5;</code>
   */
  public static final int CONVERSATION_START_VALUE = 5;
  /**
   * <code>CONVERSATION_STOP = 6;</code>
   */
  public static final int CONVERSATION_STOP_VALUE = 6;
  /**
   * <code>CONTACT_CREATE = 7;</code>
   */
  public static final int CONTACT_CREATE_VALUE = 7;
  /**
   * <code>CONTACT_DELETE = 8;</code>
   */
  public static final int CONTACT_DELETE_VALUE = 8;
  /**
   * <code>CONTACT_MERGE = 9;</code>
   */
  public static final int CONTACT_MERGE_VALUE = 9;
  /**
   * <code>UNSUPPORTED = 10;</code>
   */
  public static final int UNSUPPORTED_VALUE = 10;
  /**
   * <code>OPT_IN = 11;</code>
   */
  public static final int OPT_IN_VALUE = 11;
  /**
   * <code>OPT_OUT = 12;</code>
   */
  public static final int OPT_OUT_VALUE = 12;
  /**
   * <code>CAPABILITY = 13;</code>
   */
  public static final int CAPABILITY_VALUE = 13;
  /**
   * <code>CONVERSATION_DELETE = 14;</code>
   */
  public static final int CONVERSATION_DELETE_VALUE = 14;
  /**
   * <code>CONTACT_UPDATE = 16;</code>
   */
  public static final int CONTACT_UPDATE_VALUE = 16;
  /**
   * <code>CHANNEL_EVENT = 17;</code>
   */
  public static final int CHANNEL_EVENT_VALUE = 17;
  /**
   * <code>SMART_CONVERSATION = 18;</code>
   */
  public static final int SMART_CONVERSATION_VALUE = 18;
  /**
   * <code>RECORD_NOTIFICATION = 19;</code>
   */
  public static final int RECORD_NOTIFICATION_VALUE = 19;
  /**
   * <code>MESSAGE_SUBMIT = 20;</code>
   */
  public static final int MESSAGE_SUBMIT_VALUE = 20;
  /**
   * <code>CONTACT_IDENTITIES_DUPLICATION = 21;</code>
   */
  public static final int CONTACT_IDENTITIES_DUPLICATION_VALUE = 21;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED stands for a stored number with no entry here, so it has no number to give
    // back. getTriggersList and getTriggers report it for such numbers, so feeding that list to
    // addAllTriggers, or one element to setTriggers or addTriggers, throws here.
    // getTriggersValueList and addAllTriggersValue carry unknown numbers over unchanged.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static WebhookTrigger valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static WebhookTrigger forNumber(int value) {
    switch (value) {
      case 0: return UNSPECIFIED_TRIGGER;
      case 1: return MESSAGE_DELIVERY;
      case 2: return EVENT_DELIVERY;
      case 3: return MESSAGE_INBOUND;
      case 4: return EVENT_INBOUND;
      case 5: return CONVERSATION_START;
      case 6: return CONVERSATION_STOP;
      case 7: return CONTACT_CREATE;
      case 8: return CONTACT_DELETE;
      case 9: return CONTACT_MERGE;
      case 10: return UNSUPPORTED;
      case 11: return OPT_IN;
      case 12: return OPT_OUT;
      case 13: return CAPABILITY;
      case 14: return CONVERSATION_DELETE;
      // There is no entry for 15, so forNumber(15) returns null and the verifier treats 15 as out
      // of range. The same holds for any negative number or any number above 21.
      case 16: return CONTACT_UPDATE;
      case 17: return CHANNEL_EVENT;
      case 18: return SMART_CONVERSATION;
      case 19: return RECORD_NOTIFICATION;
      case 20: return MESSAGE_SUBMIT;
      case 21: return CONTACT_IDENTITIES_DUPLICATION;
      // Unknown numbers give null, not UNRECOGNIZED; the converter in Webhook turns null into
      // UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<WebhookTrigger>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      WebhookTrigger> internalValueMap =
        new Internal.EnumLiteMap<WebhookTrigger>() {
          @Override
          public WebhookTrigger findValueByNumber(int number) {
            // Returns null for numbers forNumber does not know, never UNRECOGNIZED.
            return WebhookTrigger.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return WebhookTriggerVerifier.INSTANCE;
  }

  private static final class WebhookTriggerVerifier implements
       Internal.EnumVerifier {
          static final Internal.EnumVerifier INSTANCE = new WebhookTriggerVerifier();
          @Override
          public boolean isInRange(int number) {
            // This range check relies on forNumber alone. A new entry needs its own case in
            // forNumber, or stored values of that number are reported as UNRECOGNIZED and rejected
            // here.
            return WebhookTrigger.forNumber(number) != null;
          }
        };

  private final int value;

  private WebhookTrigger(int value) {
    this.value = value;
  }

}
