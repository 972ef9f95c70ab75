/*
 * Converts between the enum constants and their protobuf wire numbers, where 0 is the only known
 * number and maps to MERGE. forNumber is the single lookup that valueOf, the value map and the
 * verifier all delegate to, so a new constant needs a matching case there as well as its own
 * number.
 */
package com.sinch.conversationapi.type;

/**
 * <pre>
 * Describes the conversation merge strategy.
 * </pre>
 */
public enum ConversationMergeStrategy
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * Default value.
   * </pre>
   */
  MERGE(0),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * Default value.
   * </pre>
   */
  public static final int MERGE_VALUE = 0;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no usable number: its stored -1 is never returned, because asking for it
    // throws instead.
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
  public static ConversationMergeStrategy valueOf(int value) {
    return forNumber(value);
  }

  public static ConversationMergeStrategy forNumber(int value) {
    switch (value) {
      case 0: return MERGE;
      // Any number other than 0 gives null, not UNRECOGNIZED; for example forNumber(1) returns
      // null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ConversationMergeStrategy>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup object returned by internalGetValueMap; it only forwards to forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ConversationMergeStrategy> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ConversationMergeStrategy>() {
          @java.lang.Override
          public ConversationMergeStrategy findValueByNumber(int number) {
            return ConversationMergeStrategy.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ConversationMergeStrategyVerifier.INSTANCE;
  }

  private static final class ConversationMergeStrategyVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ConversationMergeStrategyVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // In range exactly when forNumber knows the number, so 0 passes and every other number
            // fails.
            return ConversationMergeStrategy.forNumber(number) != null;
          }
        };

  private final int value;

  private ConversationMergeStrategy(int value) {
    this.value = value;
  }
}
