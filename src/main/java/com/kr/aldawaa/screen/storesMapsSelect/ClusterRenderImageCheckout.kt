/*
 * Gives each pharmacy its own marker on a clustered Google map by filling the marker's options
 * with the item's icon resource, snippet and title before the default cluster renderer handles it.
 */
package com.kr.aldawaa.screen.storesMapsSelect

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.kr.aldawaa.models.StoreBranchesResponseModel

class ClusterRenderImageCheckout(
    context: Context?,
    map: GoogleMap?,
    clusterManager: ClusterManager<StoreBranchesResponseModel.City.Pharmacy>
) : DefaultClusterRenderer<StoreBranchesResponseModel.City.Pharmacy>(context, map, clusterManager) {
    override fun onBeforeClusterItemRendered(
        item: StoreBranchesResponseModel.City.Pharmacy,
        markerOptions: MarkerOptions
    ) {
        // use item to see of you want different markers for different items
        markerOptions.icon(BitmapDescriptorFactory.fromResource(item.icon))
        markerOptions.snippet(item.snippet)
        markerOptions.title(item.title)
        // The base renderer is called last, after the icon, snippet and title have been set on the
        // same options object.
        super.onBeforeClusterItemRendered(item, markerOptions)
    }
}
