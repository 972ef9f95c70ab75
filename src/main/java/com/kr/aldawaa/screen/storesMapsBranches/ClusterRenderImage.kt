/*
 * Draws each pharmacy on the clustered map with its own icon, title and snippet. Grouping and
 * drawing clusters is left to DefaultClusterRenderer.
 */
package com.kr.aldawaa.screen.storesMapsBranches

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.kr.aldawaa.models.StoreBranchesResponseModel

class ClusterRenderImage(
    context: Context?,
    map: GoogleMap?,
    clusterManager: ClusterManager<StoreBranchesResponseModel.City.Pharmacy>,

    ) :
    DefaultClusterRenderer<StoreBranchesResponseModel.City.Pharmacy>(context, map, clusterManager) {

    /**
     * Sets each marker's look from its pharmacy before the marker is created. item.icon is loaded
     * as a resource id, so it must name a drawable resource.
     */
    override fun onBeforeClusterItemRendered(
        item: StoreBranchesResponseModel.City.Pharmacy,
        markerOptions: MarkerOptions
    ) {
        markerOptions.icon(
            BitmapDescriptorFactory.fromResource(item.icon)
        )
        markerOptions.snippet(item.snippet)
        markerOptions.title(item.title)
        // The base class is called last, after the icon, snippet and title are already set on the
        // options.
        super.onBeforeClusterItemRendered(item, markerOptions)
    }
}
