/*
 * Moshi model for a tracking-details response: a success flag, an untyped error and a result with
 * chat and tracking flags, driver details, a Firebase node string and an x/y destination. The
 * generated adapters use the Kotlin defaults for keys missing from the JSON, but an explicit JSON
 * null still yields null in the nullable fields.
 */
package com.kr.profile_datasource.network.dto.tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because error is typed Any?, Moshi decodes it into whatever generic value the JSON holds, such
 * as a map, list, string, number or boolean.
 */
@JsonClass(generateAdapter = true)
data class TrackingDetailsResponseModel(
    @Json(name = "error")
    var error: Any? = null,
    @Json(name = "result")
    var result: ResultFromServer? = ResultFromServer(),
    @Json(name = "success")
    var success: Boolean = false
) {
    /**
     * The nullable fields start as empty strings or an empty Destination, so only an explicit null
     * leaves them null.
     */
    @JsonClass(generateAdapter = true)
    data class ResultFromServer(
        @Json(name = "canChat")
        var canChat: Boolean = false,
        @Json(name = "canTrack")
        var canTrack: Boolean = false,
        @Json(name = "destination")
        var destination: Destination? = Destination(),
        @Json(name = "firebaseNode")
        var firebaseNode: String? = "",
        @Json(name = "driverName")
        var driverName: String? = "",
        @Json(name = "driverPhone")
        var driverPhone: String? = "",
        @Json(name = "driverId")
        var driverId: String? = "",
        @Json(name = "isChatEnabled")
        var isChatEnabled: Boolean = false,
    ) {
        /**
         * A missing x or y key decodes as 0.0.
         */
        @JsonClass(generateAdapter = true)
        data class Destination(
            @Json(name = "x")
            var x: Double = 0.0,
            @Json(name = "y")
            var y: Double = 0.0
        )
    }
}
