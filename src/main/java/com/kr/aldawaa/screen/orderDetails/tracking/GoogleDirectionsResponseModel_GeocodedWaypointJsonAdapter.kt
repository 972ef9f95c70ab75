/*
 * Converts one geocoded waypoint between JSON and GoogleDirectionsResponseModel.GeocodedWaypoint,
 * using the same scheme as the response adapter. Keys are matched by index against a fixed option
 * list, and each field that is read clears one mask bit. A full mask selects the primary
 * constructor, and any gap goes through the reflective defaults constructor, which is cached after
 * its first lookup. toJson writes the three fields back in a fixed order.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class
        GoogleDirectionsResponseModel_GeocodedWaypointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoogleDirectionsResponseModel.GeocodedWaypoint>() {
    // Index 0 is geocoder_status, 1 is place_id and 2 is types; the when branches in fromJson must
    // keep this order.
    private val options: JsonReader.Options =
        JsonReader.Options.of("geocoder_status", "place_id", "types")

    // This one string adapter reads and writes both geocoder_status and place_id.
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "geocoderStatus")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "types")

    @Volatile
    private var constructorRef: Constructor<GoogleDirectionsResponseModel.GeocodedWaypoint>? = null

    // 68 is the exact length of the built text, including the nested class name.
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("GoogleDirectionsResponseModel.GeocodedWaypoint")
        append(')')
    }

    override
            fun fromJson(reader: JsonReader): GoogleDirectionsResponseModel.GeocodedWaypoint {
        var geocoderStatus: String? = null
        var placeId: String? = null
        var types: List<String>? = null
        // Bit 0 tracks geocoderStatus, bit 1 tracks placeId and bit 2 tracks types; each bit
        // starts set and is cleared once its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    geocoderStatus = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("geocoderStatus", "geocoder_status",
                                    reader)

                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // A JSON null for place_id throws, and the error names both the property and
                    // the JSON key.
                    placeId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("placeId", "place_id", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // The error reports this property as types_ while the JSON key is types.
                    types = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("types_", "types", reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // Example: if the waypoint has only geocoder_status, mask0 is 0xfffffffe, so bits 1 and 2
        // stay set and placeId and types take their defaults through the branch below.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters are present
            return GoogleDirectionsResponseModel.GeocodedWaypoint(
                geocoderStatus = geocoderStatus!!,
                placeId = placeId!!,
                types = types!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GoogleDirectionsResponseModel.GeocodedWaypoint> =
                this.constructorRef ?:
                        GoogleDirectionsResponseModel.GeocodedWaypoint::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Only the first pass through this branch does the reflective lookup; later passes
            // reuse constructorRef.
            return localConstructor.newInstance(
                geocoderStatus, // 0: geocoderStatus
                placeId, // 1: placeId
                types, // 2: types
                mask0, // 3: mask0
                null // 4: DefaultConstructorMarker
            )
        }
    }

    override
            fun toJson(writer: JsonWriter, value_: GoogleDirectionsResponseModel.GeocodedWaypoint?) {
        // A null waypoint throws instead of being written as JSON null, so callers that need nulls
        // must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw
                    NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("geocoder_status")
        stringAdapter.toJson(writer, value_.geocoderStatus)
        writer.name("place_id")
        stringAdapter.toJson(writer, value_.placeId)
        writer.name("types")
        listOfStringAdapter.toJson(writer, value_.types)
        writer.endObject()
    }
}
