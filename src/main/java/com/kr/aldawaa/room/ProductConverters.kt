/*
 * Room calls fromProduct when writing a row and toProduct when reading it. Both map null to null,
 * so an absent product stays a null column.
 */
package com.kr.aldawaa.room

import androidx.room.TypeConverter
import com.kr.aldawaa.models.ProductResponseModel
import com.squareup.moshi.Moshi

/**
 * Stores a wishlist item's product as JSON text in one column (wishlist_table's product).
 */
class ProductConverters {

    @TypeConverter
    fun fromProduct(product: ProductResponseModel.Item?): String? {
        val moshi = Moshi.Builder().build()
        return product?.let { moshi.adapter(ProductResponseModel.Item::class.java).toJson(it) }
    }

    @TypeConverter
    fun toProduct(productStr: String?): ProductResponseModel.Item? {
        val moshi = Moshi.Builder().build()
        // fromJson returns null for the text null and throws on malformed text.
        return productStr?.let { moshi.adapter(ProductResponseModel.Item::class.java).fromJson(it) }
    }
}
