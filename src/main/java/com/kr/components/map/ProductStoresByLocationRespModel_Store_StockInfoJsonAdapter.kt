/*
 * Converts a store's stock details between JSON and
 * ProductStoresByLocationRespModel.Store.StockInfo with Moshi. fromJson matches each key against
 * options and reads it with a nullable delegate adapter. It also clears one bit per key in a mask.
 * That mask then picks either the plain constructor or a reflective defaults constructor, cached
 * in constructorRef. toJson writes the three fields back in a fixed order and rejects a null
 * value.
 */
package com.kr.components.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductStoresByLocationRespModel_Store_StockInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductStoresByLocationRespModel.Store.StockInfo>() {

    /**
     * selectName returns the index of the matching key in this list, so the branches 0, 1 and 2 in
     * fromJson must stay in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isValueRounded", "stockLevel",
        "stockLevelStatus")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isValueRounded")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "stockLevel")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "stockLevelStatus")

    @Volatile
    private var constructorRef:
            Constructor<ProductStoresByLocationRespModel.Store.StockInfo>? = null

    override fun toString(): String {
        val stringBuilder = StringBuilder(70)
        stringBuilder.append("GeneratedJsonAdapter(").append("ProductStoresByLocationRespModel.Store.StockInfo").append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): ProductStoresByLocationRespModel.Store.StockInfo {
        var isValueRounded: Boolean? = null
        var stockLevel: Int? = null
        var stockLevelStatus: String? = null
        // Starts with every bit set; reading a key clears bit 0, 1 or 2, so a key present with a
        // JSON null still counts as present and yields null, not the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is dropped together with its value, so unknown fields
                    // never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isValueRounded = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    stockLevel = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    stockLevelStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // All three fields were present, so the primary constructor can be used directly
        return if (mask0 == 7.inv()) {
            ProductStoresByLocationRespModel.Store.StockInfo(
                isValueRounded = isValueRounded,
                stockLevel = stockLevel,
                stockLevelStatus = stockLevelStatus,
            )
        } else {
            // At least one key was missing. The defaults constructor takes the mask, and each set
            // bit makes it use that parameter's declared default. For example, if only stockLevel
            // was read, mask0 is -1 and 2.inv(), which is ...11111101, so isValueRounded and
            // stockLevelStatus take defaults; the final null fills the marker parameter.
            val localConstructor: Constructor<ProductStoresByLocationRespModel.Store.StockInfo> =
                this.constructorRef ?:
                ProductStoresByLocationRespModel.Store.StockInfo::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                isValueRounded,
                stockLevel,
                stockLevelStatus,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: ProductStoresByLocationRespModel.Store.StockInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three names are written every time, including those whose values are null.
        writer.name("isValueRounded")
        nullableBooleanAdapter.toJson(writer, value_.isValueRounded)

        writer.name("stockLevel")
        nullableIntAdapter.toJson(writer, value_.stockLevel)

        writer.name("stockLevelStatus")
        nullableStringAdapter.toJson(writer, value_.stockLevelStatus)

        writer.endObject()
    }
}
