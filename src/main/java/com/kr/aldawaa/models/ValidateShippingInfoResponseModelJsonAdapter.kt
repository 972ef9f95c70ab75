/*
 * Converts ValidateShippingInfoResponseModel to and from JSON through Moshi. fromJson skips
 * unknown keys, passes each known key to a delegate adapter, and clears one mask bit per property
 * it reads. If both properties were read, it calls the primary constructor. Otherwise it looks up
 * the defaults-aware constructor once, caches it, and Kotlin fills in the missing values. toJson
 * writes both fields in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidateShippingInfoResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidateShippingInfoResponseModel>() {
    /**
     * The order of keys here fixes the indices that selectName returns: 0 for count and 1 for
     * invalid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "invalid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java, emptySet(), "count"
    )

    private val listOfInvalidAdapter: JsonAdapter<List<ValidateShippingInfoResponseModel.Invalid>> =
        moshi.adapter<List<ValidateShippingInfoResponseModel.Invalid>>(
            Types.newParameterizedType(List::class.java, ValidateShippingInfoResponseModel.Invalid::class.java),
            emptySet(), "invalid"
        )

    @Volatile
    private var constructorRef: Constructor<ValidateShippingInfoResponseModel>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ValidateShippingInfoResponseModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ValidateShippingInfoResponseModel {
        var count: Int? = 0
        var invalid: List<ValidateShippingInfoResponseModel.Invalid>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    count = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    invalid = listOfInvalidAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("invalid", "invalid", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // All properties were present, so the primary constructor can be used directly.
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ValidateShippingInfoResponseModel(count!!, invalid!!)
        } else {
            val localConstructor: Constructor<ValidateShippingInfoResponseModel> =
                this.constructorRef ?:
                ValidateShippingInfoResponseModel::class.java.getDeclaredConstructor(
                     Int::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Each mask bit that is still set makes Kotlin ignore the count or null passed for
            // that parameter and use the declared default instead; the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(count, invalid, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ValidateShippingInfoResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("invalid")
        listOfInvalidAdapter.toJson(writer, value_.invalid)
        writer.endObject()
    }
}
