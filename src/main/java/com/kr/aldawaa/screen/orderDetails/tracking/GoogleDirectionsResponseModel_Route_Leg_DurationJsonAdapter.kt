/*
 * Maps a Duration to and from a JSON object with "text" and "value" keys. fromJson reads the keys
 * in any order and ignores unknown ones. A two-bit mask records which properties were present. A
 * complete object goes straight to the constructor. A partial object goes through a defaults
 * constructor, which is looked up by reflection once and then reused. toJson is the reverse: it
 * writes "text" and then "value", and it rejects a null Duration.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoogleDirectionsResponseModel_Route_Leg_DurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoogleDirectionsResponseModel.Route.Leg.Duration>() {
    /**
     * The index that selectName returns from this table is the position of the key here: "text" is
     * 0 and "value" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "text")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<GoogleDirectionsResponseModel.Route.Leg.Duration>? = null

    /**
     * 70 fits "GeneratedJsonAdapter(" (21) plus the 48-character type name plus ')'.
     */
    public override fun toString(): String =
        buildString(70) {
            append("GeneratedJsonAdapter(").append("GoogleDirectionsResponseModel.Route.Leg.Duration").append(')')
        }

    public override fun fromJson(reader: JsonReader): GoogleDirectionsResponseModel.Route.Leg.Duration {
        var text: String? = null
        var value_: Int = 0
        // Each bit still set marks a property that was absent and takes its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // An explicit null fails with an error instead of being stored. Clearing bit 1
                    // marks "value" as present.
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
        // Only the case where both keys were found yields 0xfffffffc. For example, if "value" is
        // missing, mask0 stays 0xfffffffe and the defaults path runs.
        if (mask0 == 0xfffffffc.toInt()) {
            return GoogleDirectionsResponseModel.Route.Leg.Duration(
                text = text as String,
                value = value_,
            )
        }
        // Some properties are missing, so go through the synthetic defaults constructor.
        val localConstructor: Constructor<GoogleDirectionsResponseModel.Route.Leg.Duration> =
            this.constructorRef ?: GoogleDirectionsResponseModel.Route.Leg.Duration::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments are the two fields, the bit mask of absent properties and a null marker
        // argument.
        return localConstructor.newInstance(text, value_, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value_: GoogleDirectionsResponseModel.Route.Leg.Duration?) {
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
