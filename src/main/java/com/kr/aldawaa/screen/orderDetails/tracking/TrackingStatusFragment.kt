/*
 * Shows the tracking tab of an order: a status list built from the order status and shipping
 * method in the parent fragment's arguments, plus driver details and call, map and chat controls
 * filled from a tracking API response. onCreateView reads the arguments, sets up the list and
 * click listeners, then calls observeTracking. observeTracking starts two collectors on the view's
 * lifecycle scope: one keeps a local Firebase tracking flag, the other reacts to the view model's
 * tracking loading state. The SUCCESS branch stores firebaseNode, userDestinationStr and driverID
 * in fields that the map and chat listeners read when tapped, and both SUCCESS and FAILED end by
 * clearing the view model's state.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentTrackingStatusBinding
import com.kr.aldawaa.internet.LoadingStateWithData
import com.kr.aldawaa.screen.orderDetails.OrderDetailsViewModel
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.ReadFromFirebaseDB
import com.kr.aldawaa.util.SinchChatUtils
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class TrackingStatusFragment : Hilt_TrackingStatusFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter
     * throws outside that window because of the non-null assertion.
     */
    private var _binding: FragmentTrackingStatusBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    //recycle view
    private lateinit var mAdapter: TrackingStatusOrderAdapter

    //memo: view models
    val viewModel: OrderDetailsViewModel by viewModels<OrderDetailsViewModel>()

    //memo: order details
    var orderStatus = ""
    /**
     * Stays empty until a tracking result supplies a node, and the map button does nothing while
     * it is empty.
     */
    var firebaseNode = ""
    var shippingWay = ""
    /**
     * Set to true on every non-null tracking result.
     */
    var showTrackTab = MutableStateFlow(false)
    val connectWithFirebaseDB = ReadFromFirebaseDB()
    /**
     * Starts as an empty string rather than null, so the chat listener's let block runs before any
     * result arrives; if a result later gives a null driverId, chat taps do nothing.
     */
    var driverID: String? = ""

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    var isCahtEnabled = false
    /**
     * Built as latitude then longitude from the destination's y and x: for x=46.7 and y=24.7 it
     * becomes "24.7,46.7", the value passed to the map screen.
     */
    var userDestinationStr=""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrackingStatusBinding.inflate(inflater, container, false)
        // Lets data-bound views in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        analyticsEvents.screenName("orderSTATUS")

        /**
         * Setup Order Status track tab
         */
        mAdapter = TrackingStatusOrderAdapter()
        binding.statusRecycler.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // All three values come from the parent fragment's arguments, and the non-null assertions
        // throw if there is no parent or a key is absent; orderId must be set here before
        // observeTracking sends the request.
        viewModel.orderId = parentFragment!!.arguments?.getString("orderId")!!
        orderStatus = parentFragment!!.arguments?.getString("orderStatus")!!
        shippingWay = parentFragment!!.arguments?.getString("method")!!
        LogInConsole("shipping", " 1: way is ${parentFragment!!.arguments?.getString("method")!!} , ${shippingWay}")
        // The first status list depends only on the two arguments, not on the API, so it appears
        // before any network result.
        mAdapter.updateDate(OrderStatusTracking.getCurrentStatusList(orderStatus, shippingWay))

        // Must run after the argument reads, since it branches on shippingWay and requests
        // tracking for viewModel.orderId.
        observeTracking()
        /**
         * Tracking order (map)
         * */
        binding.trackingLocation.setOnClickListener {
            if (firebaseNode.isNotEmpty()) {
                val bundle = bundleOf(
                    "firebaseNode" to firebaseNode,
                    "userDestination" to userDestinationStr
                )
                view?.findNavController()
                    ?.navigate(R.id.trackingMapFragment, bundle)
            }
        }

        /**
         * tracking order (chat)
         * */
        binding.trackingChat.setOnClickListener {
            // The chat channel id joins driver and order: driver "17" and order "1234" give
            // "17_1234".
            driverID?.let { driverId ->
                SinchChatUtils.startSinchChat(
                    requireContext(), userSharedPreferences,
                    driverID + "_" + viewModel.orderId, driverId
                )
            }
        }



        return binding.root
    }


    /**
     * Observes the firebase tracking flag and the tracking API state
     * */
    private fun observeTracking() {
        // Initial layout before any result: "shipping_shipping" keeps the driver area but shows
        // the no-track message and hides number, call and location; every other method hides the
        // whole driver container and the call button.
        if(shippingWay=="shipping_shipping") {
            binding.driverName.setText(resources.getString(R.string.no_track_msg))
            binding.driverNumber.visibility= View.INVISIBLE
            binding.trackingCall.visibility=View.INVISIBLE
            binding.trackingLocation.visibility=View.INVISIBLE
        }else{
            binding.driverDataContainer.visibility=View.GONE
            binding.trackingCall.visibility=View.GONE
        }

        // Shared by both collectors below and true by default, so tracking counts as open until
        // the Firebase flow emits; a SUCCESS that arrives first uses this default.
        var istrackOpenFromFirebase=true
        // The view's lifecycleScope ends with the view, so this collector stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            connectWithFirebaseDB.readTrackingFlag(this@TrackingStatusFragment).collect{isopentrack,->
                LogInConsole("database"," isOpenOrderTracking: $isopentrack from the fragment")
                istrackOpenFromFirebase=isopentrack
            }
        }
        viewModel.trackingRequest(viewModel.orderId)
        // The status values used in the when below are RUNNING, SUCCESS and FAILED; any other
        // status falls into the empty else branch.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.tracingLoadingState.collect { state ->
                state?.let {
                    when (it.status) {
                        LoadingStateWithData.Status.RUNNING -> {
                            binding.loader.visibility = View.VISIBLE
                        }
                        LoadingStateWithData.Status.SUCCESS -> {
                            binding.loader.visibility = View.GONE
                            when (it.data) {
                                is TrackingDetailsResponseModel -> {
                                        /**memo: take the firebase node and the destination from the result*/
                                        if (it.data.result!= null) {
                                            Log.v("tracking", "API observer firebaseNode is: ${it.data.result?.firebaseNode}")
                                            // Despite its name, this comes from canTrack and only
                                            // decides, at the check further down, whether the map
                                            // button stays visible.
                                            val isCahtAllowed: Boolean = it.data.result?.canTrack ?: false
                                            firebaseNode = it.data.result?.firebaseNode ?: ""
                                            var userDestination = LatLng(0.0,0.0)
                                            // LatLng takes latitude first, so the destination's y
                                            // is used as latitude and x as longitude.
                                            it.data.result!!.destination?.let { distnation ->
                                                userDestination = LatLng(distnation.y,distnation.x)
                                                userDestinationStr=""+distnation.y+","+distnation.x
                                            }
                                            Log.v("shipping"," shippingWay : $shippingWay")
                                            Log.v("shipping"," start tracking")
                                            showTrackTab.emit(true)

                                            //memo: call driver
                                            if(it.data.result?.driverPhone.isNullOrEmpty())
                                                binding.trackingCall.visibility=View.INVISIBLE
                                            else
                                                binding.trackingCall.visibility=View.VISIBLE
                                            /**memo: show tracking location*/
                                            binding.trackingLocation.visibility=View.VISIBLE

                                            if(it.data.result?.driverName.isNullOrEmpty())
                                            {
                                                binding.driverName.setText(resources.getString(R.string.no_track_msg))
                                            }else{
                                                binding.driverName.setText(it.data.result?.driverName)
                                            }
                                            binding.driverNumber.setText(it.data.result?.driverPhone)

                                            binding.driverNumber.visibility= View.VISIBLE
                                            driverID = it.data.result?.driverId
                                            binding.trackingCall.isFocusableInTouchMode=true
                                            // Only installs the call button's click listener; with
                                            // a null phone no listener is set by this result.
                                            it.data.result?.driverPhone?.let { phoneNumber ->
                                                callDriver(phoneNumber)
                                            }

                                            // The map button stays visible only when canTrack is
                                            // true, a Firebase node exists and the Firebase flag
                                            // is open; if any of these fails it is hidden.
                                            if (isCahtAllowed&&firebaseNode.isNotEmpty()&&istrackOpenFromFirebase)
                                                binding.trackingLocation.visibility=View.VISIBLE
                                            else
                                                binding.trackingLocation.visibility=View.GONE
                                            isCahtEnabled = it.data.result?.isChatEnabled?: false
                                            // Chat button visibility follows canChat, with a
                                            // missing value treated as false.
                                            if(it.data.result?.canChat?:false)
                                                binding.trackingChat.visibility = View.VISIBLE
                                            else
                                                binding.trackingChat.visibility = View.GONE
                                        }else {
                                            // With no result, the driver container is hidden only
                                            // for completed orders, store pickup, or a closed
                                            // Firebase flag; otherwise the layout from the initial
                                            // setup stays.
                                            if (orderStatus == "complete" || shippingWay == "storepickup_storepickup" || !istrackOpenFromFirebase) {
                                                binding.driverDataContainer.visibility = View.INVISIBLE
                                            }
                                        }
                                }
                            }
                            // Clears the state through the view model once the result is handled,
                            // as the FAILED branch also does.
                            viewModel.emptyTrackingStateValue()
                        }
                        LoadingStateWithData.Status.FAILED -> {
                            // Uses the server message when one is present, and the no-internet
                            // text when it is null or empty.
                            val msg = if (!it.msg.isNullOrEmpty()) {
                                it.msg
                            } else {
                                getString(R.string.noInternet)
                            }

                            binding.loader.visibility = View.GONE
                            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                            viewModel.emptyTrackingStateValue()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /** memo: dial the driver */
    fun callDriver(phone: String) {
        // Each call replaces the previous listener, so the button dials the phone from the latest
        // result. ACTION_DIAL opens the dialer with the number filled in and does not place the
        // call itself.
        binding.trackingCall.setOnClickListener {
            //Call the driver's phone number
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + phone)
            startActivity(intent)
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; the collectors stop at the same
        // point because they run on the view's lifecycle scope.
        _binding = null
    }
}
