/*
 * Holds five string fields, each bound to a capitalized JSON name and each defaulting to an empty
 * string when it is not supplied.
 */
package com.kr.aldawaa.screen.cura.deleteaccounts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteUserAccountsRequestModel(
    @Json(name = "DeviceToken")
    var deviceToken: String = "",
    @Json(name = "MagentoUserToken")
    var magentoUserToken: String = "",
    @Json(name = "MobileOsType")
    var mobileOsType: String = "",
    @Json(name = "UserId")
    var userId: String = "",
    @Json(name = "UserMobileNo")
    var userMobileNo: String = ""
)
