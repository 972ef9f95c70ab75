/*
 * Converts OptainCartIdGuestModel to and from JSON with the keys "message", "quote_id" and
 * "status". fromJson reads each known key through a nullable adapter, so explicit nulls are kept,
 * and clears one mask bit for each key it sees. If all three keys were seen, it calls the
 * constructor directly. Otherwise it passes the mask to Kotlin's default-argument constructor,
 * looked up once by reflection and cached, so missing keys take the model's defaults. toJson
 * writes all three keys.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OptainCartIdGuestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OptainCartIdGuestModel>() {
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>

    @Volatile
    private var constructorRef: Constructor<OptainCartIdGuestModel>? = null

    init {
        this.options = JsonReader.Options.of(*arrayOf<String>("message", "quote_id", "status"))
        this.nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "message")
        this.nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "status")
    }

    override fun fromJson(
        reader: JsonReader
    ): OptainCartIdGuestModel {
        var message: String? = null
        var quoteId: String? = null
        var status: Boolean? = null
        // Each bit still set marks a property absent from the JSON
        var index: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values, so extra fields do
            // not make parsing fail.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null stores null and still clears the bit, so the default "" is not
                    // applied; only a missing key gets the default.
                    message = nullableStringAdapter.fromJson(reader)
                    index = index and 1.inv()
                }

                1 -> {
                    quoteId = nullableStringAdapter.fromJson(reader)
                    index = index and 2.inv()
                }

                2 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                    index = index and 4.inv()
                }

            }
        }
        reader.endObject()
        // -8 means bits 0, 1 and 2 are all cleared, so every key was present.
        if (index == -8) {
            return OptainCartIdGuestModel(message, quoteId, status)
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameters are the three properties, the bit mask and Kotlin's
                // default-constructor marker, matching the synthetic constructor generated for
                // default arguments.
                constructorRef = OptainCartIdGuestModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // Example: {"quote_id":"7"} gives index -1 and 2.inv() = -3, so message and status
            // take their defaults "" and false while quoteId is "7".
            return constructorRef.newInstance(message, quoteId, status, index, null)
        }
    }

    override fun toJson(
        writer: JsonWriter, value: OptainCartIdGuestModel?
    ) {
        // Null input is rejected; wrapping the adapter with nullSafe() makes it write JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("quote_id")
        nullableStringAdapter.toJson(writer, value.quoteId)
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(44).apply {
            append("GeneratedJsonAdapter(");
            append("OptainCartIdGuestModel");
            append(')')
        }.toString()
    }
}
