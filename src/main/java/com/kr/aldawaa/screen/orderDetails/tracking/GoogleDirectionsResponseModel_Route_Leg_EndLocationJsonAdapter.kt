/*
 * Maps an EndLocation to and from a JSON object with "lat" and "lng" keys, both read and written
 * as doubles. fromJson uses a single Double adapter for both keys. It clears bit 0 for "lat" and
 * bit 1 for "lng". When both bits are cleared, it builds the object directly; otherwise it uses a
 * cached reflective defaults constructor. toJson writes "lat" then "lng".
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoogleDirectionsResponseModel_Route_Leg_EndLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoogleDirectionsResponseModel.Route.Leg.EndLocation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    /**
     * One adapter serves both coordinates because they share the Double type.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(), "lat")

    @Volatile
    private var constructorRef: Constructor<GoogleDirectionsResponseModel.Route.Leg.EndLocation>? = null

    /**
     * 73 equals 21 + 51 + 1 characters for the prefix, the type name and ')'.
     */
    public override fun toString(): String =
        buildString(73) {
            append("GeneratedJsonAdapter(").append("GoogleDirectionsResponseModel.Route.Leg.EndLocation").append(')'
                )
        }

    public override fun fromJson(reader: JsonReader): GoogleDirectionsResponseModel.Route.Leg.EndLocation {
        var lat: Double = 0.0
        // lng starts at 0.0, copied from lat. If "lng" is absent, this value is only a
        // placeholder, because its mask bit stays set.
        var lng: Double = lat
        // Each bit still set marks a property that was absent and takes its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null coordinate throws instead of becoming 0.0. Keys that are not in the
                    // options table reach the -1 branch and are skipped together with their
                    // values.
                    lat = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    lng = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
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
        // The test equals -4 only when both coordinates were read. For example, {"lat": 1.5}
        // leaves mask0 at -2 and falls through to the reflective constructor.
        if (mask0 == 0xfffffffc.toInt()) {
            return GoogleDirectionsResponseModel.Route.Leg.EndLocation(
                lat = lat,
                lng = lng,
            )
        }
        // Some properties are missing, so go through the synthetic defaults constructor.
        val localConstructor: Constructor<GoogleDirectionsResponseModel.Route.Leg.EndLocation> =
            this.constructorRef ?: GoogleDirectionsResponseModel.Route.Leg.EndLocation::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bits still set in mask0 make the constructor use the defaults for those coordinates.
        return localConstructor.newInstance(lat, lng, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value_: GoogleDirectionsResponseModel.Route.Leg.EndLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        this.doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        this.doubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
