/*
 * A row of the Room table city_table, keyed by value. Only label and value come from the
 * constructor; the other four columns are mutable body properties that start with defaults.
 */
package com.kr.aldawaa.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "city_table")
data class City(
    @Json(name = "label") var label: String = " ",
    @PrimaryKey @Json(name = "value") var value: String = " "
){
   var cities_count: Int = 0
   @ColumnInfo(name = "countryCode")
   var country_id : String = ""
   var availableInNafithCash: String = ""
   var availableInCashOnDelivery: String = ""
}
