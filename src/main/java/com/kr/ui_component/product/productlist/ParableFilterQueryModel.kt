/*
 * Wraps a mutable list of query entries so the whole list can pass through an Android Parcel. Each
 * entry has an optional code, name, key and checked state. The outer writer stores the list size
 * and then hands each entry to that entry's own writer. The outer reader reads that size and
 * rebuilds the same number of entries with the entry creator, so both sides must keep the same
 * order.
 */
package com.kr.ui_component.product.productlist

import android.os.Parcel
import android.os.Parcelable

data class ParableFilterQueryModel(val query: MutableList<QueryObj> = mutableListOf()) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(query.size)
        for (queryObj in query) {
            queryObj.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ParableFilterQueryModel> {
        override fun createFromParcel(parcel: Parcel): ParableFilterQueryModel {
            val size = parcel.readInt()
            // Sizes the list from the stored count. A count of zero gives an empty list, and the
            // loop below does not run.
            val list = ArrayList<QueryObj>(size)
            for (i in 0 until size) {
                list.add(QueryObj.CREATOR.createFromParcel(parcel))
            }
            return ParableFilterQueryModel(list)
        }

        override fun newArray(size: Int): Array<ParableFilterQueryModel?> {
            return arrayOfNulls(size)
        }
    }

    data class QueryObj(
        var code: String? = null,
        val name: String? = null,
        val key: String? = null,
        var checked: Boolean? = null,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(name)
            parcel.writeString(key)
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

        companion object CREATOR : Parcelable.Creator<QueryObj> {
            override fun createFromParcel(parcel: Parcel): QueryObj {
                // Unlike FilterHighLevelData, the strings are read without !!, so a null code,
                // name or key written by writeToParcel comes back as null.
                return QueryObj(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<QueryObj?> {
                return arrayOfNulls(size)
            }
        }
    }
}
