/*
 * Reads and writes Category.CategoryDetails as an empty JSON object: every incoming member is
 * discarded, and output is always {}.
 */
package com.kr.components.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductStoresByLocationRespModel_Product_Category_CategoryDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductStoresByLocationRespModel.Product.Category.CategoryDetails>() {
    /**
     * An empty options list sends every member name to the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String =
            "GeneratedJsonAdapter(ProductStoresByLocationRespModel.Product.Category.CategoryDetails)"

    override fun fromJson(reader: JsonReader):
            ProductStoresByLocationRespModel.Product.Category.CategoryDetails {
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
        // The result never depends on the input's contents, because no member is read into it.
        return ProductStoresByLocationRespModel.Product.Category.CategoryDetails()
    }

    override fun toJson(writer: JsonWriter,
            value_: ProductStoresByLocationRespModel.Product.Category.CategoryDetails?) {
        // A null value is not written as JSON null here and must go through nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
