/*
 * Holds a list of branches read from JSON, which is empty when the key is absent; each Branche is
 * also a Room row and a map cluster item.
 */
package com.kr.aldawaa.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.squareup.moshi.Json

data class AllBranchesResponseModel(
    @Json(name = "branches") val branches: List<Branche> = emptyList()
) {
    @Entity(tableName = "all_branches_table")
    data class Branche(
        @Json(name = "address") val address: String? = "",
        @Json(name = "latitude") val latitude: String? = "",
        @Json(name = "longitude") val longitude: String? = "",
        @Json(name = "value") val value: String? = ""
    ) : ClusterItem {
        /**
         * Declared outside the primary constructor, so the data class equals and hashCode ignore
         * it; a value of 0 lets Room assign the id on insert.
         */
        @PrimaryKey(autoGenerate = true)
        var uuid: Int = 0

        override fun getPosition(): LatLng {

            // Null or non-numeric strings fall back to 0.0; for example, a latitude of "abc"
            // places the item at latitude 0.
            val lat = latitude?.toDoubleOrNull() ?: 0.0
            val lng = longitude?.toDoubleOrNull() ?: 0.0
            return LatLng(lat, lng)
        }

        override fun getTitle(): String? = address

        override fun getZIndex(): Float? = null

        override fun getSnippet(): String = ""
    }
}
