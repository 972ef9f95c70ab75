/*
 * Lets Room store a list of order items as one JSON text column, converting both ways with the
 * same List<Item> adapter.
 */
package com.kr.aldawaa.room

import androidx.room.TypeConverter
import com.kr.aldawaa.models.OrdersListsModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Converters {

    @TypeConverter
    fun fromOrderItems(itemL2: List<OrdersListsModel.Items.Item>): String {
        val moshi = Moshi.Builder().build()
        return moshi.adapter<List<OrdersListsModel.Items.Item>>(
            Types.newParameterizedType(
            List::class.java,
            OrdersListsModel.Items.Item::class.java
        )).toJson(itemL2)
    }

    /**
     * Returns null only when the stored text is the JSON literal null; malformed text throws.
     */
    @TypeConverter
    fun toOrdersItems(itemL2Str: String): List<OrdersListsModel.Items.Item>? {
        val moshi = Moshi.Builder().build()
        return moshi.adapter<List<OrdersListsModel.Items.Item>>(
            Types.newParameterizedType(
            List::class.java,
                OrdersListsModel.Items.Item::class. java
        )).fromJson(itemL2Str)
    }


}
