package com.kr.aldawaa.models

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.kr.aldawaa.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing keys keep the defaults below, but an explicit JSON null still overwrites any nullable
 * field.
 */
@JsonClass(generateAdapter = true)
data class StoreBranchesResponseModel(
    @Json(name = "cities")
    var cities: List<City> = arrayListOf()
) {
    @JsonClass(generateAdapter = true)
    data class City(
        @Json(name = "text")
        var text: String? = "",
        @Json(name = "pharmacies")
        var pharmacies: List<Pharmacy> = arrayListOf()
    ) {
        @JsonClass(generateAdapter = true)
        data class Pharmacy(
            @Json(name = "label")
            var label: String? = "",
            @Json(name = "address")
            var address: Address? = Address(),
            @Json(name = "id")
            var id: String? = "",
            @Json(name = "in_stock")
            var inStock: Boolean? = false,
            @Json(name = "latitude")
            var latitude: String? = "25.3299183",
            @Json(name = "longitude")
            var longitude: String? = "46.4820231",
            val icon: Int = R.drawable.ic_pin
        ) : ClusterItem {
            /**
             * This throws if either coordinate is null or not a decimal number. An absent key
             * instead falls back to the default coordinates.
             */
            override fun getPosition(): LatLng =
                LatLng(latitude!!.toDouble(), longitude!!.toDouble())

            override fun getTitle(): String? {
                return label
            }

            /**
             * The result is always empty, so no marker shows snippet text.
             */
            override fun getZIndex(): Float? = null

            override fun getSnippet(): String {
                return ""

            }

            @JsonClass(generateAdapter = true)
            data class Address(
                @Json(name = "city")
                var city: String? = "",
                @Json(name = "country_id")
                var countryId: String? = "",
                @Json(name = "firstname")
                var firstname: String? = "",
                @Json(name = "lastname")
                var lastname: String? = "",
                @Json(name = "region")
                var region: String? = "",
                @Json(name = "region_id")
                var regionId: Int? = 0,
                @Json(name = "street")
                var street: List<String>? = listOf()
            )
        }
    }
}
