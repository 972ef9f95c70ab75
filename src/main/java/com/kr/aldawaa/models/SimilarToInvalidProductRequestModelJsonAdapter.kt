/*
 * Converts SimilarToInvalidProductRequestModel to and from a JSON object whose only key is
 * "shippingCity", using Moshi. fromJson matches names against the options table, decodes the value
 * with the shared string adapter and clears a mask bit when the field is seen. That mask then
 * picks between the plain constructor and a reflected constructor that applies Kotlin default
 * values to unset fields. toJson writes the same single key back.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SimilarToInvalidProductRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SimilarToInvalidProductRequestModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("shippingCity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "shippingCity")

    @Volatile
    private var constructorRef: Constructor<SimilarToInvalidProductRequestModel>? = null

    override fun toString(): String = buildString(57) {
	    append("GeneratedJsonAdapter(").append("SimilarToInvalidProductRequestModel").append(')') 
	}

    override fun fromJson(reader: JsonReader): SimilarToInvalidProductRequestModel {
        var shippingCity: String? = null
        // All bits start set and bit 0 is cleared once shippingCity is read, so a complete object
        // leaves -2 (0xfffffffe) and one without the key leaves -1.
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
                    // An explicit JSON null throws instead of falling back to the default.
                    shippingCity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingCity", "shippingCity", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            SimilarToInvalidProductRequestModel(
                shippingCity = shippingCity!!
            )
        } else {
            // Reached when the key was absent: for {} the mask stays -1, telling the constructor
            // to use shippingCity's default instead of the null passed.
            val localConstructorRef = constructorRef
                    ?: SimilarToInvalidProductRequestModel::class.java.getDeclaredConstructor(
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            localConstructorRef.newInstance(
                shippingCity,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SimilarToInvalidProductRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shippingCity")
        stringAdapter.toJson(writer, value_.shippingCity)
        writer.endObject()
    }
}
