/*
 * Ties each field constant to the subject string it carries, such as mobileNumber, dateOfBirth or
 * latitude.
 */
package com.kr.core

enum class ErrorSubject(val subject: String) {
    MOBILE("mobileNumber"),
    EMAIL("uid"),
    FIRST_NAME("firstName"),
    LAST_NAME("lastName"),
    BIRTHDATE("dateOfBirth"),
    AREA("area"),
    CITY("city"),
    ADDRESS_TYPE("type"),
    DEFAULT_ADDRESS("defaultAddress"),
    LAT("latitude"),
    LOG("longitude"),
    ADDRESS_LINE("line1"),
    MOBILE_VALIDATION("mobileNumberValidation"),


}
