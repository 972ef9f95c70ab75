/*
 * Carries an optional option_id. Moshi maps it to JSON under the option_id key, and it travels
 * between Android components as a Parcelable.
 */
package com.kr.aldawaa.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetChildWithSkuRequestModel(

    @Json(name = "option_id")
    val optionId: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetChildWithSkuRequestModel> = Creator()
    }

    class Creator : Parcelable.Creator<GetChildWithSkuRequestModel> {
        /**
         * Reads the single string that writeToParcel writes. If fields are added, both methods
         * must read and write them in the same order.
         */
        override fun createFromParcel(parcel: Parcel) = GetChildWithSkuRequestModel(
            parcel.readString()
        )

        override fun newArray(size: Int): Array<GetChildWithSkuRequestModel?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(optionId)
    }
}
