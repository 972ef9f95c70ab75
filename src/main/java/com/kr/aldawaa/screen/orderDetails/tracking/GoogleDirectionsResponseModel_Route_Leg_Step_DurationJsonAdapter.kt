/*
 * Handles the JSON form of Step.Duration, an object with "text" and "value". Reading clears one
 * bitmask bit for each key found and rejects nulls. It builds the object directly when both keys
 * are present, or through a cached defaults-aware constructor when either is missing. Writing
 * emits both keys in fixed order.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoogleDirectionsResponseModel_Route_Leg_Step_DurationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GoogleDirectionsResponseModel.Route.Leg.Step.Duration>() {
    /**
     * The index of each name here selects the matching branch in fromJson's when block.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<GoogleDirectionsResponseModel.Route.Leg.Step.Duration>? = null

    override fun toString(): String =
        buildString(75) {
            append("GeneratedJsonAdapter(").append("GoogleDirectionsResponseModel.Route.Leg.Step.Duration").append(')')
        }

    override fun fromJson(reader: JsonReader): GoogleDirectionsResponseModel.Route.Leg.Step.Duration {
        var text: String? = null
        // A primitive-friendly 0 placeholder is used so the reflective constructor call can unbox
        // it when "value" is missing; the mask bit makes Kotlin ignore it.
        var value: Int? = 0
        // -1 has every bit set. Reading text clears bit 0 and reading value clears bit 1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "text",
                            "text",
                            reader,
                        )
                    mask0 = mask0 and 0x0001.inv()
                }

                1 -> {
                    value =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "value__",
                            "value",
                            reader,
                        )
                    // A repeated "value" key replaces the earlier number and clears the same bit
                    // again.
                    mask0 = mask0 and 0x0002.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only if both keys were seen. If only "value" was read, mask0 is 0xFFFFFFFD and text
        // falls back to its default below.
        if (mask0 == 0x0003.inv()) {
            return GoogleDirectionsResponseModel.Route.Leg.Step.Duration(
                text = text!!,
                value = value!!,
            )
        }
        // The volatile cache lets every later partial object skip the getDeclaredConstructor
        // search.
        val localConstructorRef = constructorRef
        val constructorRef =
            localConstructorRef ?: GoogleDirectionsResponseModel.Route.Leg.Step.Duration::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                this.constructorRef = it
            }
        // text may be null here; it is a placeholder in the slot whose mask bit tells Kotlin to
        // use the default.
        return constructorRef.newInstance(text, value, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GoogleDirectionsResponseModel.Route.Leg.Step.Duration?,
    ) {
        // A null Duration cannot be written directly; the message points to nullSafe() for that
        // case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always holds exactly these two keys, and nested writing goes through the same
        // String and Int adapters used for reading.
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
