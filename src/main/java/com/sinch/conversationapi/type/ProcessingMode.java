package com.sinch.conversationapi.type;

/**
 * Wire numbers 0 and 1; CONVERSATION, at 0, is what an unset field reads as.
 */
public enum ProcessingMode
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>CONVERSATION = 0;</code>
     */
    CONVERSATION(0),
    /**
     * <code>DISPATCH = 1;</code>
     */
    DISPATCH(1),
    /**
     * Stands for any wire number not listed here; it has no number of its own, so getNumber
     * rejects it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>CONVERSATION = 0;</code>
     */
    public static final int CONVERSATION_VALUE = 0;
    /**
     * <code>DISPATCH = 1;</code>
     */
    public static final int DISPATCH_VALUE = 1;


    @java.lang.Override
    public final int getNumber() {
        // The -1 given to UNRECOGNIZED is never returned; asking for it throws instead.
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
    public static ProcessingMode valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ProcessingMode forNumber(int value) {
        switch (value) {
            case 0: return CONVERSATION;
            case 1: return DISPATCH;
            // Unknown numbers give null rather than UNRECOGNIZED, so callers must check for null.
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ProcessingMode>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            ProcessingMode> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ProcessingMode>() {
                @java.lang.Override
                public ProcessingMode findValueByNumber(int number) {
                    return ProcessingMode.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return ProcessingModeVerifier.INSTANCE;
    }

    private static final class ProcessingModeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new ProcessingModeVerifier();
        @java.lang.Override
        public boolean isInRange(int number) {
            // Only 0 and 1 count as in range, so 2 or -1 are reported as out of range.
            return ProcessingMode.forNumber(number) != null;
        }
    };

    private final int value;

    private ProcessingMode(int value) {
        this.value = value;
    }
}
