/*
 * Models the shipping-slots response: dated slots, each holding time entries, plus an urgent flag.
 * Display-only fields are marked @Transient, kept out of JSON and filled from default expressions
 * at construction. The top-level helpers turn a yyyy/MM/dd date into a short day name and a day
 * number, and map a time's status and selection to a background drawable.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.R
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.util.LogInConsole
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Locale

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

fun getShortDayName(_Strdate:String):String{


    val format = SimpleDateFormat("yyyy/MM/dd", Locale.US)
    val date = format.parse(_Strdate)
    LogInConsole("slots", " date $date , return ${SimpleDateFormat("EE",Locale.US).format(date)}")

    val language = Locale.getDefault().toString()
    LogInConsole("slots_language", language)

    // Arabic day names are used for every lang value except english.
    var dayNameFormat = SimpleDateFormat("EE", Locale("ar"))
    if(lang=="english")
      {
         dayNameFormat = SimpleDateFormat("EE", Locale("en"))
      }
    LogInConsole("slots_language", dayNameFormat.toString())

    return dayNameFormat.format(date)
}

fun getDayNumber(_Strdate:String):String{

    val format = SimpleDateFormat("yyyy/MM/dd", Locale.US)
    val date = format.parse(_Strdate)

    // The pattern d gives no leading zero, so the fifth day prints as 5.
    return SimpleDateFormat("d",Locale.getDefault()).format(date)

}


fun getslotBgColor(status:Boolean,_isSececter:Boolean):Int {

    // Only available slots depend on selection; unavailable ones get the gray drawable whatever
    // isSelected is.
    if (status) {
        return if (_isSececter) {
            R.drawable.selected_calendar_item_background
        } else {
            R.drawable.white_btn
        }
    }
    return  R.drawable.light_gray__without_border_btn

}
