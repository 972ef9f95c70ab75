/*
 * Holds one attribute_code/value pair from an address's custom_attributes and parcels it as two
 * strings in field order, so Addresses can nest it directly in its own parcel.
 */
package com.kr.aldawaa.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressesCustomAttribute(
    @Json(name = "attribute_code")
    val attributeCode: String,
    @Json(name = "value")
    val value: String
):Parcelable {
    companion object CREATOR : Parcelable.Creator<AddressesCustomAttribute> {
        override fun createFromParcel(parcel: Parcel): AddressesCustomAttribute {
            // Both fields are non-null when written, so the !! reads hold for parcels produced by
            // writeToParcel.
            return AddressesCustomAttribute(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddressesCustomAttribute?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attributeCode)
        parcel.writeString(value)
    }
}
