/*
 * Maps wire numbers for a record status to enum constants and back. forNumber does the
 * number-to-constant lookup used by the deprecated valueOf, the value map and the verifier.
 * UNRECOGNIZED stands for any number with no constant.
 */
package com.sinch.conversationapi.type;

public enum RecordStatus
        implements com.google.protobuf.Internal.EnumLite {
    RECORD_STATUS_UNSPECIFIED(0),
    EVENT_RECORD_STORED(1),
    /**
     * forNumber never returns this constant; callers use it in place of the null that forNumber
     * gives for an unknown number.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int RECORD_STATUS_UNSPECIFIED_VALUE = 0;
    public static final int EVENT_RECORD_STORED_VALUE = 1;


    @java.lang.Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number of its own, and its -1 is not one, so asking for it
        // fails rather than returning -1.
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
    public static RecordStatus valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static RecordStatus forNumber(int value) {
        switch (value) {
            case 0: return RECORD_STATUS_UNSPECIFIED;
            case 1: return EVENT_RECORD_STORED;
            // Any number but 0 and 1, including -1, gives null rather than UNRECOGNIZED, so
            // callers must check for null.
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<RecordStatus>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            RecordStatus> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<RecordStatus>() {
                @java.lang.Override
                public RecordStatus findValueByNumber(int number) {
                    return RecordStatus.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return RecordStatusVerifier.INSTANCE;
    }

    private static final class RecordStatusVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new RecordStatusVerifier();
        @java.lang.Override
        public boolean isInRange(int number) {
            // Only 0 and 1 count as in range; for example, 2 fails because forNumber(2) is null.
            return RecordStatus.forNumber(number) != null;
        }
    };

private final int value;

    private RecordStatus(int value) {
        this.value = value;
    }
}
