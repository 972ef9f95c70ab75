/*
 * Maps a JSON object with "text" and "value" keys to a Step.Distance and back through Moshi.
 * fromJson tracks which of the two keys appeared in a bitmask and throws on explicit nulls. If
 * both keys are present it calls the constructor directly; if not, it uses a cached reflective
 * constructor that applies Kotlin defaults for the absent ones.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoogleDirectionsResponseModel_Route_Leg_Step_DistanceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GoogleDirectionsResponseModel.Route.Leg.Step.Distance>() {
    /**
     * The positions 0 and 1 in this list are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<GoogleDirectionsResponseModel.Route.Leg.Step.Distance>? = null

    override fun toString(): String =
        buildString(75) {
            append("GeneratedJsonAdapter(").append("GoogleDirectionsResponseModel.Route.Leg.Step.Distance").append(')')
        }

    override fun fromJson(reader: JsonReader): GoogleDirectionsResponseModel.Route.Leg.Step.Distance {
        var text: String? = null
        // This starts at 0 rather than null because the defaults constructor takes a primitive
        // int. Passing null there would make the reflective call fail to unbox it when the key is
        // absent.
        var value: Int? = 0
        // Bit 0 tracks text and bit 1 tracks value. A bit left set means that key never appeared.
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
                    // A JSON null here throws instead of storing null, so value is never null
                    // after this branch.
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
        // Both low bits are cleared only when both keys were read. For example, if only "text"
        // appeared, mask0 is 0xFFFFFFFE, so it takes the reflective path below.
        if (mask0 == 0x0003.inv()) {
            return GoogleDirectionsResponseModel.Route.Leg.Step.Distance(
                text = text!!,
                value = value!!,
            )
        }
        // The constructor is looked up once and then reused by later calls. A race between threads
        // only repeats the lookup.
        val localConstructorRef = constructorRef
        val constructorRef =
            localConstructorRef ?: GoogleDirectionsResponseModel.Route.Leg.Step.Distance::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                this.constructorRef = it
            }
        // The set bits in mask0 tell Kotlin which parameters get their defaults; the values passed
        // for those slots (null or 0) are ignored.
        return constructorRef.newInstance(text, value, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GoogleDirectionsResponseModel.Route.Leg.Step.Distance?,
    ) {
        // Both properties are always written, in the same key order that fromJson accepts.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
