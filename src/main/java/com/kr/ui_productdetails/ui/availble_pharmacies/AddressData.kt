package com.kr.ui_productdetails.ui.availble_pharmacies

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Both fields default to null, so either may be absent.
 */
@JsonClass(generateAdapter = true)
data class AddressData(
    var address: String? = null,
    var latLng: LatLng? = null
): Serializable
