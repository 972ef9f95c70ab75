/*
 * Maps the wire numbers 0, 1 and 2 of an opt-out status to enum constants and back, with
 * UNRECOGNIZED standing for any other number. The value map, the verifier and the deprecated
 * valueOf all delegate to forNumber, so a mapping changed there changes all three.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.Internal;

public enum OptOutStatus
        implements Internal.EnumLite {
    OPT_OUT_STATUS_UNSPECIFIED(0),
    OPT_OUT_SUCCEEDED(1),
    OPT_OUT_FAILED(2),
    /**
     * getNumber throws for UNRECOGNIZED instead of returning its -1, and forNumber(-1) gives null,
     * not this constant.
     */
    UNRECOGNIZED(-1);

    public static final int OPT_OUT_FAILED_VALUE = 2;
    public static final int OPT_OUT_STATUS_UNSPECIFIED_VALUE = 0;
    public static final int OPT_OUT_SUCCEEDED_VALUE = 1;
    private static final Internal.EnumLiteMap<OptOutStatus> internalValueMap = new Internal.EnumLiteMap<OptOutStatus>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public OptOutStatus findValueByNumber(int i) {
            return OptOutStatus.forNumber(i);
        }
    };
    private final int value;

    private static final class OptOutStatusVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new OptOutStatusVerifier();

        private OptOutStatusVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int i) {
            // True for exactly 0, 1 and 2; for example isInRange(3) is false because forNumber(3)
            // returns null.
            return OptOutStatus.forNumber(i) != null;
        }
    }

    private OptOutStatus(int i) {
        this.value = i;
    }

    @Deprecated
    public static OptOutStatus valueOf(int i) {
        return forNumber(i);
    }

    public static OptOutStatus forNumber(int i) {
        if (i == 0) {
            return OPT_OUT_STATUS_UNSPECIFIED;
        }
        if (i == 1) {
            return OPT_OUT_SUCCEEDED;
        }
        // Any other number, negatives included, yields null; OptOutNotification.getStatus turns
        // that null into UNRECOGNIZED itself.
        if (i != 2) {
            return null;
        }
        return OPT_OUT_FAILED;
    }

    public static Internal.EnumLiteMap<OptOutStatus> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return OptOutStatusVerifier.INSTANCE;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
