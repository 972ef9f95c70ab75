/*
 * Shows a map where the user picks a spot and sends it to the chat as a location message built
 * from the centre of the visible map. On view creation it asks for location permission, and if it
 * is granted it centres the map on the device's last known position and follows the first GPS fix.
 * Pressing share sends the message through the shared view model and disables the button until a
 * new message arrives. When the newest message is a location message, the fragment pops itself off
 * the back stack. A connectivity listener, registered between onStart and onStop, subscribes to or
 * drops the message stream and shows a coloured warning bar.
 */
package com.sinch.chat.sdk.ui.views

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresPermission
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchRegion
import com.sinch.chat.sdk.data.apiclient.ApiClientImpl
import com.sinch.chat.sdk.databinding.SinchChatSdkLocationSharingFragmentBinding
import com.sinch.chat.sdk.extensions.compoundDrawable
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.ui.util.BaseFragment
import com.sinch.chat.sdk.ui.util.InternetConnectionManager
import com.sinch.chat.sdk.ui.viewmodels.SinchChatViewModel
import com.sinch.chat.sdk.ui.viewmodels.SinchChatViewModelFactory
import com.sinch.conversationapi.type.Coordinates
import com.sinch.conversationapi.type.LocationMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

internal class LocationSharingFragment : BaseFragment<SinchChatSdkLocationSharingFragmentBinding>(), InternetConnectionManager.Listener {
    private var internetConnectionManager: InternetConnectionManager? = null
    private var isConnectedToInternet = false
    /**
     * The view model is created lazily on first use, which is the live-data observer in
     * onViewCreated. Without an SDK configuration the activity is asked to finish, but a factory
     * is still built with SinchRegion.None so the delegate can return a value.
     */
    private val viewModel: SinchChatViewModel by viewModels {
        val isConfigurationSet = SinchChatSDK.sinchConfig != null
        if (!isConfigurationSet) {
            activity?.finish()
        }
        SinchChatViewModelFactory(
            ApiClientImpl(
                SinchChatSDK.sinchConfig?.region ?: SinchRegion.None,
                requireContext()
            )
        )
    }
    /**
     * These are the permissions requested together by locationPermissionLauncher.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    @RequiresPermission(
        anyOf = [
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ]
    )
    /**
     * The launcher is registered in a field initializer so registration happens while the fragment
     * is being constructed, before it is started, as the Activity Result API requires.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantResults ->
            if (grantResults.all { it.value }) {
                getLocation()
            }
        }

    override fun viewBindingInflater(): (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> SinchChatSdkLocationSharingFragmentBinding =
        SinchChatSdkLocationSharingFragmentBinding::inflate

    @SuppressLint("MissingPermission")
    fun getLocation() {
        // This turns on location tracking for the overlay added in onViewCreated, which is the
        // overlay whose first fix animates the map.
        binding.sinchSdkChatMapview.overlays.filterIsInstance<MyLocationNewOverlay>()
            .forEach { it.enableMyLocation() }
        val lm = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Each provider's last known location re-centres the map in turn, so the last provider
        // that returns a non-null location decides the final centre.
        for (provider in lm.allProviders) {
            // The check runs again on every pass and the method stops if neither fine nor coarse
            // location is granted.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            @SuppressLint("MissingPermission") val location =
                lm.getLastKnownLocation(provider)
            if (location != null) {
                val latitude = location.latitude
                val longitude = location.longitude
                val point = GeoPoint(latitude, longitude)
                binding.sinchSdkChatMapview.setExpectedCenter(point)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application context is used so the connection manager does not hold a reference to
        // this fragment's context.
        internetConnectionManager = InternetConnectionManager(requireContext().applicationContext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The permission request runs on every view creation, and its result callback is what
        // starts centring the map on the device.
        locationPermissionLauncher.launch(PERMISSIONS)
        // map initialization
        binding.sinchSdkChatMapview.apply {
            // set user agent
            Configuration.getInstance().userAgentValue = context.packageName
            // set tile provider
            setTileProvider(MapTileProviderBasic(context))
            setMultiTouchControls(false)
            isEnabled = false
            setMultiTouchControls(true)
            // Zoom buttons are hidden, so zooming is left to multi-touch gestures and the fixed
            // starting zoom of 12.
            zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)

            // initialize map
            val mapController = controller
            mapController.setZoom(12)
        }
        val mLocationOverlay = MyLocationNewOverlay(
            GpsMyLocationProvider(context), binding.sinchSdkChatMapview
        )
        val mapView = binding.sinchSdkChatMapview
        // The first-fix callback is not guaranteed to run on the UI thread, so the animation is
        // posted to the map view.
        mLocationOverlay.runOnFirstFix {
            mapView.post {
                mLocationOverlay.myLocation?.let { mapView.controller.animateTo(it) }
            }
        }

        binding.sinchSdkChatMapview.overlays.add(mLocationOverlay)

        // The location sent is the centre of the visible map, not the device position, so the user
        // can pan to choose another place.
        binding.sinchChatSdkShareLocation.setOnClickListener {
            // Disabled until the next message arrives
            it.isEnabled = false
            val centerLat = binding.sinchSdkChatMapview.boundingBox.centerLatitude.toFloat()
            val centerLon = binding.sinchSdkChatMapview.boundingBox.centerLongitude.toFloat()

            // Both coordinates must be non-zero, for example a centre of 52.52, 13.40 is sent as
            // is. If either value is exactly 0.0, a toast is shown and the fragment closes without
            // sending anything.
            if (centerLat != 0.toFloat() && centerLon != 0.toFloat()) {
                val locationMessage = LocationMessage.newBuilder().apply {
                    title = getString(R.string.sinch_chat_sdk_my_location_button_title)
                    label = getString(R.string.sinch_chat_sdk_my_location_label)
                    coordinates =
                        Coordinates.newBuilder().apply {
                            latitude = centerLat
                            longitude = centerLon
                        }.build()
                }.build()
                viewModel.sendLocationMessage(locationMessage)
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.sinch_chat_sdk_share_location_disabled),
                    Toast.LENGTH_LONG
                ).show()
                cancel()
            }
        }
        binding.sinchChatSdkCancel.setOnClickListener {
            cancel()
        }
        // Every new message re-enables the share button. If the list's last item is a location
        // message, the fragment treats it as the message just shared and closes.
        viewModel.getMessagesLiveData().observe(viewLifecycleOwner) {
            if (it is SinchChatViewModel.MessagesStatus.NewMessageReceived) {
                binding.sinchChatSdkShareLocation.isEnabled = true
                if (it.updatedList[it.updatedList.size - 1] is SinchChatItem.LocationMessage) {
                    cancel()
                }
            }
        }
    }

    /**
     * Popping the back stack returns to the screen that opened this fragment, and the cancel
     * button, system back and a confirmed share all close the fragment this way.
     */
    private fun cancel() {
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onBackPressed() {
        cancel()
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered only while the fragment is started, and onStop removes it.
        internetConnectionManager?.registerListener(this)
    }

    override fun onStop() {
        super.onStop()
        // The stream is dropped on stop, and it is resubscribed only when the listener next
        // reports CONNECTED.
        viewModel.unsubscribeFromMessageStream()
        internetConnectionManager?.unregisterListener()
    }

    /**
     * On disconnect the stream is dropped and the loaded history cleared, so a later CONNECTED
     * status can subscribe from a clean state.
     */
    override fun onInternetStatusChanged(status: InternetConnectionManager.ConnectionStatus) {
        if (status == InternetConnectionManager.ConnectionStatus.CONNECTED) {
            showConnectionEstablishedMsg()
            viewModel.subscribeToMessageStream()
            isConnectedToInternet = true
        } else {
            viewModel.unsubscribeFromMessageStream()
            viewModel.clearLoadedHistory()
            showNoConnectionErrorMsg()
            isConnectedToInternet = false
        }
    }

    /**
     * The red bar with an error icon stays visible until a CONNECTED status replaces it.
     */
    private fun showNoConnectionErrorMsg() {
        binding.sinchSdkChatWarningBar.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.sinch_sdk_error_red
            )
        )
        binding.sinchSdkChatWarningMessage.apply {
            text = getString(R.string.sinch_sdk_no_internet)
            compoundDrawable(R.drawable.sinch_sdk_ic_error_outline)
            compoundDrawablePadding = 8.dpToPx
        }
        setWarningBarVisibility(true)
    }

    /**
     * The early return means a CONNECTED status that arrives while no warning is shown leaves the
     * bar hidden instead of flashing the green message.
     */
    private fun showConnectionEstablishedMsg() {
        // Only replace a warning that is currently shown
        if (binding.sinchSdkChatWarningMessage.visibility == View.GONE) return

        binding.sinchSdkChatWarningBar.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.sinch_sdk_error_green
            )
        )

        binding.sinchSdkChatWarningMessage.apply {
            text = getString(R.string.sinch_sdk_internet_connected)
            compoundDrawable(R.drawable.sinch_sdk_ic_check)
            compoundDrawablePadding = 8.dpToPx
        }

        // The green message stays for one second before it is hidden. Running it in the view
        // lifecycle scope cancels the delay if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            setWarningBarVisibility(false)
        }
    }

    private fun setWarningBarVisibility(isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        // Visibility and the transition change only when the state really differs, so repeated
        // calls with the same value do nothing.
        if (visibility != binding.sinchSdkChatWarningMessage.visibility) {
            binding.sinchSdkChatWarningMessage.visibility = visibility
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        }
    }
}
