/*
 * Converts opt-in result codes between wire numbers and enum constants for protobuf-lite messages.
 * forNumber does the mapping; the value map and the verifier both call it, so an unknown number
 * comes back as null or out of range rather than as an error.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.Internal;

public enum OptInStatus implements Internal.EnumLite {
    OPT_IN_STATUS_UNSPECIFIED(0),
    OPT_IN_SUCCEEDED(1),
    OPT_IN_FAILED(2),
    UNRECOGNIZED(-1);
    
    public static final int OPT_IN_FAILED_VALUE = 2;
    public static final int OPT_IN_STATUS_UNSPECIFIED_VALUE = 0;
    public static final int OPT_IN_SUCCEEDED_VALUE = 1;
    private static final Internal.EnumLiteMap<OptInStatus> internalValueMap = new Internal.EnumLiteMap<OptInStatus>() {
        @Override
        public OptInStatus findValueByNumber(int number) {
            return OptInStatus.forNumber(number);
        }
    };
    private final int value;

    private static final class OptInStatusVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new OptInStatusVerifier();

        private OptInStatusVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // A number is in range exactly when forNumber knows it, so 2 passes and 3 fails.
            return OptInStatus.forNumber(number) != null;
        }
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED has no real number, so asking for it throws instead of returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static OptInStatus valueOf(int number) {
        return forNumber(number);
    }

    public static OptInStatus forNumber(int number) {
        if (number == 0) {
            return OPT_IN_STATUS_UNSPECIFIED;
        }
        if (number == 1) {
            return OPT_IN_SUCCEEDED;
        }
        // Any number except 0, 1 or 2 gives null, including -1; callers turn null into
        // UNRECOGNIZED themselves.
        if (number != 2) {
            return null;
        }
        return OPT_IN_FAILED;
    }

    public static Internal.EnumLiteMap<OptInStatus> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return OptInStatusVerifier.INSTANCE;
    }

    private OptInStatus(int value) {
        this.value = value;
    }
}
