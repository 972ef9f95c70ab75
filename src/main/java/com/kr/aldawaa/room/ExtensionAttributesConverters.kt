/*
 * Stores an order's extension attributes as one JSON text column and parses them back, building a
 * fresh Moshi adapter for that single object type on every call.
 */
package com.kr.aldawaa.room

import androidx.room.TypeConverter
import com.kr.aldawaa.models.OrdersListsModel
import com.squareup.moshi.Moshi

class ExtensionAttributesConverters {

    @TypeConverter
    fun fromOrderItems(extension: OrdersListsModel.Items.ExtensionAttributes): String {
        val moshi = Moshi.Builder().build()
        return moshi.adapter(
                OrdersListsModel.Items.ExtensionAttributes::class.java
            ).toJson(extension)
    }

    /**
     * Malformed text throws, and the JSON literal null yields null.
     */
    @TypeConverter
    fun toOrdersItems(itemL2Str: String): OrdersListsModel.Items.ExtensionAttributes? {
        val moshi = Moshi.Builder().build()
        return moshi.adapter(
                OrdersListsModel.Items.ExtensionAttributes::class.java
            ).fromJson(itemL2Str)
    }


}
