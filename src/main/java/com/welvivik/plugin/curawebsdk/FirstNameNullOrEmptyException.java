/*
 * Registration error for the first name that carries only a message.
 */
package com.welvivik.plugin.curawebsdk;

public class FirstNameNullOrEmptyException extends CuraRegistrationException  {
    public FirstNameNullOrEmptyException(String message) {
        super(message);
    }
}
