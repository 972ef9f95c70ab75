package com.kr.components

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Both fields default to null, so an empty JSON object still decodes.
 */
@JsonClass(generateAdapter = true)
data class AddressData(
    var address:String?=null,
    var latLng:LatLng?=null
): Serializable
