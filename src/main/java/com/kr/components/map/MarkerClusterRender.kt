/*
 * Renders store markers on the map: two or more items become a cluster labelled with its exact
 * size, while each single item gets a vector pin icon, a MyItem tag and a map-wide click listener
 * that passes the tapped item to onInfoWindowClick. Rendered markers are remembered by title so
 * showRouteInfoWindow can later open one's info window.
 */
package com.kr.components.map

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.kr.components.R
import com.kr.components.bitmapDescriptorFromVactor

class MarkerClusterRender<T : ClusterItem>(
    var context: Context,
    var googleMap: GoogleMap,
    clusterManager: ClusterManager<T>,
    var onInfoWindowClick: (MyItem) -> Unit,
) : DefaultClusterRenderer<T>(context, googleMap, clusterManager) {
    val icon = R.drawable.mapin
    var isMarkerClick = false

    override fun shouldRenderAsCluster(cluster: Cluster<T>): Boolean {
        // A lone item is never clustered, while two items at the same spot already form one.
        return cluster.size > 1
    }

    /**
     * The exact size as bucket gives each count its own label instead of a shared range.
     */
    override fun getBucket(cluster: Cluster<T>): Int {
        return cluster.size
    }

    override fun getClusterText(bucket: Int): String {
        var text = super.getClusterText(bucket)
        // Strips the plus sign the default label may carry, so a bucket of 12 shown as "12+" reads
        // "12".
        return text.replace("+", "")
    }

    private var clusterMap = HashMap<String, Marker>()

    override fun onClusterItemRendered(clusterItem: T, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
        // The cast assumes every item is a MyItem, and a repeated title overwrites the earlier
        // marker in the map.
        clusterMap[(clusterItem as MyItem).itemTitle] = marker
        setMarker(clusterItem, marker)
    }

    private fun setMarker(poi: MyItem, marker: Marker?) {
        if (marker != null) {
            marker.setTag(poi)
            changeMarkerColor(
                marker,
                240f
            )

        }
        googleMap.setOnInfoWindowClickListener {
        }
        // Set again for each rendered item, replacing the previous listener; returning true
        // consumes the click, and markers without a MyItem tag do nothing.
        googleMap.setOnMarkerClickListener {
            // The clicked item is stored as the marker's tag
            (it.tag as? MyItem)?.let { item -> onInfoWindowClick.invoke(item) }
            true
        }
    }

    private fun getClusterMarker(itemId: String): Marker? {
        return if (clusterMap.containsKey(itemId)) clusterMap[itemId] else null
    }

    fun showRouteInfoWindow(key: String) {
        getClusterMarker(key)?.showInfoWindow()
    }


    private fun changeMarkerColor(marker: Marker, hue: Float) {
        try {
            marker.setIcon(
                bitmapDescriptorFromVactor(
                    context, icon
                )
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    @Composable
    fun openDialog() {
        if(isMarkerClick)
            Dialog(onDismissRequest = { isMarkerClick = false }, content = markerClusterLambda1)
    }
}
