/*
 * Registration error for the user name that carries only a message.
 */
package com.welvivik.plugin.curawebsdk;

public class UserNameNullOrEmptyException extends CuraRegistrationException {
    public UserNameNullOrEmptyException(String message) {
        super(message);
    }
}
