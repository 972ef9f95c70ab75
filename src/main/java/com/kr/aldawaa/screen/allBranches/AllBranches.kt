/*
 * Shows pharmacy branches as clustered markers on a Google map and centers the camera on the
 * device's last known location. The fragment inflates its binding, asks the embedded map fragment
 * for the map asynchronously, and observes the view model's branch list. Markers are drawn when
 * the list arrives after the map is ready, or in onMapReady from a list that arrived earlier. For
 * location, enableMyLocation either turns on the my-location layer and fetches the last fix, or
 * requests permissions; the permission callback calls enableMyLocation again once access is
 * granted.
 */
package com.kr.aldawaa.screen.allBranches

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentAllBranchesBinding
import com.kr.aldawaa.models.AllBranchesResponseModel
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class AllBranches : Hilt_AllBranches(), OnMapReadyCallback{

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    private var _binding: FragmentAllBranchesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private val viewModel: AllBranchesViewModel by viewModels()

    private var mMap: GoogleMap? = null
    lateinit var mapView: View
    protected var mLastLocation: Location? = null
    private val REQUEST_LOCATION_PERMISSION = 1
    private lateinit var mFusedLocationClient: FusedLocationProviderClient

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAllBranchesBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData only while the view exists.
        binding.lifecycleOwner = this.viewLifecycleOwner

        analyticsEvents.screenName("branches")


        // The map fragment is a child of this fragment, so it is found through
        // childFragmentManager; the cast fails if R.id.map holds another fragment type.
        val map = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady runs later, so mMap stays null until then.
        map.getMapAsync(this)
        if (map.view != null) {
            mapView = map.view!!
        }

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        // Whichever of this observer or onMapReady runs second draws the branches; a list that
        // arrives before the map exists is skipped here and picked up in onMapReady from
        // response.value.
        viewModel.response.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                if (mMap!=null)
                    showPharmaciesLocatoinOnMap(list)
            }
        }

        return binding.root
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        enableMyLocation()

        // Covers the case where the branch list was already loaded before the map became ready.
        if (viewModel.response.value != null)
            showPharmaciesLocatoinOnMap(viewModel.response.value!!)
    }

    private fun enableMyLocation() {
        if (isPermissionGranted()) {
            mMap?.setMyLocationEnabled(true)
            getLastLocation()
        } else
            requestPermissionsHere()
    }

    private fun isPermissionGranted(): Boolean {
        // Both fine and coarse location must be granted; if either is missing, the caller requests
        // both again.
        return ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun getLastLocation() {
        if (isPermissionGranted()) {
            if (isLocationEnabled()) {
                // The task can succeed with a null result when no location is cached, and then the
                // camera stays where it is.
                mFusedLocationClient.lastLocation.addOnCompleteListener { task ->
                    mLastLocation = if (task.isSuccessful) task.result else null
                    if (mLastLocation != null) {
                        // Jumps without animation to zoom level 8, centered on the fix.
                        mMap?.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    mLastLocation!!.latitude,
                                    mLastLocation!!.longitude
                                ), 8F
                            )
                        )
                    }
                }
            } else {
                // Runs when neither the GPS nor the network provider is on; the user is sent to
                // the system location settings, and no location is fetched in this call.
                Toast.makeText(requireContext(), "Turn on location", Toast.LENGTH_LONG).show()
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        } else
            requestPermissionsHere()
    }


    private fun showLocatoinOnMap(pharmacies: List<AllBranchesResponseModel.Branche>) {
        mMap?.clear()
        for (pharmacy in pharmacies) {
            LogInConsole("AllBranches","the current branch is $pharmacy")
            val sydney = LatLng(pharmacy.latitude!!.toDouble(), pharmacy.longitude!!.toDouble())
            mMap?.addMarker(
                MarkerOptions()
                    .position(sydney)
                    .title(pharmacy.address)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE))
            )
        }
    }
    private fun showPharmaciesLocatoinOnMap(pharmacies : List<AllBranchesResponseModel.Branche>){
        // Each call builds a new ClusterManager and replaces the camera-idle and marker-click
        // listeners, so only the latest manager reclusters when the camera moves.
        mMap?.clear()
        val clusterManager = ClusterManager<AllBranchesResponseModel.Branche>(requireContext(), mMap)
        mMap?.setOnCameraIdleListener(clusterManager)
        mMap?.setOnMarkerClickListener(clusterManager)
        // ClusterManager requires ClusterItem, so Branche's ClusterItem implementation supplies
        // each marker position.
        clusterManager.addItems(pharmacies)
        clusterManager.setAnimation(true)
        // Draws the initial grouping; later regrouping happens through the camera-idle listener
        // set above.
        clusterManager.cluster()
    }


    private fun isLocationEnabled(): Boolean {
        val locationManager: LocationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Returns true if either provider is enabled, so network-only location is enough.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }

    private fun requestPermissionsHere() {
        // Uses the fragment's own requestPermissions, so the result reaches
        // onRequestPermissionsResult here under request code 1.
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_LOCATION_PERMISSION)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            LogInConsole("here", "permission block")
            // The result array is empty when the request is cancelled, and nothing happens. Only
            // the first entry, fine location, is checked before enableMyLocation re-checks both
            // permissions.
            if (grantResults.isNotEmpty()) {
                val permissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                if (permissionGranted) {
                    LogInConsole("here", "permission granted")
                    enableMyLocation()
                }
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment
        // instance lives on.
        _binding = null
    }

}
