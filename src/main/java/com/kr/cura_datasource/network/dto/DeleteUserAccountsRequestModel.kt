/*
 * Holds the JSON body of a request to delete a user's accounts, serialized by Moshi.
 */
package com.kr.cura_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unset fields default to empty strings, which Moshi writes out as such.
 */
@JsonClass(generateAdapter = true)
data class DeleteUserAccountsRequestModel(
    @Json(name = "DeviceToken") var deviceToken: String = "",
    @Json(name = "MagentoUserToken") var magentoUserToken: String = "",
    @Json(name = "MobileOsType") var mobileOsType: String = "",
    @Json(name = "UserId") var userId: String = "",
    @Json(name = "UserMobileNo") var userMobileNo: String = ""
)
