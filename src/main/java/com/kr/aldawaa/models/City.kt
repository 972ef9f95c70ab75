package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class City(
    @Json(name = "label") var label: String = " ",
    @Json(name = "value") var value: String = " "
){
   /**
    * These are body properties, so they are left out of the constructor, equals, hashCode and
    * copy.
    */
   var cities_count: Int = 0
   var country_id : String = ""
}
