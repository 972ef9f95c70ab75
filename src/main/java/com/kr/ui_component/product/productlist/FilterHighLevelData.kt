/*
 * Carries a filter's code, name and optional checked state, and writes them into an Android Parcel
 * and rebuilds them from it in one fixed field order.
 */
package com.kr.ui_component.product.productlist

import android.os.Parcel
import android.os.Parcelable

data class FilterHighLevelData(
    val code: String,
    val name: String,
    var  checked: Boolean? = null,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        // A presence flag, followed by the value when present
        val checked = checked
        if (checked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (checked) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterHighLevelData> {
        override fun createFromParcel(parcel: Parcel): FilterHighLevelData {
            // Reads the fields in the order writeToParcel wrote them. The second readInt runs only
            // when the presence int is nonzero, so null takes one int and true or false takes two.
            return FilterHighLevelData(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FilterHighLevelData?> {
            return arrayOfNulls(size)
        }
    }
}
