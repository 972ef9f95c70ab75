/*
 * Reads and writes ShowShippingSlotsRequestModel as a JSON object with a single shippingCity
 * string. fromJson tracks in a bitmask whether the field appeared. When it did not, fromJson calls
 * the synthetic defaults constructor through reflection, so the declared empty-string default
 * applies.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShowShippingSlotsRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShowShippingSlotsRequestModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("shippingCity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "shippingCity")

    @Volatile
    private var constructorRef: Constructor<ShowShippingSlotsRequestModel>? = null

    /**
     * 51 is the exact result length: 21 for the prefix, 29 for the model name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("ShowShippingSlotsRequestModel").append(')') }

    override fun fromJson(reader: JsonReader): ShowShippingSlotsRequestModel {
        var shippingCity: String? = null
        // All bits are set at the start, and reading shippingCity clears bit 0.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here, so it does not fall back to the empty default.
                    shippingCity = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingCity",
                        "shippingCity", reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // For the input {} the mask stays -1 and does not equal 0xfffffffe, so the reflective path
        // builds the model with shippingCity set to the empty string.
        if (mask == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ShowShippingSlotsRequestModel(
                shippingCity!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ShowShippingSlotsRequestModel> =
                this.constructorRef ?:
                ShowShippingSlotsRequestModel::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                shippingCity,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShowShippingSlotsRequestModel?) {
        // Null models are rejected; callers that need null output must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shippingCity")
        this.stringAdapter.toJson(writer, value_.shippingCity)
        writer.endObject()
    }
}
