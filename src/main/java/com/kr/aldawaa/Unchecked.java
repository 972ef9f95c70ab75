/*
 * Throws any Throwable unwrapped, including checked ones. of never returns, and its
 * RuntimeException type only lets callers write throw.
 */
package com.kr.aldawaa;

public final class Unchecked {

    public static RuntimeException of(Throwable checkedException) {
        return thrownInsteadOf(checkedException);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T thrownInsteadOf(Throwable t) throws T {
        throw (T) t;
    }

    private Unchecked() { } // deny
}
