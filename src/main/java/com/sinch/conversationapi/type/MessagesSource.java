/*
 * Converts between the wire numbers 0 and 1 and two message-source constants for the protobuf lite
 * runtime. forNumber is the one lookup: the deprecated valueOf, the value map and the verifier all
 * delegate to it, so they agree on which numbers are known. UNRECOGNIZED holds -1 only as a marker
 * and has no number to give.
 */
package com.sinch.conversationapi.type;

public enum MessagesSource
    implements com.google.protobuf.Internal.EnumLite {
  CONVERSATION_SOURCE(0),
  DISPATCH_SOURCE(1),
  UNRECOGNIZED(-1),
  ;

  public static final int CONVERSATION_SOURCE_VALUE = 0;
  public static final int DISPATCH_SOURCE_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    // The -1 stored for UNRECOGNIZED is not a wire number, so asking for it throws rather than
    // returning -1.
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
  public static MessagesSource valueOf(int value) {
    return forNumber(value);
  }

  public static MessagesSource forNumber(int value) {
    switch (value) {
      case 0: return CONVERSATION_SOURCE;
      case 1: return DISPATCH_SOURCE;
      // Any other number, for example 2 or -1, gives null, not UNRECOGNIZED, so callers must
      // handle null themselves.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<MessagesSource>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      MessagesSource> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<MessagesSource>() {
          @java.lang.Override
          public MessagesSource findValueByNumber(int number) {
            return MessagesSource.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return MessagesSourceVerifier.INSTANCE;
  }

  private static final class MessagesSourceVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MessagesSourceVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // True only for 0 and 1, because forNumber returns null for everything else.
            return MessagesSource.forNumber(number) != null;
          }
        };

  private final int value;

  private MessagesSource(int value) {
    this.value = value;
  }

}
