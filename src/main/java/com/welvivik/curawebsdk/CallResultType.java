/*
 * Names four possible call outcomes: unknown, disconnect, reject and error.
 */
package com.welvivik.curawebsdk;

public enum CallResultType {
    UNKNOWN, DISCONNECT, REJECT, ERROR
}
