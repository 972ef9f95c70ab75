/*
 * Translates between the wire numbers 0, 1 and 2 and three origin constants for the protobuf lite
 * runtime. forNumber holds the only mapping, and valueOf, the value map and the verifier all call
 * it, so adding a constant means adding a case to its switch too. UNRECOGNIZED marks unknown
 * numbers and refuses getNumber.
 */
package com.sinch.conversationapi.type;

public enum MtOrigin
    implements com.google.protobuf.Internal.EnumLite {
  DIRECT_MESSAGE(0),
  DIRECT_BATCH(1),
  SCHEDULED_BATCH(2),
  UNRECOGNIZED(-1),
  ;

  public static final int DIRECT_MESSAGE_VALUE = 0;
  public static final int DIRECT_BATCH_VALUE = 1;
  public static final int SCHEDULED_BATCH_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // UNRECOGNIZED's -1 is only a marker, so it is rejected here instead of being reported as a
      // number.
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
  public static MtOrigin valueOf(int value) {
    return forNumber(value);
  }

  public static MtOrigin forNumber(int value) {
    switch (value) {
      case 0: return DIRECT_MESSAGE;
      case 1: return DIRECT_BATCH;
      case 2: return SCHEDULED_BATCH;
      // A number such as 3 or -1 yields null rather than UNRECOGNIZED, so callers must check for
      // null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<MtOrigin>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      MtOrigin> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<MtOrigin>() {
          @java.lang.Override
          public MtOrigin findValueByNumber(int number) {
            return MtOrigin.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return MtOriginVerifier.INSTANCE;
  }

  private static final class MtOriginVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MtOriginVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // Accepts exactly 0, 1 and 2, the numbers forNumber maps to a constant.
            return MtOrigin.forNumber(number) != null;
          }
        };

  private final int value;

  private MtOrigin(int value) {
    this.value = value;
  }

}
