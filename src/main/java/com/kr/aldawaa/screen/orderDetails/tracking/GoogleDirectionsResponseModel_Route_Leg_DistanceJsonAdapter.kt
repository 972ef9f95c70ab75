/*
 * Maps a Distance to and from a JSON object with "text" and "value" keys using Moshi. fromJson
 * matches each key against a fixed options table and decodes its value with a String or Int
 * adapter. It clears one bit in a mask for each property it finds. If both properties are found,
 * it calls the normal constructor. Otherwise it calls a reflective defaults constructor, which is
 * cached in constructorRef. toJson always writes both keys, "text" then "value".
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoogleDirectionsResponseModel_Route_Leg_DistanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoogleDirectionsResponseModel.Route.Leg.Distance>() {
    /**
     * selectName returns 0 for "text", 1 for "value" and -1 for any other key, and the when
     * branches in fromJson switch on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "text")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "value")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; if two threads
     * race, the reflective lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<GoogleDirectionsResponseModel.Route.Leg.Distance>? = null

    /**
     * The capacity 70 is the 21 + 48 + 1 characters appended below.
     */
    public override fun toString(): String =
        buildString(70) {
            append("GeneratedJsonAdapter(").append("GoogleDirectionsResponseModel.Route.Leg.Distance").append(')')
        }

    public override fun fromJson(reader: JsonReader): GoogleDirectionsResponseModel.Route.Leg.Distance {
        var text: String? = null
        var value_: Int = 0
        // Each bit still set marks a property that was absent and takes its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null throws instead of being stored. If the key appears twice, the
                    // later value wins and bit 0 stays cleared.
                    text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    value_ = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys were read, -1 with bits 0 and 1 cleared gives 0xfffffffc, which is -4.
        // Any missing key leaves its bit set, so the test fails.
        if (mask0 == 0xfffffffc.toInt()) {
            return GoogleDirectionsResponseModel.Route.Leg.Distance(
                text = text as String,
                value = value_,
            )
        }
        // Some properties are missing, so go through the synthetic defaults constructor.
        val localConstructor: Constructor<GoogleDirectionsResponseModel.Route.Leg.Distance> =
            this.constructorRef ?: GoogleDirectionsResponseModel.Route.Leg.Distance::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For each bit still set in mask0, the constructor uses the property's default and ignores
        // the null or 0 placeholder passed here.
        return localConstructor.newInstance(text, value_, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value_: GoogleDirectionsResponseModel.Route.Leg.Distance?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.text)
        writer.name("value")
        this.intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
