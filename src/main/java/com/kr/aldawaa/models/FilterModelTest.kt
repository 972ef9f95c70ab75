/*
 * Moshi-mapped model of a list of filter types, each holding filter entries; every property has a
 * default, so keys missing from JSON yield empty strings or lists.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterModelTest(
  @Json(name = "filters_types")
  val filtersTypes: List<FiltersType> = listOf()
) {
  @JsonClass(generateAdapter = true)
  data class FiltersType(

    @Json(name = "code")
    val code: String = "",

    @Json(name = "component")
    val component: String = "",

    @Json(name = "filter_data")
    val filterData: List<FilterData> = listOf(),

    @Json(name = "max_price")
    val maxPrice: String = "",

    @Json(name = "min_price")
    val minPrice: String = "",

    @Transient
    var isVisiable: Boolean = false,
  ) {
    @JsonClass(generateAdapter = true)
    data class FilterData(

      @Json(name = "code")
      val code: String = "",

      @Json(name = "count")
      val count: String = "",

      @Json(name = "display")
      val `display`: String = "",

      @Json(name = "value")
      val value: String = "",

      @Transient
      var isChecked: Boolean = false,

      )
  }
}
