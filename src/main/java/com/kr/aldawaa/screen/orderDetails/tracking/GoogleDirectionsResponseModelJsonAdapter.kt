/*
 * Converts a directions response between JSON and GoogleDirectionsResponseModel using Moshi.
 * fromJson reads the object once and matches each key against a fixed option list. It hands each
 * value to a child adapter for geocoded-waypoint lists, route lists or strings, and clears one
 * mask bit for each field it reads. If all three fields arrive, it calls the primary constructor;
 * otherwise it calls the Kotlin defaults constructor, which is looked up by reflection and cached.
 * toJson writes the three fields back under the same JSON names.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GoogleDirectionsResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoogleDirectionsResponseModel>() {
    /**
     * The order of these names fixes the index that selectName returns, and the when branches in
     * fromJson depend on it: 0 is geocoded_waypoints, 1 is routes and 2 is status.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("geocoded_waypoints", "routes", "status")

    private val listOfGeocodedWaypointAdapter:
            JsonAdapter<List<GoogleDirectionsResponseModel.GeocodedWaypoint>> =
        moshi.adapter<List<GoogleDirectionsResponseModel.GeocodedWaypoint>>(Types.newParameterizedType(
            List::class.java, GoogleDirectionsResponseModel.GeocodedWaypoint::class.java),
            emptySet(), "geocodedWaypoints")

    private val listOfRouteAdapter: JsonAdapter<List<GoogleDirectionsResponseModel.Route>> =
        moshi.adapter<List<GoogleDirectionsResponseModel.Route>>(Types.newParameterizedType(
            List::class.java, GoogleDirectionsResponseModel.Route::class.java),
            emptySet(), "routes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "status")

    /**
     * Holds the defaults constructor after its first reflective lookup; it is volatile so that
     * other threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<GoogleDirectionsResponseModel>? = null

    /**
     * The capacity of 51 is the exact length of the text that is built.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GoogleDirectionsResponseModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GoogleDirectionsResponseModel {
        var geocodedWaypoints: List<GoogleDirectionsResponseModel.GeocodedWaypoint>? = null
        var routes: List<GoogleDirectionsResponseModel.Route>? = null
        var status: String? = null
        // All bits start set, and each field that is read clears its own bit, so any bit still set
        // marks a missing parameter for the defaults constructor.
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
                    // A JSON null here throws instead of storing null; a repeated key overwrites
                    // the earlier value, and its mask bit stays cleared.
                    geocodedWaypoints =
                            listOfGeocodedWaypointAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("geocodedWaypoints", "geocoded_waypoints",
                                    reader)

                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    routes = listOfRouteAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("routes", "routes", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    status = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning all three keys were read.
        // Example: if only routes and status arrive, mask0 is 0xfffffff9 with bit 0 still set, so
        // this branch is skipped.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters are present
            return GoogleDirectionsResponseModel(
                geocodedWaypoints = geocodedWaypoints!!,
                routes = routes!!,
                status = status!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GoogleDirectionsResponseModel> = this.constructorRef
                ?: GoogleDirectionsResponseModel::class.java.getDeclaredConstructor(List::class.java,
                List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask fills the synthetic constructor's int parameter and the marker slot gets
            // null; each parameter whose bit is set takes its declared default instead of the null
            // passed here.
            return localConstructor.newInstance(
                geocodedWaypoints, // 0: geocodedWaypoints
                routes, // 1: routes
                status, // 2: status
                mask0, // 3: mask0
                null // 4: DefaultConstructorMarker
            )
        }
    }

    /**
     * Writes the keys in a fixed order, whatever order they had when read; a null model throws
     * instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GoogleDirectionsResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("geocoded_waypoints")
        listOfGeocodedWaypointAdapter.toJson(writer, value_.geocodedWaypoints)
        writer.name("routes")
        listOfRouteAdapter.toJson(writer, value_.routes)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
