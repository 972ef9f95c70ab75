/*
 * Registration error for the last name that carries only a message.
 */
package com.welvivik.plugin.curawebsdk;

public class LastNameNullOrEmptyException extends CuraRegistrationException {
    public LastNameNullOrEmptyException(String message) {
        super(message);
    }
}
