/*
 * Registration error for the mobile number format, carrying only a message.
 */
package com.welvivik.plugin.curawebsdk;

public class InvalidMobileNumberFormatException extends CuraRegistrationException {
    public InvalidMobileNumberFormatException(String message) {
        super(message);
    }
}
