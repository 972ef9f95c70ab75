/*
 * Holds a country name and optional customer coordinates, kept as strings, that Moshi reads from
 * JSON through a generated adapter and that Android can pass between components in a Parcel.
 */
package com.kr.aldawaa.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressesExtensionAttributes (

    @Json(name = "country_name")
    val countryName: String,

    @Json(name = "customer_latitude")
    var customerLatitude: String? = null,

    @Json(name = "customer_longitude")
    var customerLongitude: String? = null
): Parcelable {

    /**
     * Reads the three strings in the same order writeToParcel writes them; countryName is
     * non-null, so a null string at that position throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryName)
        parcel.writeString(customerLatitude)
        parcel.writeString(customerLongitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressesExtensionAttributes> {
        override fun createFromParcel(parcel: Parcel): AddressesExtensionAttributes {
            return AddressesExtensionAttributes(parcel)
        }

        override fun newArray(size: Int): Array<AddressesExtensionAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
