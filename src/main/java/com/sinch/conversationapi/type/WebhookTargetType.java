package com.sinch.conversationapi.type;

import com.google.protobuf.Internal;

public enum WebhookTargetType
    implements Internal.EnumLite {
  /**
   * <code>DISMISS = 0;</code>
   */
  DISMISS(0),
  /**
   * <code>GRPC = 1;</code>
   */
  GRPC(1),
  /**
   * <code>HTTP = 2;</code>
   */
  HTTP(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>DISMISS = 0;</code>
   */
  public static final int DISMISS_VALUE = 0;
  /**
   * <code>GRPC = 1;</code>
   */
  public static final int GRPC_VALUE = 1;
  /**
   * <code>HTTP = 2;</code>
   */
  public static final int HTTP_VALUE = 2;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED stands for a wire number with no entry here, so it has no number of its own and
    // the -1 it holds is never returned. Webhook.getTargetType yields it for such numbers, so
    // passing that result back to setTargetType throws; use setTargetTypeValue to keep the raw
    // number.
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
  public static WebhookTargetType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static WebhookTargetType forNumber(int value) {
    switch (value) {
      case 0: return DISMISS;
      case 1: return GRPC;
      case 2: return HTTP;
      // Unknown numbers, including -1, give null rather than UNRECOGNIZED; each caller maps null
      // itself.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<WebhookTargetType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      WebhookTargetType> internalValueMap =
        new Internal.EnumLiteMap<WebhookTargetType>() {
          @Override
          public WebhookTargetType findValueByNumber(int number) {
            return WebhookTargetType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return WebhookTargetTypeVerifier.INSTANCE;
  }

  private static final class WebhookTargetTypeVerifier implements
       Internal.EnumVerifier {
          static final Internal.EnumVerifier INSTANCE = new WebhookTargetTypeVerifier();
          @Override
          public boolean isInRange(int number) {
            // Only 0, 1 and 2 pass, because forNumber knows exactly those numbers.
            return WebhookTargetType.forNumber(number) != null;
          }
        };

  private final int value;

  private WebhookTargetType(int value) {
    this.value = value;
  }

}
