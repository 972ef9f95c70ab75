package com.kr.ui_storelocator

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Both fields default to null, so JSON may omit either key.
 */
@JsonClass(generateAdapter = true)
data class AddressData(
    var address: String? = null,
    var latLng: LatLng? = null,
) : Serializable
