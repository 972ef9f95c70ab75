/*
 * Registration error for the email field that carries only a message.
 */
package com.welvivik.plugin.curawebsdk;

public class EmailNullOrEmptyException extends CuraRegistrationException  {
    public EmailNullOrEmptyException(String message) {
        super(message);
    }
}
