/*
 * Declares the JSON body that saves a Firebase token along with device and user details, marked
 * for a Moshi adapter through @JsonClass. It has ten mutable string fields, each sent under the
 * capitalized key in its @Json annotation and each defaulting to an empty string.
 */
package com.kr.aldawaa.screen.cura.firebasetokensession

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveFirebaseTokenRquestModel(
    @Json(name = "AppVersion") var appVersion: String = "",
    @Json(name = "DeviceToken") var deviceToken: String = "",
    @Json(name = "FirebaseToken") var firebaseToken: String = "",
    @Json(name = "FirstName") var firstName: String = "",
    @Json(name = "LastName") var lastName: String = "",
    @Json(name = "UserId") var userId: String = "",
    @Json(name = "MobileNumber") var mobileNumber: String = "",
    @Json(name = "Email") var email: String = "",
    @Json(name = "Gender") var gender: String = "",
    @Json(name = "MobileOsType") var mobileOsType: String = ""
)
