/*
 * Room type converters that store two kinds of nested list as a single JSON string column and read
 * them back. Each pair of methods builds the same List<T> Moshi adapter, so the text one method
 * writes is exactly the format its partner parses.
 */
package com.kr.aldawaa.room

import androidx.room.TypeConverter
import com.kr.aldawaa.models.CategoryResponseModel
import com.kr.aldawaa.models.ProductResponseModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryConverters {

    @TypeConverter
    fun fromOrderItems(list: List<CategoryResponseModel.ChildrenData.ChildrenDataSub>): String {
        // A new Moshi instance and adapter are built on every call; nothing is cached between
        // conversions.
        val moshi = Moshi.Builder().build()
        return moshi.adapter<List<CategoryResponseModel.ChildrenData.ChildrenDataSub>>(
            Types.newParameterizedType(
            List::class.java,
            CategoryResponseModel.ChildrenData.ChildrenDataSub::class.java
        )).toJson(list)
    }

    @TypeConverter
    fun toOrdersItems(list: String): List<CategoryResponseModel.ChildrenData.ChildrenDataSub>? {
        // fromJson throws on malformed text and returns null when the column holds the JSON
        // literal null.
        val moshi = Moshi.Builder().build()
        return moshi.adapter<List<CategoryResponseModel.ChildrenData.ChildrenDataSub>>(
            Types.newParameterizedType(
            List::class.java,
            CategoryResponseModel.ChildrenData.ChildrenDataSub::class.java
        )).fromJson(list)
    }
    /**
     * Same round trip as the pair above, applied to lists of product specifications.
     */
    @TypeConverter
    fun fromProductsList(list: List<ProductResponseModel.Item.ExtensionAttributes.Specification>): String {
        val moshi = Moshi.Builder().build()
        return moshi.adapter<List<ProductResponseModel.Item.ExtensionAttributes.Specification>>(
            Types.newParameterizedType(
                List::class.java,
                ProductResponseModel.Item.ExtensionAttributes.Specification::class.java
            )).toJson(list)
    }

    @TypeConverter
    fun toProductsList(list: String): List<ProductResponseModel.Item.ExtensionAttributes.Specification>? {
        val moshi = Moshi.Builder().build()
        return moshi.adapter<List<ProductResponseModel.Item.ExtensionAttributes.Specification>>(
            Types.newParameterizedType(
                List::class.java,
                ProductResponseModel.Item.ExtensionAttributes.Specification::class.java
            )).fromJson(list)
    }


}
