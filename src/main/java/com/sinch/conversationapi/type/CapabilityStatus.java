/*
 * Maps the integers 0 to 3 to four capability levels, with UNRECOGNIZED standing for any other
 * number. Every lookup by number goes through forNumber: the deprecated valueOf, the value map and
 * the verifier all delegate to it, so a new constant needs a new case there to be found.
 * CapabilityNotification.getCapabilityStatus turns a null from forNumber into UNRECOGNIZED.
 */
package com.sinch.conversationapi.type;

public enum CapabilityStatus
    implements com.google.protobuf.Internal.EnumLite {
  CAPABILITY_UNKNOWN(0),
  CAPABILITY_FULL(1),
  CAPABILITY_PARTIAL(2),
  NO_CAPABILITY(3),
  UNRECOGNIZED(-1),
  ;

  public static final int CAPABILITY_UNKNOWN_VALUE = 0;
  public static final int CAPABILITY_FULL_VALUE = 1;
  public static final int CAPABILITY_PARTIAL_VALUE = 2;
  public static final int NO_CAPABILITY_VALUE = 3;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED holds -1 only as a placeholder, so asking for its number throws; code holding
    // an unknown value should read the raw int instead.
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
  public static CapabilityStatus valueOf(int value) {
    return forNumber(value);
  }

  public static CapabilityStatus forNumber(int value) {
    switch (value) {
      case 0: return CAPABILITY_UNKNOWN;
      case 1: return CAPABILITY_FULL;
      case 2: return CAPABILITY_PARTIAL;
      case 3: return NO_CAPABILITY;
      // Any other number, for example 7 or -1, gives null rather than UNRECOGNIZED, and the caller
      // picks the fallback.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<CapabilityStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      CapabilityStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<CapabilityStatus>() {
          public CapabilityStatus findValueByNumber(int number) {
            return CapabilityStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return CapabilityStatusVerifier.INSTANCE;
  }

  private static final class CapabilityStatusVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier
              INSTANCE = new CapabilityStatusVerifier();
          @Override
          public boolean isInRange(int number) {
            // isInRange(3) is true, while isInRange(-1) is false because forNumber has no case for
            // UNRECOGNIZED's -1.
            return CapabilityStatus.forNumber(number) != null;
          }
        };

  private final int value;

  private CapabilityStatus(int value) {
    this.value = value;
  }
}
