/*
 * Maps a StartLocation to and from a JSON object with "lat" and "lng" double keys. fromJson scans
 * the object, decodes the matched keys with one shared Double adapter and skips every other key.
 * It tracks which coordinates were missing in a bit mask. A full object uses the direct
 * constructor. A partial one uses a defaults constructor, which is found by reflection and kept in
 * constructorRef. toJson writes both coordinates in fixed order.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoogleDirectionsResponseModel_Route_Leg_StartLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoogleDirectionsResponseModel.Route.Leg.StartLocation>() {
    /**
     * "lat" maps to index 0 and "lng" to index 1. These indices line up with the mask bits cleared
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(), "lat")

    @Volatile
    private var constructorRef: Constructor<GoogleDirectionsResponseModel.Route.Leg.StartLocation>? = null

    /**
     * 75 is the exact length: 21 for the prefix, 53 for the type name and 1 for ')'.
     */
    public override fun toString(): String =
        buildString(75) {
            append("GeneratedJsonAdapter(").append("GoogleDirectionsResponseModel.Route.Leg.StartLocation")
                .append(')')
        }

    public override fun fromJson(reader: JsonReader): GoogleDirectionsResponseModel.Route.Leg.StartLocation {
        var lat: Double = 0.0
        // This is a placeholder copied from lat's 0.0. It is not used as a real value if "lng"
        // never appears.
        var lng: Double = lat
        // Each bit still set marks a property that was absent and takes its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    lat = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // If the key is repeated, the last value is kept. A JSON null raises an error
                    // instead.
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
        // 0xfffffffc (-4) means both coordinates were read. Any other mask value means at least
        // one was absent.
        if (mask0 == 0xfffffffc.toInt()) {
            return GoogleDirectionsResponseModel.Route.Leg.StartLocation(
                lat = lat,
                lng = lng,
            )
        }
        // Some properties are missing, so go through the synthetic defaults constructor.
        val localConstructor: Constructor<GoogleDirectionsResponseModel.Route.Leg.StartLocation> =
            this.constructorRef ?: GoogleDirectionsResponseModel.Route.Leg.StartLocation::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(lat, lng, mask0, null)
    }

    /**
     * Writes both coordinates unconditionally. A null argument throws, so nullable values need the
     * nullSafe wrapper.
     */
    public override fun toJson(writer: JsonWriter, value_: GoogleDirectionsResponseModel.Route.Leg.StartLocation?) {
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
