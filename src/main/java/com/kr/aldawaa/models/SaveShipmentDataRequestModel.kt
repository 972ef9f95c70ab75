/*
 * Builds the nested JSON body for saving a cart's shipping data. One addressInformation object
 * wraps the billing and shipping addresses, the carrier and method codes and the extension
 * attributes. Each level has its own generated Moshi adapter, so the whole tree serializes from
 * the outer object down. The two innermost classes are also Parcelable, so they can be put in a
 * Bundle. Nearly every field has a default, so a caller can start from empty objects and fill the
 * var properties in place before sending.
 */
package com.kr.aldawaa.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * SaveShipmentDataRequestModel of the legacy REST API; fields as its committed Moshi adapters read and write them.
 */
@JsonClass(generateAdapter = true)
data class SaveShipmentDataRequestModel(
    @Json(name = "addressInformation") val addressInformation: SaveShipmentDataRequestModel.AddressInformation
) {

    /**
     * Only extensionAttributes is non-null, and it defaults to an empty ExtensionAttributes, so
     * that key is always written. The null addresses and codes are written as JSON null or left
     * out, depending on whether the Moshi instance serializes nulls.
     */
    @JsonClass(generateAdapter = true)
    data class AddressInformation(
        @Json(name = "billing_address") val billingAddress: SaveShipmentDataRequestModel.AddressInformation.Address? = null,
        @Json(name = "extension_attributes") val extensionAttributes: SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes = ExtensionAttributes(),
        @Json(name = "shipping_address") val shippingAddress: SaveShipmentDataRequestModel.AddressInformation.Address? = null,
        @Json(name = "shipping_carrier_code") val shippingCarrierCode: String? = null,
        @Json(name = "shipping_method_code") val shippingMethodCode: String? = null
    ) {

        /**
         * The fields are var, so one Address can be filled step by step. street holds the address
         * lines and may be null. regionId defaults to 0 when not set.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Address(
            @Json(name = "city") var city: String = "",
            @Json(name = "country_id") var countryId: String = "",
            @Json(name = "firstname") var firstname: String = "",
            @Json(name = "lastname") var lastname: String = "",
            @Json(name = "postcode") var postcode: String = "",
            @Json(name = "region_id") var regionId: Int = 0,
            @Json(name = "street") var street: List<String>? = null,
            @Json(name = "telephone") var telephone: String = ""
        ) : Parcelable

        /**
         * Timeslot, urgency and coordinates are nullable. shippingNote and deviceType are non-null
         * empty strings by default, so they are always sent.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class ExtensionAttributes(
            @Json(name = "shipping_note") var shippingNote: String = "",
            @Json(name = "device_type") var deviceType: String = "",
            @Json(name = "timeslot") var slotTime: String? = null,
            @Json(name = "timeslot_day") var slotDay: String? = null,
            @Json(name = "timeslot_id") var timeslotId: String? = null,
            @Json(name = "urgent_order") var isUrgent: Int? = null,
            @Json(name = "latitude") var latitude: String? = null,
            @Json(name = "longitude") var longitude: String? = null
        ) : Parcelable
    }
}
