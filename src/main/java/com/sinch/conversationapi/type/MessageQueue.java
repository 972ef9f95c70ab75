package com.sinch.conversationapi.type;

/**
 * Message queue type. Determines in which queue the queue message will be placed.
 */
public enum MessageQueue
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * Message is put in the normal priority queue
   * </pre>
   *
   * <code>NORMAL_PRIORITY = 0;</code>
   */
  NORMAL_PRIORITY(0),
  /**
   * <pre>
   * Message is put in the high priority queue
   * </pre>
   *
   * <code>HIGH_PRIORITY = 1;</code>
   */
  HIGH_PRIORITY(1),
  /**
   * UNRECOGNIZED stands for any wire number not listed above. Its -1 is never a real value,
   * because getNumber refuses to return it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * Message is put in the normal priority queue
   * </pre>
   *
   * <code>NORMAL_PRIORITY = 0;</code>
   */
  public static final int NORMAL_PRIORITY_VALUE = 0;
  /**
   * <pre>
   * Message is put in the high priority queue
   * </pre>
   *
   * <code>HIGH_PRIORITY = 1;</code>
   */
  public static final int HIGH_PRIORITY_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    // Throwing here keeps the -1 placeholder from being written out as if it were a real number.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static MessageQueue valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static MessageQueue forNumber(int value) {
    switch (value) {
      case 0: return NORMAL_PRIORITY;
      case 1: return HIGH_PRIORITY;
      // An unknown number gives null, not UNRECOGNIZED, so each caller chooses how to map it. For
      // example, forNumber(2) returns null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<MessageQueue>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      MessageQueue> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<MessageQueue>() {
          @java.lang.Override
          public MessageQueue findValueByNumber(int number) {
            return MessageQueue.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return MessageQueueVerifier.INSTANCE;
  }

  private static final class MessageQueueVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MessageQueueVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // Only 0 and 1 are in range. Any other number, such as 2 or -1, fails the check.
            return MessageQueue.forNumber(number) != null;
          }
        };

  private final int value;

  private MessageQueue(int value) {
    this.value = value;
  }
}
