/*
 * Registration error for the mobile number that carries only a message.
 */
package com.welvivik.plugin.curawebsdk;

public class MobileNumberNullOrEmptyException extends CuraRegistrationException {
    public MobileNumberNullOrEmptyException(String message) {
        super(message);
    }
}
