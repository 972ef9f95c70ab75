/*
 * Describes the JSON body of the order tracking response, parsed with Moshi into a wrapper, a
 * result block and nested destination coordinates. Every property has a default, so keys missing
 * from the JSON keep these values instead of failing the parse.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * error is typed Any?, so Moshi fills it with whatever JSON shape arrives. A missing result falls
 * back to an empty ResultFromServer, but an explicit null leaves it null.
 */
@JsonClass(generateAdapter = true)
data class TrackingDetailsResponseModel (@Json(name = "error") var error: Any? = null,
                                             @Json(name = "result") var result: ResultFromServer? = ResultFromServer(),
                                             @Json(name = "success") var success: Boolean = false){

    /**
     * Missing flags read as false. The string fields are nullable with empty defaults, so callers
     * can see either null or an empty string.
     */
    @JsonClass(generateAdapter = true)
    data class ResultFromServer (@Json(name = "canChat")   var canChat: Boolean = false,
                                 @Json(name = "canTrack") var canTrack: Boolean = false,
                                 @Json(name = "destination") var destination: Destination? = Destination(),
                                 @Json(name = "firebaseNode") var firebaseNode: String? = "",
                                 @Json(name = "driverName") var driverName: String? = "",
                                 @Json(name = "driverPhone") var driverPhone: String? = "",
                                 @Json(name = "driverId") var driverId: String? = "",
                                 @Json(name = "isChatEnabled") var isChatEnabled: Boolean = false){
        /**
         * An absent destination object or coordinate yields 0.0 for x and y.
         */
        @JsonClass(generateAdapter = true)
        data class Destination (@Json(name = "x") var x: Double = 0.0,
                                @Json(name = "y") var y: Double = 0.0)

    }

}
