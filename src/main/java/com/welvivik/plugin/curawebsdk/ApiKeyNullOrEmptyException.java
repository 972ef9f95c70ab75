/*
 * Registration error for the API key that carries only a message.
 */
package com.welvivik.plugin.curawebsdk;

public class ApiKeyNullOrEmptyException extends CuraRegistrationException {
    public ApiKeyNullOrEmptyException(String message) {
        super(message);
    }
}
