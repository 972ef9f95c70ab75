package com.kr.cart_datasource.network.dto.notify

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * example about create notify us request json
 {
"preferences" : [ {
"channel" : "EMAIL",
"value" : ...,
"enabled" : true
}, {
"channel" : "SMS",
"value" : ...,
"enabled" : true
} ]
}
 * */
@JsonClass(generateAdapter = true)
data class CreateNotifyResquest(
    @Json(name = "areaCode")
    val areaCode: String? = null,
    @Json(name = "cityCode")
    val cityCode: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,
    @Json(name = "preferences")
    val preferences: List<Preference?>? = null
) {


    /**
     * example about Preferences list json
     *  "channel" : "EMAIL",
    "value" : ...,
    "enabled" : true
     * */
    @JsonClass(generateAdapter = true)
    data class Preference(
        @Json(name = "channel")
        val channel: String? = null,
        @Json(name = "enabled")
        val enabled: Boolean? = null,
        @Json(name = "value")
        val value: String? = null,
        @Json(name = "visible")
        val visible: Boolean? = null
    )
}
