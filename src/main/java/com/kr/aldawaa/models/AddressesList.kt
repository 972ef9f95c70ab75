/*
 * Wraps a mutable list of Addresses for JSON through a Moshi generated adapter and for Parcel
 * transport. In a Parcel it writes the list size and then each address through that address's own
 * writeToParcel.
 */
package com.kr.aldawaa.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressesList (

    @Json(name = "addresses")
    var addresses: MutableList<Addresses>
): Parcelable {
    // Parcel layout: element count followed by each element, without null markers
    constructor(parcel: Parcel) : this(
        MutableList(parcel.readInt()) { Addresses.CREATOR.createFromParcel(parcel) }) {
    }

    /**
     * Must mirror the reading constructor: the count first, then each address in list order. An
     * empty list writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addresses.size)
        for (address in addresses) {
            address.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressesList> {
        override fun createFromParcel(parcel: Parcel): AddressesList {
            return AddressesList(parcel)
        }

        override fun newArray(size: Int): Array<AddressesList?> {
            return arrayOfNulls(size)
        }
    }
}
