/*
 * Maps wire number 0 to REPLACE and 1 to MERGE_PATCH and back, in the form the protobuf lite
 * runtime expects of an enum. Every lookup path (the deprecated valueOf, internalValueMap and the
 * verifier) goes through forNumber, so changing its switch changes all of them at once.
 * UNRECOGNIZED marks numbers outside that set and cannot be turned back into a number.
 */
package com.sinch.conversationapi.type;

public enum MetadataUpdateStrategy
    implements com.google.protobuf.Internal.EnumLite {
  REPLACE(0),
  MERGE_PATCH(1),
  UNRECOGNIZED(-1),
  ;

  public static final int REPLACE_VALUE = 0;
  public static final int MERGE_PATCH_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    // For a known constant this is the number passed to its constructor, e.g. MERGE_PATCH gives 1.
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static MetadataUpdateStrategy valueOf(int value) {
    return forNumber(value);
  }

  public static MetadataUpdateStrategy forNumber(int value) {
    switch (value) {
      case 0: return REPLACE;
      case 1: return MERGE_PATCH;
      // Numbers other than 0 and 1 return null here; this switch never returns the UNRECOGNIZED
      // constant.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<MetadataUpdateStrategy>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      MetadataUpdateStrategy> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<MetadataUpdateStrategy>() {
          @java.lang.Override
          public MetadataUpdateStrategy findValueByNumber(int number) {
            return MetadataUpdateStrategy.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return MetadataUpdateStrategyVerifier.INSTANCE;
  }

  private static final class MetadataUpdateStrategyVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MetadataUpdateStrategyVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // With the switch above, 0 and 1 pass and any other number, such as 5, fails.
            return MetadataUpdateStrategy.forNumber(number) != null;
          }
        };

  private final int value;

  private MetadataUpdateStrategy(int value) {
    this.value = value;
  }

}
