/*
 * Registration error for the gender value that carries only a message.
 */
package com.welvivik.plugin.curawebsdk;

public class InvalidGenderException extends CuraRegistrationException {
    public InvalidGenderException(String message) {
        super(message);
    }
}
