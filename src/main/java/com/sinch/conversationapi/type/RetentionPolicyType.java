package com.sinch.conversationapi.type;

import com.google.protobuf.Internal;

public enum RetentionPolicyType
    implements Internal.EnumLite {
  MESSAGE_EXPIRE_POLICY(0),
  CONVERSATION_EXPIRE_POLICY(1),
  PERSIST_RETENTION_POLICY(2),
  /**
   * The -1 here is never returned by getNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>MESSAGE_EXPIRE_POLICY = 0;</code>
   */
  public static final int MESSAGE_EXPIRE_POLICY_VALUE = 0;
  /**
   * <code>CONVERSATION_EXPIRE_POLICY = 1;</code>
   */
  public static final int CONVERSATION_EXPIRE_POLICY_VALUE = 1;
  /**
   * <code>PERSIST_RETENTION_POLICY = 2;</code>
   */
  public static final int PERSIST_RETENTION_POLICY_VALUE = 2;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so this throws for it. Setting a field with UNRECOGNIZED
    // fails here, and setRetentionTypeValue must be used to keep a raw unknown number.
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
  public static RetentionPolicyType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static RetentionPolicyType forNumber(int value) {
    switch (value) {
      case 0: return MESSAGE_EXPIRE_POLICY;
      case 1: return CONVERSATION_EXPIRE_POLICY;
      case 2: return PERSIST_RETENTION_POLICY;
      // Unknown numbers give null, not UNRECOGNIZED. RetentionPolicy.getRetentionType maps that
      // null to UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<RetentionPolicyType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      RetentionPolicyType> internalValueMap =
        new Internal.EnumLiteMap<RetentionPolicyType>() {
          @Override
          public RetentionPolicyType findValueByNumber(int number) {
            return RetentionPolicyType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return RetentionPolicyTypeVerifier.INSTANCE;
  }

  private static final class RetentionPolicyTypeVerifier implements 
       Internal.EnumVerifier { 
          static final Internal.EnumVerifier           INSTANCE = new RetentionPolicyTypeVerifier();
          @Override
          public boolean isInRange(int number) {
            // Only 0, 1 and 2 are in range. New constants must also be added to the switch in
            // forNumber to pass this check.
            return RetentionPolicyType.forNumber(number) != null;
          }
        };
  

  private final int value;

  RetentionPolicyType(int value) {
    this.value = value;
  }
}
