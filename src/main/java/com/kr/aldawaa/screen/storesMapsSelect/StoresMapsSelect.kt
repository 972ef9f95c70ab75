/*
 * Lets the user pick a city and then one of its pharmacy branches from searchable spinner dialogs,
 * and shows the result on a Google map. The view model's response fills the city dialog. Choosing
 * a city builds the branch dialog and draws that city's branches as clustered markers. Choosing a
 * branch replaces the clusters with a single shareable pin and writes the branch's address and
 * coordinates into the view model. Separately, once the map is ready, location permission is
 * checked so the camera can jump to the device's last known position.
 */
package com.kr.aldawaa.screen.storesMapsSelect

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
import com.kr.aldawaa.databinding.ActivityStoresMapsSelectBinding
import com.kr.aldawaa.models.StoreBranchesResponseModel
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.MapUtils
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.galaxyofandroid.spinerdialog.SpinnerDialog
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class StoresMapsSelect : Hilt_StoresMapsSelect(), OnMapReadyCallback {

  private val viewModel: StoresMapsSelectViewModel by viewModels()
  /**
   * Rebuilt on every city choice in showPharmaciesLocatoinOnMap; showLocatoinOnMap clears it, so a
   * branch can only be picked after that city's clusters exist.
   */
  lateinit var mClusterManager: ClusterManager<StoreBranchesResponseModel.City.Pharmacy>
  /**
   * Assigned only in onMapReady; any map call before the async callback fires would hit an
   * uninitialized lateinit.
   */
  private lateinit var mMap: GoogleMap

  lateinit var mapView: View

  private val REQUEST_LOCATION_PERMISSION = 1
  private lateinit var mFusedLocationClient: FusedLocationProviderClient
  protected var mLastLocation: Location? = null

  var citesList = ArrayList<StoreBranchesResponseModel.City>()
  var storesList = ArrayList<StoreBranchesResponseModel.City.Pharmacy>()
  var citesSpinnerDialog: SpinnerDialog? = null

  private var _binding: ActivityStoresMapsSelectBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws on
   * the null backing field.
   */
  private val binding get() = _binding!!

  @Inject lateinit var analyticsEvents: AnalyticsManager

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    _binding = ActivityStoresMapsSelectBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel

    MapUtils.isGooglePlayServicesAvailable2(requireActivity())
    val mapFragment =
        childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
    // The map arrives later through onMapReady, which starts the location-permission flow.
    mapFragment.getMapAsync(this)

    mapFragment.view?.let { mapView = it }

    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

    analyticsEvents.screenName("branches")

    // Each non-null response replaces the city list and rebuilds the city dialog from a fresh copy
    // of its cities.
    viewModel.response.observe(viewLifecycleOwner) {
      it?.let { response ->
        binding.cityLabel.isClickable = true
        citesList = ArrayList(response.cities)
        citesSpinnerSetup(ArrayList(response.cities))
      }
    }

    binding.cityLabel.setOnClickListener {
      LogInConsole("click", "clicked")
      // Until the first response has been observed there is no dialog, so tapping the label does
      // nothing.
      if (citesSpinnerDialog != null) {
        citesSpinnerDialog?.closeSpinerDialog()
        citesSpinnerDialog?.showSpinerDialog()
      }
    }

    binding.cityValue.setOnClickListener {
      LogInConsole("click", "clicked")
      citesSpinnerDialog?.closeSpinerDialog()
      citesSpinnerDialog?.showSpinerDialog()
    }

    return binding.root
  }

  /**
   * Builds one display name per city, in list order, so the position the dialog reports indexes
   * straight back into citiesList. For example, "Al-Khobar" is shown as "AlKhobar", and a city
   * with a null or empty name shows the choose-city prompt.
   */
  fun citesSpinnerSetup(citiesList: ArrayList<StoreBranchesResponseModel.City>) {
    val items: ArrayList<String> = arrayListOf()
    for (stores in citiesList) {
      val item = stores.text
      if (item.isNullOrEmpty())
        items.add(getString(R.string.choose_city))
      else items.add(item.replace("-", ""))
    }
    citesSpinnerDialog =
        SpinnerDialog(
            activity,
            items,
            getString(R.string.search),
            R.style.DialogAnimations_SmileWindow,
            getString(R.string.close)) // With 	Animation Search Box// With 	Animation
    citesSpinnerDialog?.setCancellable(true)
    citesSpinnerDialog?.setShowKeyboard(true)

    // Picking a city resets the branch fields, rebuilds the branch dialog for that city, and
    // clears any previously chosen address.
    citesSpinnerDialog?.bindOnSpinerListener { item, position ->
      binding.cityLabel.text = getString(R.string.city)
      binding.storesValue.text = ""
      binding.storesLabel.text = getString(R.string.stores_with_dot)
      binding.cityValue.text = item
      binding.cityValue.visibility = View.VISIBLE
      // This local list shadows the field; the next lines copy it into the field so other code
      // sees the current city's branches.
      val storesList = ArrayList(citiesList[position].pharmacies)
      LogInConsole(
          "spinner",
          "${storesList.size} and its $item and its po $position")
      this.storesList = storesList
      branchesSpinnerSetup(storesList)
      viewModel.address.value = null
    }
  }

  lateinit var storesSpinnerDialog: SpinnerDialog

  /**
   * Draws the city's branches on the map first, then builds a branch dialog whose positions match
   * branchesList one for one. A branch label like "#12" is shown as "12", and an empty label shows
   * the choose-branch prompt.
   */
  fun branchesSpinnerSetup(branchesList: ArrayList<StoreBranchesResponseModel.City.Pharmacy>) {
    showPharmaciesLocatoinOnMap(branchesList)

    binding.cityLabel.isClickable = true
    val items: ArrayList<String> = arrayListOf()
    for (stores in branchesList) {
      val item = stores?.label
      if (item.isNullOrEmpty())
        items.add(getString(R.string.pleaseChooseBranche))
      else items.add(item.replace("#", ""))
    }
    storesSpinnerDialog =
        SpinnerDialog(
            activity,
            items,
            getString(R.string.search),
            R.style.DialogAnimations_SmileWindow,
            getString(R.string.close)) // With 	Animation Search Box// With 	Animation
    storesSpinnerDialog.setCancellable(true)
    storesSpinnerDialog.setShowKeyboard(true)

    // Listeners are reassigned on each city change, so they always open the latest branch dialog.
    binding.storesLabel.setOnClickListener {
      storesSpinnerDialog.closeSpinerDialog()
      storesSpinnerDialog.showSpinerDialog()
    }

    binding.storesValue.setOnClickListener {
      storesSpinnerDialog.closeSpinerDialog()
      storesSpinnerDialog.showSpinerDialog()
    }
    storesSpinnerDialog.bindOnSpinerListener { item, position ->
      binding.storesLabel.text = getString(R.string.pharmacy)
      binding.storesValue.text = item
      binding.storesValue.visibility = View.VISIBLE
      // Every branch is assumed to carry latitude and longitude; a null value throws here.
      // A branch without a label uses the name shown in the list.
      val lat = branchesList[position].latitude!!.toDouble()
      val lng = branchesList[position].longitude!!.toDouble()
      val title = branchesList[position].label ?: item
      showLocatoinOnMap(lat, lng, title)
      // The view model gets the chosen branch's address plus its coordinates as strings, taken
      // from the same indexed branch shown on the map.
      viewModel.address.value = branchesList[position].address
      viewModel.addressExtentions.apply {
        latitude = branchesList[position].latitude!!.toString()
        longitude = branchesList[position].longitude!!.toString()
      }
    }
  }

  override fun onMapReady(googleMap: GoogleMap) {
    mMap = googleMap
    enableMyLocation()
  }

  @SuppressLint("MissingPermission")
  private fun enableMyLocation() {
    // My-location display and the camera move need both fine and coarse permission; otherwise the
    // runtime request is made and onRequestPermissionsResult retries.
    if (isPermissionGranted()) {
      mMap.isMyLocationEnabled = true
      getLastLocation()
    } else {
      requestPermissionsHere()
    }
  }

  private fun isPermissionGranted(): Boolean {
    // True only when both fine and coarse location are granted; one without the other counts as
    // not granted.
    return (ActivityCompat.checkSelfPermission(
        requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
        (ActivityCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))
  }

  @SuppressLint("MissingPermission")
  private fun getLastLocation() {
    if (isPermissionGranted()) {
      if (isLocationEnabled()) {
        // The last known location may be missing or the task may fail; either way the camera stays
        // where it is. On success it moves to zoom 15.
        mFusedLocationClient.lastLocation.addOnCompleteListener { task ->
          mLastLocation = if (task.isSuccessful) task.result else null

          if (mLastLocation != null) {
            mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude), 15f))
          }
        }
      } else {
        // With no provider enabled, the user is sent to the system location settings.
        Toast.makeText(requireContext(), "Turn on location", Toast.LENGTH_LONG).show()

        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
      }
    } else {
      requestPermissionsHere()
    }
  }

  private fun showLocatoinOnMap(lat: Double, lon: Double, title: String) {
    // Removes the city's clustered branches so only the chosen branch's pin remains.
    mClusterManager.clearItems()
    mMap.clear()

    val latLng = LatLng(lat, lon)
    mMap.addMarker(
        MarkerOptions()
            .position(latLng)
            .title(title)
            .snippet(getString(R.string.clickToShare))
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin)))
    // Zoom 11 is the same level used when a city's branches are shown.
    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11f))

    // Tapping the info window shares the branch location as a maps link
    mMap.setOnInfoWindowClickListener {
      // The listener is replaced on each call, so the shared text always holds the most recently
      // chosen branch's coordinates.
      val shareIntent = Intent(Intent.ACTION_SEND)
      shareIntent.type = "text/plain"
      shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
      shareIntent.putExtra(
          Intent.EXTRA_TEXT, "https://www.google.com/maps/search/?api=1&query=$lat,$lon")
      startActivity(Intent.createChooser(shareIntent, "Share app"))
    }
  }

  /**
   * Creates a fresh cluster manager per call and registers it as the camera-idle and marker-click
   * listener, so clusters regroup when the camera stops. The camera centres on the first branch
   * only when the list is non-empty, and that branch must have coordinates. The custom renderer is
   * set before cluster() so the first render uses it.
   */
  private fun showPharmaciesLocatoinOnMap(pharmacies: ArrayList<StoreBranchesResponseModel.City.Pharmacy>) {
    mMap.clear()
    val context = requireContext()
    mClusterManager = ClusterManager(context, mMap)
    mMap.setOnCameraIdleListener(mClusterManager)
    mMap.setOnMarkerClickListener(mClusterManager)
    mClusterManager.addItems(pharmacies)
    mClusterManager.setAnimation(true)
    if (pharmacies.isNotEmpty()) {
      val lat = pharmacies[0].latitude!!.toDouble()
      val lng = pharmacies[0].longitude!!.toDouble()
      mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 11f))
    }

    mClusterManager.renderer = ClusterRenderImageCheckout(context, mMap, mClusterManager)

    mClusterManager.cluster()
  }

  private fun isLocationEnabled(): Boolean {
    val locationManager =
        requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // getting GPS status
    val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    // getting network status
    val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    // True when at least one of GPS or network is on; for example GPS off and network on gives
    // true.
    return !(!isGPSEnabled && !isNetworkEnabled)
  }

  private fun requestPermissionsHere() {
    requestPermissions(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        REQUEST_LOCATION_PERMISSION)
  }

  override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<String?>,
      grantResults: IntArray
  ) {
    if (requestCode == REQUEST_LOCATION_PERMISSION) {
      LogInConsole("here", "permission block")
      // Only the first result, fine location, is checked; enableMyLocation then rechecks both
      // permissions before acting.
      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        LogInConsole("here", "permission granted")
        enableMyLocation()
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the view hierarchy is not held after the view is destroyed; the
    // fragment itself can outlive it.
    _binding = null
  }
}
