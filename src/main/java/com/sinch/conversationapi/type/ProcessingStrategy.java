package com.sinch.conversationapi.type;

/**
 * Wire numbers 0 and 1; DEFAULT, at 0, is what an unset field reads as.
 */
public enum ProcessingStrategy
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>DEFAULT = 0;</code>
     */
    DEFAULT(0),
    /**
     * <code>DISPATCH_ONLY = 1;</code>
     */
    DISPATCH_ONLY(1),
    /**
     * Catch-all for wire numbers outside this list; it carries no usable number.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>DEFAULT = 0;</code>
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * <code>DISPATCH_ONLY = 1;</code>
     */
    public static final int DISPATCH_ONLY_VALUE = 1;


    @java.lang.Override
    public final int getNumber() {
        // Calling getNumber on UNRECOGNIZED throws instead of handing out its -1.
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
    public static ProcessingStrategy valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ProcessingStrategy forNumber(int value) {
        switch (value) {
            case 0: return DEFAULT;
            case 1: return DISPATCH_ONLY;
            // Any number other than 0 or 1 maps to null, not to UNRECOGNIZED; check before use.
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ProcessingStrategy>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            ProcessingStrategy> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ProcessingStrategy>() {
                @java.lang.Override
                public ProcessingStrategy findValueByNumber(int number) {
                    return ProcessingStrategy.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return ProcessingStrategyVerifier.INSTANCE;
    }

    private static final class ProcessingStrategyVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new ProcessingStrategyVerifier();
        @java.lang.Override
        public boolean isInRange(int number) {
            // Accepts exactly 0 and 1, matching forNumber; adding a case there widens this check
            // too.
            return ProcessingStrategy.forNumber(number) != null;
        }
    };

    private final int value;

    private ProcessingStrategy(int value) {
        this.value = value;
    }
}
