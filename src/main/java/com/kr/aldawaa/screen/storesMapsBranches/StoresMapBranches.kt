/*
 * Shows pharmacy branches on a Google map as clustered markers and lets the user narrow them by
 * pharmacy type, then city, then branch, through three chained search dialogs. Branch data comes
 * from the view model's response LiveData, and each emission rebuilds the type and city dialogs.
 * Once the map exists, each emission also clusters the first city's pharmacies. Picking a type
 * stores it in the view model and requests branches again. Picking a city builds the branch dialog
 * and reclusters that city's pharmacies, and picking a branch replaces the clusters with a single
 * pin. All drawing goes through mMap, which exists only after onMapReady, and location permission
 * is requested from there so the camera can center on the user's last known position.
 */
package com.kr.aldawaa.screen.storesMapsBranches

import android.Manifest
import android.annotation.SuppressLint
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
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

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
import com.kr.aldawaa.databinding.StoresMapBranchesFragmentBinding
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.MapUtils
import com.kr.aldawaa.util.analytics.AnalyticsManager

import dagger.hilt.android.AndroidEntryPoint

import `in`.galaxyofandroid.spinerdialog.OnSpinerItemClick
import `in`.galaxyofandroid.spinerdialog.SpinnerDialog
import androidx.fragment.app.Fragment
import com.kr.aldawaa.models.StoreBranchesResponseModel

import javax.inject.Inject

/**
 * The Hilt entry point supplies the Hilt_StoresMapBranches superclass and fills analyticsEvents
 * when the fragment attaches, before onCreateView uses it.
 */
@AndroidEntryPoint(Fragment::class)
class StoresMapBranches : Hilt_StoresMapBranches(), OnMapReadyCallback {

    /**
     * Assigned only in onMapReady, so every drawing path needs it initialized first; the response
     * observer checks ::mMap.isInitialized for that reason.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Rebuilt on every showPharmaciesLocatoinOnMap call; showLocatoinOnMap only clears it, relying
     * on an earlier build.
     */
    lateinit var mClusterManager: ClusterManager<StoreBranchesResponseModel.City.Pharmacy>
    /**
     * Built only when a response arrives, so the click listeners check isInitialized before
     * showing it.
     */
    lateinit var citesSpinnerDialog:  SpinnerDialog
    /**
     * Built on each city pick in branchesSpinnerSetup; the store views have no click listener
     * until then.
     */
    lateinit var storesSpinnerDialog:  SpinnerDialog
    lateinit var pharmacyTypeSpinnerDialog:  SpinnerDialog

    private var _binding: StoresMapBranchesFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it after _binding is nulled
     * throws NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so pharmacyType and response outlive configuration changes of the
     * view.
     */
    private val viewModel : StoresMapBranchesViewModel by viewModels()
    @Inject lateinit var analyticsEvents: AnalyticsManager
    /**
     * Matched in onRequestPermissionsResult to pick out the location request.
     */
    private val REQUEST_LOCATION_PERMISSION = 1
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Written by getLastLocation; stays null when there is no fix or the task fails.
     */
    protected var mLastLocation: Location? = null
    /**
     * Assigned only if the child map fragment already has a view; otherwise it stays
     * uninitialized.
     */
    lateinit var mapView : View
    /**
     * Replaced with a copy of the cities on each response; storesList is replaced on each city
     * pick.
     */
    var citesList : ArrayList<StoreBranchesResponseModel.City> = arrayListOf()
    var storesList : ArrayList<StoreBranchesResponseModel.City.Pharmacy> = arrayListOf()



    companion object {
        fun newInstance() = StoresMapBranches()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = StoresMapBranchesFragmentBinding.inflate(inflater, container, false)
        // Lets layout expressions bound to viewModel LiveData update while the view lives and stop
        // with it.
        binding.lifecycleOwner=viewLifecycleOwner
        binding.viewModel = viewModel
        // Get notified when the map is ready to be used.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady runs later and asynchronously, so mMap may still be unset when the response
        // observer first fires.
        mapFragment.getMapAsync(this)
        MapUtils.isGooglePlayServicesAvailable2(requireActivity())
        mapFragment.view?.let { mapView = it }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        analyticsEvents.screenName("branches")
        // Null emissions are ignored. For example, a response with types [A, B] and cities [X, Y]
        // yields a type dialog listing A and B and a city dialog listing X and Y, and it clusters
        // X's pharmacies if the map is ready.
        viewModel.response.observe(viewLifecycleOwner){
            it?.let {
                binding.cityLabel.setClickable(true)
                citesList = ArrayList(it.cities)
                pharmacyTypeSpinnerSetup(it.types)
                citesSpinnerSetup(ArrayList(it.cities))
                // The map may not be ready when data first arrives; onMapReady then draws them.
                if (it.cities.isNotEmpty() && ::mMap.isInitialized){
                    showPharmaciesLocatoinOnMap(ArrayList(it.cities[0].pharmacies))
                }
                // When a type is already stored, as after a type pick triggers a new request, the
                // new response restores that type's label and hides the city and store values. If
                // no type has the stored value, return@let skips this reset.
                if (viewModel.pharmacyType!= null){
                   val typeObject = it.types.find { type->viewModel.pharmacyType == type.value } ?: return@let
                        binding.cityValueType.setText(typeObject.label)
                    binding.cityLabelType.setText(getString(R.string.pharmacyType))
                    binding.cityLabel.setText(getString(R.string.city_with_dot))
                    binding.storesValue.setText("")
                    binding.storesLabel.setText(getString(R.string.stores_with_dot))
                    binding.cityValue.setText("")
                    binding.cityValueType.visibility = View.VISIBLE
                    binding.cityValue.visibility = View.GONE
                    binding.storesValue.visibility = View.GONE
                }
            }
        }
        // Both city views open the same dialog; clicks before the first response do nothing
        // because the dialog is not built yet.
        binding.cityLabel.setOnClickListener { LogInConsole("click","clicked")
            if(::citesSpinnerDialog.isInitialized){
                citesSpinnerDialog.closeSpinerDialog()
                citesSpinnerDialog.showSpinerDialog()
            }
        }
            binding.cityValue.setOnClickListener { LogInConsole("click","clicked")
                if(::citesSpinnerDialog.isInitialized){
                    citesSpinnerDialog.closeSpinerDialog()
                    citesSpinnerDialog.showSpinerDialog()
                }
            }
        // Both type views open the type dialog under the same isInitialized guard.
        binding.cityValueType.setOnClickListener {
            LogInConsole("click","clicked")
            if(::pharmacyTypeSpinnerDialog.isInitialized){
                pharmacyTypeSpinnerDialog.closeSpinerDialog()
                pharmacyTypeSpinnerDialog.showSpinerDialog()
            }
        }
        binding.cityLabelType.setOnClickListener{
            LogInConsole("click","clicked")
            if(::pharmacyTypeSpinnerDialog.isInitialized){
                pharmacyTypeSpinnerDialog.closeSpinerDialog()
                pharmacyTypeSpinnerDialog.showSpinerDialog()
            }
        }
        return binding.root
    }

    /**
     * Builds the type dialog with one label per type, in order; a null label throws at the !!.
     */
    fun pharmacyTypeSpinnerSetup(pharmacyTypes: List<StoreBranchesResponseModel.Type>) {
        val citesListHere = arrayListOf<String>()
        pharmacyTypes.forEach {
            citesListHere.add(it.label!!)
            }
        pharmacyTypeSpinnerDialog =  SpinnerDialog(activity, citesListHere, getString(R.string.search),R.style.DialogAnimations_SmileWindow, getString(R.string.close)); // With 	Animation

        pharmacyTypeSpinnerDialog.setCancellable(true);
        pharmacyTypeSpinnerDialog.setShowKeyboard(true);

        // The city and store selections are cleared and hidden so they do not show values from the
        // previous filter.
        pharmacyTypeSpinnerDialog.bindOnSpinerListener(OnSpinerItemClick { item, position ->
            binding.cityValueType.setText(item)
            // The picked type's value, not its shown label, is stored here.
            viewModel.pharmacyType = pharmacyTypes[position].value
            binding.cityLabelType.setText(getString(R.string.pharmacyType))
            binding.cityLabel.setText(getString(R.string.city_with_dot))
            binding.storesValue.setText("")
            binding.storesLabel.setText(getString(R.string.stores_with_dot))
            binding.cityValue.setText("")
            binding.cityValueType.visibility = View.VISIBLE
            binding.cityValue.visibility = View.GONE
            binding.storesValue.visibility = View.GONE
            // Position 0 requests branches with a null filter; any other position passes that
            // index's value from the current response, e.g. position 2 sends
            // response.types[2].value.
            if (position == 0){
                viewModel.getBranches(null)
            }
            else{

                viewModel.getBranches(viewModel.response.value!!.types[position].value)
            }

        })
    }
    /**
     * Builds the city dialog: a city with null or empty text is shown as the choose_city string,
     * and other cities have every "-" removed, so "A-B" is shown as "AB".
     */
    fun citesSpinnerSetup(
        citiesList: ArrayList<StoreBranchesResponseModel.City>
    ) {
        val citesListHere = arrayListOf<String>()
        citiesList.forEach {
            if (it.text.isNullOrEmpty()){
                citesListHere.add(getString(R.string.choose_city))
            }else{
                citesListHere.add(it.text!!.replace("-",""))

            }}
        citesSpinnerDialog =  SpinnerDialog(activity, citesListHere, getString(R.string.search),R.style.DialogAnimations_SmileWindow, getString(R.string.close)); // With 	Animation

        citesSpinnerDialog.setCancellable(true);
        citesSpinnerDialog.setShowKeyboard(true);

        // Picking a city shows it, clears the store selection, copies that city's pharmacies
        // (which must be non-null) and hands them to branchesSpinnerSetup, which also reclusters
        // the map.
        citesSpinnerDialog.bindOnSpinerListener(OnSpinerItemClick { item, position ->
            binding.cityLabel.setText(getString(R.string.city))
            binding.storesValue.setText("")
            binding.storesLabel.setText(getString(R.string.stores_with_dot))
            binding.cityValue.setText(item)
            binding.cityValue.visibility = View.VISIBLE
            storesList = ArrayList(citiesList.get(position).pharmacies!!)
            LogInConsole("spinner","${storesList.size} and its $item and its po $position")
            branchesSpinnerSetup(storesList)
        })
    }


    /**
     * Redraws the map with these branches first, which also rebuilds mClusterManager for
     * showLocatoinOnMap to clear later. Labels that are null or empty become pleaseChooseBranche,
     * and others have "#" replaced by a space, so "Branch#3" becomes "Branch 3".
     */
    fun branchesSpinnerSetup(
        branchesList: ArrayList<StoreBranchesResponseModel.City.Pharmacy>
    ) {            showPharmaciesLocatoinOnMap(branchesList)
        binding.cityLabel.setClickable(true)

        val branchesStringsList = arrayListOf<String>()
        branchesList.forEach {
            if (it?.label.isNullOrEmpty()){
                branchesStringsList.add(getString(R.string.pleaseChooseBranche))
            }else{
                branchesStringsList.add(it?.label!!.replace("#"," "))

            }}
        storesSpinnerDialog =  SpinnerDialog(activity, branchesStringsList, getString(R.string.search),R.style.DialogAnimations_SmileWindow, getString(R.string.close)); // With 	Animation
        storesSpinnerDialog.setCancellable(true);
        storesSpinnerDialog.setShowKeyboard(true);
        // These listeners are replaced on every city pick, so they always open the dialog for the
        // latest city.
        binding.storesLabel.setOnClickListener{
               storesSpinnerDialog.closeSpinerDialog()
            storesSpinnerDialog.showSpinerDialog()
        }
        binding.storesValue.setOnClickListener{
            storesSpinnerDialog.closeSpinerDialog()
            storesSpinnerDialog.showSpinerDialog()
        }
        // Picking a branch reads its coordinates and label by position in branchesList; a missing
        // value throws at the !!. It then swaps the clusters for a single pin at that spot.
        storesSpinnerDialog.bindOnSpinerListener(OnSpinerItemClick { item, position ->
            binding.storesLabel.setText(getString(R.string.pharmacy))
            binding.storesValue.setText(item)
            binding.storesValue.visibility = View.VISIBLE
            val lat = branchesList[position]?.latitude?.toDouble()!!
            val lng = branchesList[position]?.longitude?.toDouble()!!
            val branchName = branchesList[position]?.label!!
            showLocatoinOnMap(
                lat,
                lng,
                branchesList[position]?.label!!,
                branchesList[position]!!
            )
            LogInConsole("map", "its label :$branchName lat: $lat , lng: $lng")
        }
        )
    }

    /**
     * Stores the map, draws any response that came first, then starts the location flow.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Branch data that came before the map: the first city's pharmacies.
        viewModel.response.value?.cities?.firstOrNull()?.let { showPharmaciesLocatoinOnMap(ArrayList(it.pharmacies)) }
        enableMyLocation()

    }

    /**
     * The lint check is suppressed because setMyLocationEnabled is reached only after
     * isPermissionGranted returns true.
     */
    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        // If permission is missing, the request's result comes back through
        // onRequestPermissionsResult, which calls this method again.
        if (isPermissionGranted()) {
            mMap.setMyLocationEnabled(true)
            getLastLocation()


        } else {
            requestPermissionsHere()
        }
    }

    /**
     * True only when both fine and coarse location are granted.
     */
    private fun isPermissionGranted(): Boolean {
        return ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Also asks for permission when it is missing. When no location provider is on, it shows a
     * toast and opens the system location settings.
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {

            // check if permissions are given
            if (isPermissionGranted()) {
                // check if location is enabled
                if (isLocationEnabled()) {

                    // getting last
                    // location from
                    // FusedLocationClient
                    // object
                    mFusedLocationClient.lastLocation.addOnCompleteListener { task ->
                        val location = if (task.isSuccessful) task.result else null
                        // This listener completes asynchronously, so it can move the camera after
                        // showPharmaciesLocatoinOnMap has centered on the first pharmacy; zoom 15
                        // is closer than the 11 used for branches.
                        mLastLocation = location
                        if (location != null) {
                            mMap.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(
                                        location.latitude,
                                        location.longitude
                                    ), 15f
                                )
                            )
                        }
                    }
                } else {
                    Toast.makeText(requireContext(), "Turn on location", Toast.LENGTH_LONG).show()
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                }
            } else {
                requestPermissionsHere()
            }
        }

    /**
     * Draws one pinned branch at zoom 11; tapping its info window opens the branch details sheet
     * for the given Pharmacy.
     */
    private fun showLocatoinOnMap(
        lat: Double,
        lng: Double,
        branchName: String,
        Pharmacy: StoreBranchesResponseModel.City.Pharmacy
    ) {
        // mClusterManager is always built by this point, because the branch dialog that leads here
        // exists only after branchesSpinnerSetup has called showPharmaciesLocatoinOnMap.
        mClusterManager.clearItems()

        // Removes every marker, including those drawn by the cluster manager, so only the new pin
        // remains.
        mMap.clear()
        val sydney = LatLng(lat, lng)

        mMap.addMarker(MarkerOptions()
            .position(sydney)
            .title(branchName)
            .snippet(getString(R.string.clickToShare))
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin)))
        mMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                sydney,
                11f
            )
        )
        // Each call replaces this listener, so it always navigates with the most recently picked
        // pharmacy.
        mMap.setOnInfoWindowClickListener {
            findNavController().navigate(StoresMapBranchesDirections.actionStoresMapBranchesToBranchDetailsBottomSheet(Pharmacy))
        }




    }

    /**
     * Each call builds a fresh ClusterManager and routes the map's camera-idle and marker-click
     * events to it, so earlier managers stop receiving them. The camera centers on the first
     * pharmacy at zoom 11, and an empty list leaves the camera where it is.
     */
    private fun showPharmaciesLocatoinOnMap(pharmacies: ArrayList<StoreBranchesResponseModel.City.Pharmacy>) {
        // Clears pins left by showLocatoinOnMap or by the previous manager before the new clusters
        // are drawn.
        mMap.clear()
        mClusterManager = ClusterManager(requireContext(),mMap)
        mMap.setOnCameraIdleListener(mClusterManager)
        mMap.setOnMarkerClickListener(mClusterManager)
        mClusterManager.setOnClusterItemClickListener {
            findNavController().navigate(
                StoresMapBranchesDirections.actionStoresMapBranchesToBranchDetailsBottomSheet(it)
            )
            // Returning true marks the click as handled, so no further default action follows the
            // navigation.
            true
        }
        mClusterManager.clearItems()
        // ClusterManager requires its items to implement ClusterItem, which its type parameter
        // enforces for Pharmacy.
        mClusterManager.addItems(pharmacies)
        mClusterManager.setAnimation(true)
        if (pharmacies.isNotEmpty()){
            val lat = pharmacies[0]?.latitude?.toDouble()!!
            val lng = pharmacies[0]?.longitude?.toDouble()!!
            mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(lat, lng),
                    11f
                )
            )
        }
        // The renderer is set before cluster(), so the first drawing pass already uses it.
        mClusterManager.renderer = ClusterRenderImage(context,mMap,mClusterManager)
        mClusterManager.cluster()


    }

    /**
     * True when either the GPS or the network provider is on.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager: LocationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * The fragment's own requestPermissions is used, so the result is delivered to this fragment's
     * onRequestPermissionsResult.
     */
    private fun requestPermissionsHere() {
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            REQUEST_LOCATION_PERMISSION
        )
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result, for fine location, is checked here; enableMyLocation then checks
        // both permissions itself.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            LogInConsole("here","permission block")
            if (grantResults.isNotEmpty() && grantResults[0] ==
                PackageManager.PERMISSION_GRANTED
            ) {
                LogInConsole("here","permission granted")
                // Enable the my location layer if the permission has been granted.
                enableMyLocation()

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not held while the fragment instance lives
        // on.
        _binding = null
    }
}
