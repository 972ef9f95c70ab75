/*
 * Holds one region decoded from JSON through a Moshi-generated adapter and lets it be passed in a
 * Parcel. writeToParcel and Creator must keep the same field order (string, string, int), or every
 * read after a mismatch is shifted.
 */
package com.kr.aldawaa.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Region(
    @Json(name="region") var region: String?,
    @Json(name="region_code") var regionCode: String?,
    @Json(name="region_id") var regionId: Int
): Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(region)
        writeString(regionCode)
        writeInt(regionId)
    }

    class Creator : Parcelable.Creator<Region> {
        override fun createFromParcel(source: Parcel): Region = Region(
            source.readString(),
            source.readString(),
            source.readInt()
        )
        override fun newArray(size: Int): Array<Region?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Region> = Creator()
    }
}
