/*
 * Wraps a store from the location response as a cluster item, taking its title and snippet as
 * given and its position from the store's geo point.
 */
package com.kr.components.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class MyItem(
    val item: ProductStoresByLocationRespModel.Store,
    val itemTitle: String, val itemSnippet: String,
) : ClusterItem {
    /**
     * Throws NullPointerException when item.geoPoint, its latitude or its longitude is null.
     */
    var latLng: LatLng = LatLng(item.geoPoint!!.latitude!!.toDouble(),
        item.geoPoint!!.longitude!!.toDouble())

    override fun getPosition(): LatLng {
        return latLng
    }

    override fun getTitle(): String {
        return itemTitle
    }

    override fun getSnippet(): String? {
        return itemSnippet
    }

    /**
     * Every item uses the same z-index.
     */
    override fun getZIndex(): Float? {
        return 2f
    }
}
