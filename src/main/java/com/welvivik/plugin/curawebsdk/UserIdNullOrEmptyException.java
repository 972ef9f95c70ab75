/*
 * Registration error for the user id that carries only a message.
 */
package com.welvivik.plugin.curawebsdk;

public class UserIdNullOrEmptyException extends CuraRegistrationException {

    public UserIdNullOrEmptyException(String message) {
        super(message);
    }
}
