/*
 * Holds an address text with optional map coordinates, and keeps those coordinates through Java
 * serialization even though the field is transient.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AddressData(
    var address: String? = null,
    @Transient var latLng: LatLng? = null
): Serializable {
    // LatLng is not Serializable, so its two coordinates are written in its place.
    private fun writeObject(out: ObjectOutputStream) {
        out.defaultWriteObject()
        out.writeObject(latLng?.let { doubleArrayOf(it.latitude, it.longitude) })
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        // Reads back exactly what writeObject wrote: a null array gives a null latLng, otherwise
        // index 0 is latitude and 1 is longitude.
        latLng = (input.readObject() as DoubleArray?)?.let { LatLng(it[0], it[1]) }
    }
}
