/*
 * Reads and writes ErrorResponseModel with Moshi and requires all three fields to be present and
 * non-null. fromJson collects values into nullable locals while it scans keys, and fails at once
 * if a key carries JSON null. It fails again at construction if any key never appeared. Unknown
 * keys are skipped. toJson writes message, code and trace in that order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ErrorResponseModel>() {

    private val options = JsonReader.Options.of(
        "message",
        "code",
        "trace"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "message"
    )

    /**
     * Uses the primitive int type, unlike the boxed type used where code is nullable.
     */
    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "code"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ErrorResponseModel)"
    }

    override fun fromJson(reader: JsonReader): ErrorResponseModel {
        reader.beginObject()
        // Locals start as null, so after the loop a null means the key never appeared.
        var message: String? = null
        var code: Int? = null
        var trace: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    // A key that is present with JSON null fails here with unexpectedNull, which
                    // is a different error from the missingProperty thrown later for an absent
                    // key.
                    if (message == null) {
                        throw Util.unexpectedNull(
                            "message", "message", reader)
                    }
                }
                1 -> {
                    code = intAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                2 -> {
                    trace = stringAdapter.fromJson(reader)
                    if (trace == null) {
                        throw Util.unexpectedNull(
                            "trace", "trace", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, the body {"message":"x","code":1} ends with trace still null, so
        // construction throws missingProperty for trace.
        return ErrorResponseModel(
            message = message ?: throw Util.missingProperty(
                "message", "message", reader),
            code = code ?: throw Util.missingProperty(
                "code", "code", reader),
            trace = trace ?: throw Util.missingProperty(
                "trace", "trace", reader)
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; a caller that needs null must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ErrorResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("trace")
        stringAdapter.toJson(writer, value_.trace)
        writer.endObject()
    }
}
