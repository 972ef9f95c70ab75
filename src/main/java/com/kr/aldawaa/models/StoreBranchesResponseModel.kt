/*
 * Describes the store-branch response that Moshi maps from JSON: a list of cities, each with its
 * pharmacies, plus the types offered as filters. Each pharmacy is also a map cluster item, placing
 * its marker from its latitude and longitude strings and titling it with its label. It is
 * Parcelable, as is its address, so it can be passed around whole.
 */
package com.kr.aldawaa.models

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.kr.aldawaa.R
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class StoreBranchesResponseModel(
    @Json(name = "cities")
    var cities: MutableList<City> = arrayListOf(),
    @Json(name = "types")
    var types: MutableList<Type> = arrayListOf()
) {
    /**
     * A pharmacy type the branches can be filtered by: its label and the value sent back.
     */
    @JsonClass(generateAdapter = true)
    data class Type(
        @Json(name = "label")
        var label: String? = "",
        @Json(name = "value")
        var value: String? = ""
    )

    /**
     * One city's name and the pharmacies listed under it; both default to empty when their key is
     * missing.
     */
    @JsonClass(generateAdapter = true)
    data class City(
        @Json(name = "text")
        var text: String? = "",
        @Json(name = "pharmacies")
        var pharmacies: MutableList<Pharmacy> = arrayListOf()
    ) {
        @Parcelize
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
        ) : ClusterItem, Parcelable {
            /** The branch's services and phone, shown on its details sheet. */
            @IgnoredOnParcel
            @Json(name = "services")
            var services: String? = null

            /**
             * Like services, this is declared in the body, so Parcelize leaves it out and it comes
             * back null after a pass through a Parcel.
             */
            @IgnoredOnParcel
            @Json(name = "telephone")
            var telephone: String? = null

            /**
             * Parses the strings on every call. A null latitude or longitude throws, as does text
             * that is not a number, while a missing key leaves the defaults 25.3299183 and
             * 46.4820231.
             */
            override fun getPosition(): LatLng =
                LatLng(latitude!!.toDouble(), longitude!!.toDouble())

            override fun getTitle(): String? {
                return label
            }

            override fun getZIndex(): Float? = null

            /**
             * The snippet is always empty; only getTitle carries the branch's text.
             */
            override fun getSnippet(): String {
                return ""

            }

            @Parcelize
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
            ) : Parcelable
        }
    }
}
