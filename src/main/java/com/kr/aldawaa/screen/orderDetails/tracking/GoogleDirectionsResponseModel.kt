/*
 * Holds a directions answer as Moshi-read data classes nested as the JSON nests: routes hold legs,
 * legs hold steps, and each level has its own small distance, duration, location and polyline
 * classes. Properties with a default may be missing from the JSON and then take that default.
 * Those without one must be present, or parsing the whole answer fails: a route's bounds and
 * overview polyline, the bounds' two corners, and a step's distance, duration, locations and
 * polyline. TrackingMapFragment reads only the first route's overview polyline.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A route from the directions service; fields as its committed Moshi adapters read and write them.
 */
@JsonClass(generateAdapter = true)
data class GoogleDirectionsResponseModel(
    @Json(name = "geocoded_waypoints") val geocodedWaypoints: List<GoogleDirectionsResponseModel.GeocodedWaypoint> = emptyList(),
    @Json(name = "routes") val routes: List<GoogleDirectionsResponseModel.Route> = emptyList(),
    @Json(name = "status") val status: String = ""
) {

    /**
     * One geocoding result for each point of the request; every field has a default, so even an
     * empty object parses.
     */
    @JsonClass(generateAdapter = true)
    data class GeocodedWaypoint(
        @Json(name = "geocoder_status") val geocoderStatus: String = "",
        @Json(name = "place_id") val placeId: String = "",
        @Json(name = "types") val types: List<String> = emptyList()
    )

    /**
     * A whole route. warnings and waypointOrder are List<Any>, so Moshi reads their elements as
     * plain maps, lists, strings, numbers or booleans.
     */
    @JsonClass(generateAdapter = true)
    data class Route(
        @Json(name = "bounds") val bounds: Bounds,
        @Json(name = "copyrights") val copyrights: String = "",
        @Json(name = "legs") val legs: List<Route.Leg> = emptyList(),
        @Json(name = "overview_polyline") val overviewPolyline: OverviewPolyline,
        @Json(name = "summary") val summary: String = "",
        @Json(name = "warnings") val warnings: List<Any> = emptyList(),
        @Json(name = "waypoint_order") val waypointOrder: List<Any> = emptyList()
    ) {

        /**
         * The route's bounding box, given by two corners that must both be present.
         */
        @JsonClass(generateAdapter = true)
        data class Bounds(
            @Json(name = "northeast") val northeast: Bounds.Northeast,
            @Json(name = "southwest") val southwest: Bounds.Southwest
        ) {

            /**
             * Each corner has its own class, although both hold the same lat and lng pair; a
             * missing coordinate reads as 0.0, which cannot be told from a real zero.
             */
            @JsonClass(generateAdapter = true)
            data class Northeast(
                @Json(name = "lat") val lat: Double = 0.0,
                @Json(name = "lng") val lng: Double = 0.0
            )

            /**
             * Same shape as Northeast, but the two are not interchangeable types.
             */
            @JsonClass(generateAdapter = true)
            data class Southwest(
                @Json(name = "lat") val lat: Double = 0.0,
                @Json(name = "lng") val lng: Double = 0.0
            )
        }

        /**
         * One leg of the route. Every property has a default, so a leg with nothing in it still
         * parses. Its Distance, Duration and location classes are separate types from the Step
         * ones of the same shape.
         */
        @JsonClass(generateAdapter = true)
        data class Leg(
            @Json(name = "distance") val distance: GoogleDirectionsResponseModel.Route.Leg.Distance = Distance(),
            @Json(name = "duration") val duration: GoogleDirectionsResponseModel.Route.Leg.Duration = Duration(),
            @Json(name = "end_address") val endAddress: String = "",
            @Json(name = "end_location") val endLocation: GoogleDirectionsResponseModel.Route.Leg.EndLocation = EndLocation(),
            @Json(name = "start_address") val startAddress: String = "",
            @Json(name = "start_location") val startLocation: GoogleDirectionsResponseModel.Route.Leg.StartLocation = StartLocation(),
            @Json(name = "steps") val steps: List<GoogleDirectionsResponseModel.Route.Leg.Step> = emptyList(),
            @Json(name = "traffic_speed_entry") val trafficSpeedEntry: List<Any> = emptyList(),
            @Json(name = "via_waypoint") val viaWaypoint: List<Any> = emptyList()
        ) {

            /**
             * value is an Int, so a fractional number there fails the parse; text is the service's
             * display form.
             */
            @JsonClass(generateAdapter = true)
            data class Distance(
                @Json(name = "text") val text: String = "",
                @Json(name = "value") val value: Int = 0
            )

            @JsonClass(generateAdapter = true)
            data class Duration(
                @Json(name = "text") val text: String = "",
                @Json(name = "value") val value: Int = 0
            )

            @JsonClass(generateAdapter = true)
            data class EndLocation(
                @Json(name = "lat") val lat: Double = 0.0,
                @Json(name = "lng") val lng: Double = 0.0
            )

            @JsonClass(generateAdapter = true)
            data class StartLocation(
                @Json(name = "lat") val lat: Double = 0.0,
                @Json(name = "lng") val lng: Double = 0.0
            )

            /**
             * One step of a leg. Unlike the leg, it needs its distance, duration, both locations
             * and its polyline, while the text fields default to empty.
             */
            @JsonClass(generateAdapter = true)
            data class Step(
                @Json(name = "distance") val distance: Step.Distance,
                @Json(name = "duration") val duration: Step.Duration,
                @Json(name = "end_location") val endLocation: Step.EndLocation,
                @Json(name = "html_instructions") val htmlInstructions: String = "",
                @Json(name = "maneuver") val maneuver: String = "",
                @Json(name = "polyline") val polyline: Step.Polyline,
                @Json(name = "start_location") val startLocation: Step.StartLocation,
                @Json(name = "travel_mode") val travelMode: String = ""
            ) {

                @JsonClass(generateAdapter = true)
                data class Distance(
                    @Json(name = "text") val text: String = "",
                    @Json(name = "value") val value: Int = 0
                )

                @JsonClass(generateAdapter = true)
                data class Duration(
                    @Json(name = "text") val text: String = "",
                    @Json(name = "value") val value: Int = 0
                )

                @JsonClass(generateAdapter = true)
                data class EndLocation(
                    @Json(name = "lat") val lat: Double = 0.0,
                    @Json(name = "lng") val lng: Double = 0.0
                )

                // points is an encoded polyline string, the form PolyUtil.decode reads.
                @JsonClass(generateAdapter = true)
                data class Polyline(
                    @Json(name = "points") val points: String = ""
                )

                @JsonClass(generateAdapter = true)
                data class StartLocation(
                    @Json(name = "lat") val lat: Double = 0.0,
                    @Json(name = "lng") val lng: Double = 0.0
                )
            }
        }

        /**
         * The whole route's line in encoded polyline form; TrackingMapFragment decodes it with
         * PolyUtil and draws it. An empty string decodes to no points.
         */
        @JsonClass(generateAdapter = true)
        data class OverviewPolyline(
            @Json(name = "points") val points: String = ""
        )
    }
}
