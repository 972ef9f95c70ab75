/*
 * A single-method callback through which a finished call's result reaches the caller.
 */
package com.welvivik.curawebsdk;

public interface ResultCallback {
    void SendCallResult(CallResult result);
}
