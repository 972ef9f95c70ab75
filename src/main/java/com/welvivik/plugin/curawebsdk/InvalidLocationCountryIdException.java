/*
 * Registration error for the location country id. The two-string constructor also stores its
 * second argument in the inherited fieldValue.
 */
package com.welvivik.plugin.curawebsdk;

public class InvalidLocationCountryIdException extends CuraRegistrationException {
    public InvalidLocationCountryIdException(String string) {
        super(string);
    }

    public InvalidLocationCountryIdException(String locationCountryId, String keyLocationCountryId) {
        super(locationCountryId);
        fieldValue = keyLocationCountryId;

    }
}
