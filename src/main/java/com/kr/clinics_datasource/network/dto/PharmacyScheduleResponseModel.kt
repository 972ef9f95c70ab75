/*
 * Moshi-generated adapters map a pharmacy schedule reply, with its status code, message and list
 * of open time slots, onto these classes.
 */
package com.kr.clinics_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PharmacyScheduleResponseModel(
    @Json(name = "AvaliableTime")
    val avaliableTime: List<AvaliableTime> = arrayListOf(),
    @Json(name = "Message")
    val message: String? = "",
    @Json(name = "StatusCode")
    val statusCode: Int? = 0) {

    /**
     * In each slot, keys absent from the JSON take the constructor defaults: empty strings, and a
     * ScheduleId of 0.
     */
    @JsonClass(generateAdapter = true)
    data class AvaliableTime(
        @Json(name = "DateTime")
        val dateTime: String = "",
        @Json(name = "Time")
        val time: String = "",
        @Json(name = "ScheduleId")
        val scheduleId: Int? = 0)


}
