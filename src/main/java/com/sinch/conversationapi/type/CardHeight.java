/*
 * Maps the integers 0 to 3 to card heights, from UNSPECIFIED_HEIGHT through TALL, with
 * UNRECOGNIZED standing for any other number. forNumber is the only lookup by number; the
 * deprecated valueOf, the value map and the verifier all call it, so the four stay in agreement as
 * long as each constant has a case there.
 */
package com.sinch.conversationapi.type;

public enum CardHeight
    implements com.google.protobuf.Internal.EnumLite {
  UNSPECIFIED_HEIGHT(0),
  SHORT(1),
  MEDIUM(2),
  TALL(3),
  UNRECOGNIZED(-1),
  ;

  public static final int UNSPECIFIED_HEIGHT_VALUE = 0;
  public static final int SHORT_VALUE = 1;
  public static final int MEDIUM_VALUE = 2;
  public static final int TALL_VALUE = 3;


  @Override
  public final int getNumber() {
    // The -1 of UNRECOGNIZED is not a real height number, so getNumber throws rather than return
    // it.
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
  public static CardHeight valueOf(int value) {
    return forNumber(value);
  }

  public static CardHeight forNumber(int value) {
    switch (value) {
      case 0: return UNSPECIFIED_HEIGHT;
      case 1: return SHORT;
      case 2: return MEDIUM;
      case 3: return TALL;
      // Numbers outside 0 to 3, for example 4, yield null instead of UNRECOGNIZED, so callers must
      // handle null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<CardHeight>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      CardHeight> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<CardHeight>() {
          public CardHeight findValueByNumber(int number) {
            return CardHeight.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return CardHeightVerifier.INSTANCE;
  }

  private static final class CardHeightVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier
              INSTANCE = new CardHeightVerifier();
          @Override
          public boolean isInRange(int number) {
            // A number counts as in range only when forNumber finds a constant, so 0 to 3 pass and
            // -1 fails.
            return CardHeight.forNumber(number) != null;
          }
        };

  private final int value;

  private CardHeight(int value) {
    this.value = value;
  }
}
