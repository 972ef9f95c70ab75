/*
 * Reads and writes Brand.CategoryDetails as a JSON object with no known properties: fromJson
 * consumes any object and throws away its members, and toJson always writes an empty object.
 */
package com.kr.components.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductStoresByLocationRespModel_Product_Brand_CategoryDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductStoresByLocationRespModel.Product.Brand.CategoryDetails>() {
    /**
     * With no names listed, selectName returns -1 for every member, so each member and any nested
     * value under it is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String =
            "GeneratedJsonAdapter(ProductStoresByLocationRespModel.Product.Brand.CategoryDetails)"

    override fun fromJson(reader: JsonReader):
            ProductStoresByLocationRespModel.Product.Brand.CategoryDetails {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A new instance is built with no arguments whatever the object held; input that is not a
        // JSON object fails at beginObject.
        return ProductStoresByLocationRespModel.Product.Brand.CategoryDetails()
    }

    override fun toJson(writer: JsonWriter,
            value_: ProductStoresByLocationRespModel.Product.Brand.CategoryDetails?) {
        // A null value throws here, so callers that need null written must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
