/*
 * Runs in three stages. onCreateView reads the navigation arguments and asks for the map.
 * onMapReady places both markers, starts observing directions and only then attaches the Firebase
 * listener, because that listener's callback uses the map and both markers. The listener keeps
 * moving the car, and the directions state draws the route requested from the first position.
 * onDestroyView detaches the listener, so callbacks stop with the view.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.maps.android.PolyUtil
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentTrackingMapBinding
import com.kr.aldawaa.internet.LoadingStateWithData
import com.kr.aldawaa.screen.orderDetails.OrderDetailsViewModel
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The courier on a map (TrackingStatusFragment's location button): the customer's destination ("latitude,longitude")
 * and the car at the driver's position, read from the delivery's Firebase node and moved as the node changes, and the
 * route from the driver's first position to the destination, which the directions service gives.
 */
@AndroidEntryPoint(Fragment::class)
class TrackingMapFragment : Hilt_TrackingMapFragment(), OnMapReadyCallback {

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    private var _binding: FragmentTrackingMapBinding? = null

    /**
     * viewModels scopes this view model to this fragment, so it is not the instance other
     * fragments hold.
     */
    private val viewModel: OrderDetailsViewModel by viewModels<OrderDetailsViewModel>()

    /**
     * Kept so that onDestroyView removes the listener from the same reference it was added to.
     */
    private var node: DatabaseReference? = null

    /** Moves the car to the driver's position each time the node changes (a node without both coordinates is skipped). */
    private val driverListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            // Firebase gives numbers as Long or Double, hence Number. A missing or non-numeric
            // coordinate returns without moving the car.
            val latitude = (snapshot.child("latitude").value as? Number)?.toDouble() ?: return
            val longitude = (snapshot.child("longitude").value as? Number)?.toDouble() ?: return
            currentLatLng = LatLng(latitude, longitude)
            // The route is asked once, from the driver's first position (the car is hidden until then).
            if (!movingCabMarker.isVisible) viewModel.directionsRequest("$latitude,$longitude", userDestinationStr!!)
            movingCabMarker.position = currentLatLng
            movingCabMarker.isVisible = true
            mMap.animateCamera(CameraUpdateFactory.newLatLng(currentLatLng))
        }

        override fun onCancelled(error: DatabaseError) {
            // The error is only logged; the car stays at its last position.
            Log.e("tracking", "the driver's node could not be read: ${error.message}")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTrackingMapBinding.inflate(inflater, container, false)
        analyticsEvents.screenName("trackingMap")
        // The arguments come from the navigation component's generated class, which throws here if
        // a required argument is missing.
        val args = TrackingMapFragmentArgs.fromBundle(requireArguments())
        firebaseNode = args.firebaseNode
        userDestinationStr = args.userDestination
        // "24.7,46.6" becomes LatLng(24.7, 46.6). A string without a comma or with non-numbers
        // throws, and any parts after the second are ignored.
        userDestinationToLatLng = args.userDestination.split(",").let { LatLng(it[0].toDouble(), it[1].toDouble()) }
        _mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        _mapFragment.getMapAsync(this)
        return _binding!!.root
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // A view destroyed before the map arrived ends here, so no listener is attached after
        // onDestroyView has already run its removal.
        if (_binding == null) return
        mMap = googleMap
        destinationMarker = mMap.addMarker(
            MarkerOptions().position(userDestinationToLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin))
        )!!
        // The car shows once the node gives the driver's position.
        movingCabMarker = mMap.addMarker(
            MarkerOptions().position(userDestinationToLatLng).visible(false).anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car))
        )!!
        // Starts centred on the destination at zoom 14 until the first driver position pans the
        // camera.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(userDestinationToLatLng, 14f))
        observeDirections()
        node = FirebaseDatabase.getInstance().getReference(firebaseNode!!).also { it.addValueEventListener(driverListener) }
    }

    /** Draws the route of the directions' answer (its overview polyline): black over a wider gray line. */
    private fun observeDirections() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view's lifecycle scope, so it stops when the view is
            // destroyed.
            viewModel.directionsLoadingState.collect { state ->
                when (state?.status) {
                    LoadingStateWithData.Status.SUCCESS -> {
                        // Only the first route is drawn; an answer with no routes draws nothing.
                        state?.data?.routes?.firstOrNull()?.let { route ->
                            val points = PolyUtil.decode(route.overviewPolyline.points)
                            // Widths 12 and 6 leave 3 pixels of gray on each side of the black
                            // line.
                            grayPolyline = mMap.addPolyline(PolylineOptions().addAll(points).color(Color.GRAY).width(12f))
                            blackPolyline = mMap.addPolyline(PolylineOptions().addAll(points).color(Color.BLACK).width(6f))
                        }
                        // Both success and failure hand the handled state back to the view model
                        // through emptyDirectionStateValue.
                        viewModel.emptyDirectionStateValue()
                    }
                    LoadingStateWithData.Status.FAILED -> {
                        Log.e("tracking", "no route to the destination: ${state?.msg}")
                        viewModel.emptyDirectionStateValue()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops Firebase from calling into the markers of a destroyed view; clearing node turns a
        // second removal into a no-op.
        node?.removeEventListener(driverListener)
        node = null
        _binding = null
    }
}
