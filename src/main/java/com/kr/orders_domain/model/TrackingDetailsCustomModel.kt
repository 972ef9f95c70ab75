/*
 * Holds tracking details mapped from the server's response: an error slot, a success flag and a
 * nested result with chat and tracking flags, driver contact fields, a node string and a
 * destination point.
 */
package com.kr.orders_domain.model

data class TrackingDetailsCustomModel(
    var error: Any? = null,
    var result: ResultFromServer? = ResultFromServer(),
    var success: Boolean = false
) {


    data class ResultFromServer(
        var canChat: Boolean = false,
        var canTrack: Boolean = false,
        var destination: Destination? = Destination(),
        var firebaseNode: String? = "",
        var driverName: String? = "",
        var driverPhone: String? = "",
        var driverId: String? = "",
        var isChatEnabled: Boolean = false
    ) {
        /**
         * Longitude goes in xLng and latitude in yLat, and both default to 0.0 when not set.
         */
        data class Destination(
            var xLng: Double = 0.0,
            var yLat: Double = 0.0
        )
    }
}
