/*
 * Request body for a device session: app version, device and Firebase tokens, user profile fields,
 * OS type and a numeric country id, each under a capitalized JSON key and each defaulting to empty
 * text or 0.
 */
package com.kr.cura_datasource.network.dto.firebaseTokenSession

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveSessionRequestModel(

    @Json(name = "AppVersion")
    var appVersion: String = "",

    @Json(name = "DeviceToken")
    var deviceToken: String = "",

    @Json(name = "FirebaseToken")
    var firebaseToken: String = "",

    @Json(name = "FirstName")
    var firstName: String = "",

    @Json(name = "LastName")
    var lastName: String = "",

    @Json(name = "UserId")
    var userId: String = "",

    @Json(name = "MobileNumber")
    var mobileNumber: String = "",

    @Json(name = "Email")
    var email: String = "",

    @Json(name = "Gender")
    var gender: String = "",

    @Json(name = "MobileOsType")
    var mobileOsType: String = "",


    @Transient
    var curaToken: String = "",
    @Json(name = "CountryId")
    var countryId: Int = 0
)
