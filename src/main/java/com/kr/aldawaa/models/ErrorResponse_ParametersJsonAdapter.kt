/*
 * Moshi adapter for the nested Parameters object of ErrorResponse. fromJson reads customerId and
 * mobile in any order and skips any other key. It leaves either field null when the key is absent
 * or holds JSON null. toJson writes both names in a fixed order, and throws if it is given a null
 * Parameters instead of writing null.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorResponse_ParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<ErrorResponse.Parameters>() {

    /**
     * Index 0 is customerId and index 1 is mobile, matching the when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "customerId",
        "mobile"
    )

    /**
     * This one nullable String adapter serves both fields.
     */
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "customerId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ErrorResponse.Parameters)"
    }

    override fun fromJson(reader: JsonReader): ErrorResponse.Parameters {
        reader.beginObject()
        var customerId: String? = null
        var mobile: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    customerId = stringAdapter.fromJson(reader)
                }
                1 -> {
                    mobile = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Keeps parsing tolerant of extra keys by discarding both the unmatched name
                    // and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorResponse.Parameters(
            customerId,
            mobile
        )
    }

    override fun toJson(writer: JsonWriter, value_: ErrorResponse.Parameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerId")
        stringAdapter.toJson(writer, value_.customerId)
        writer.name("mobile")
        stringAdapter.toJson(writer, value_.mobile)
        writer.endObject()
    }
}
