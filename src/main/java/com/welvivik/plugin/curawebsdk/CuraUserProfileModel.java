package com.welvivik.plugin.curawebsdk;

import java.util.Date;

/**
 * Mutable holder for user profile data used in registration, with all fields public. The first
 * five fields are grouped as required and the rest as optional, but neither constructor checks any
 * value, so null or empty strings pass through unchanged.
 */
public class CuraUserProfileModel {

    public String IntegratorUserId;
    public String UserName;
    public String MobileNumber;
    public String Email;
    public String ApiKey;

    /////////////// optional values ///////////////
    public String FirstName;
    public String LastName;
    public String Gender;
    public Date Birthdate;
    /**
     * This is a primitive int, so an unset value reads as 0, not null.
     */
    public int LocationCountryId;
    ///////////////////////////////////////////////

    public CuraUserProfileModel() {

    }

    public CuraUserProfileModel(String integratorUserId, String userName, String mobileNumber, String email, String apiKey, String firstName, String lastName, String gender, Date birthdate, int locationCountryId) {
        IntegratorUserId = integratorUserId;
        UserName = userName;
        MobileNumber = mobileNumber;
        Email = email;
        ApiKey = apiKey;
        FirstName = firstName;
        LastName = lastName;
        Gender = gender;
        Birthdate = birthdate;
        LocationCountryId = locationCountryId;
    }

    /**
     * Leaves the optional fields at Java defaults, which is null for the strings and Birthdate,
     * and 0 for LocationCountryId.
     */
    public CuraUserProfileModel(String integratorUserId, String userName, String mobileNumber, String email, String apiKey) {
        IntegratorUserId = integratorUserId;
        UserName = userName;
        MobileNumber = mobileNumber;
        Email = email;
        ApiKey = apiKey;
    }


}
