/*
 * Converts ErrorResponse to and from JSON with Moshi. fromJson walks the object once. It matches
 * each key against the options table by index and hands the value to the adapter for that field's
 * type, and the nested object goes to whatever adapter Moshi supplies for Parameters. Every field
 * is nullable, so an absent key simply stays null and no key is required. toJson writes all four
 * names in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ErrorResponse>() {

    /**
     * Indices must match the when branches in fromJson: 0 is code, 1 is message, 2 is parameters
     * and 3 is trace.
     */
    private val options = JsonReader.Options.of(
        "code",
        "message",
        "parameters",
        "trace"
    )

    /**
     * Uses the boxed Integer type so that a JSON null can be read as a null code.
     */
    private val codeAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "code")
    /**
     * This one adapter is shared by message and trace.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "message")
    private val parametersAdapter = moshi.adapter<ErrorResponse.Parameters?>(ErrorResponse.Parameters::class.java, emptySet(), "parameters")


    override fun toString(): String {
        return "GeneratedJsonAdapter(ErrorResponse)"
    }

    override fun fromJson(reader: JsonReader): ErrorResponse {
        reader.beginObject()
        var code: Int? = null
        var message: String? = null
        var parameters: ErrorResponse.Parameters? = null
        var trace: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = codeAdapter.fromJson(reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                }
                2 -> {
                    parameters = parametersAdapter.fromJson(reader)
                }
                3 -> {
                    trace = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName returns -1 for an unknown key, and both its name and value are
                    // skipped so that extra fields in a response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorResponse(
            code,
            message,
            parameters,
            trace
        )
    }

    override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("parameters")
        parametersAdapter.toJson(writer, value_.parameters)
        writer.name("trace")
        stringAdapter.toJson(writer, value_.trace)
        writer.endObject()
    }
}
