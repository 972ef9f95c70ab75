package com.sinch.conversationapi.type;

/**
 * <pre>
 * Describes the metadata report view of a conversation.
 * </pre>
 */
public enum ConversationMetadataReportView
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * Default value.
   * </pre>
   */
  NONE(0),
  /**
   * <pre>
   * Report of full conversation metadata.
   * </pre>
   */
  FULL(1),
  /**
   * Used when the wire carries a number with no constant here. Its -1 is a marker and is not sent
   * as a value.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * Default value.
   * </pre>
   */
  public static final int NONE_VALUE = 0;
  /**
   * <pre>
   * Report of full conversation metadata.
   * </pre>
   */
  public static final int FULL_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    // The original number of an unrecognized value is not stored here, so asking for it throws
    // instead of guessing.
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
  public static ConversationMetadataReportView valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Maps 0 to NONE and 1 to FULL. Any other number, -1 included, yields null rather than
   * UNRECOGNIZED.
   */
  public static ConversationMetadataReportView forNumber(int value) {
    switch (value) {
      case 0: return NONE;
      case 1: return FULL;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ConversationMetadataReportView>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ConversationMetadataReportView> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ConversationMetadataReportView>() {
          @java.lang.Override
          public ConversationMetadataReportView findValueByNumber(int number) {
            return ConversationMetadataReportView.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ConversationMetadataReportViewVerifier.INSTANCE;
  }

  private static final class ConversationMetadataReportViewVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ConversationMetadataReportViewVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // True only for 0 and 1.
            return ConversationMetadataReportView.forNumber(number) != null;
          }
        };

  private final int value;

  private ConversationMetadataReportView(int value) {
    this.value = value;
  }
}
