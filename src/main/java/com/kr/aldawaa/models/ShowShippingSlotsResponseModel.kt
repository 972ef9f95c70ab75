package com.kr.aldawaa.models

import com.kr.aldawaa.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowShippingSlotsResponseModel(
        @Json(name="slots") val slots: List<Slot> = emptyList(),
        @Json(name="urgent") val urgent: Boolean = false
) {
    @JsonClass(generateAdapter = true)
    data class Slot(
            @Json(name = "date") val date: String = "",
            @Json(name = "day") val day: String = "",

            @Transient val shortDayName: String = getShortDayName(date),
            @Transient val dayNum: String = getDayNumber(date),
            @Transient var dayBgColor: Int = R.drawable.calendar_item_background,
            @Transient var textColor: Int = R.color.colorPrimary,

            @Json(name = "times") val times: List<Time> = emptyList()
    ) {
        /**
         * bgColor is computed from status and isSelected only at construction. Changing isSelected
         * afterwards does not update bgColor.
         */
        @JsonClass(generateAdapter = true)
        data class Time(
                @Json(name = "slot_id") val slotId: Int = 0,

                @Json(name = "status") val status: Boolean = false,

                @Transient var isSelected: Boolean = false,

                @Transient var textColor: Int = R.color.colorPrimary,
                @Transient var bgColor: Int = getslotBgColor(status, isSelected),

                @Json(name = "time") val time: String = ""
        )
    }
}
