/*
 * Checked base exception for the registration errors in this package. Constructors can also record
 * a field value or an error code. fieldValue has no accessor here: the two-string constructor or a
 * subclass sets it directly. getErrorCode returns null unless the four-argument constructor set a
 * code.
 */
package com.welvivik.plugin.curawebsdk;

public class CuraRegistrationException extends Exception {

    protected String fieldValue;

    protected Integer errorCode;

    public CuraRegistrationException(String message) {
        super(message);
    }

    public CuraRegistrationException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public CuraRegistrationException(String message, String value) {
        super(message);
        fieldValue = value;
    }


    public CuraRegistrationException(String message, Throwable throwable, Integer code) {
        super(message, throwable);
        errorCode = code;
    }

    public Integer getErrorCode() {
        return errorCode;
    }
}
