/*
 * Shows the items and status of one order inside a parent fragment, which holds the orderId and
 * entityCode arguments. onCreateView copies those arguments into the view model, attaches the
 * product adapter, then asks for the order details and observes them. Each result sets the status
 * label's text, background and text colour from OrderStatus and passes the items to the adapter.
 * Separately, error resource ids from the view model are turned into strings and written back to
 * it.
 */
package com.kr.aldawaa.screen.orderDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.kr.aldawaa.databinding.FragmentOrderDetailsBinding
import com.kr.aldawaa.screen.orderslist.OrderStatus
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.analytics.AnalyticsManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class OrderDetailsFragment : Hilt_OrderDetailsFragment() {
    /**
     * This is set only between onCreateView and onDestroyView. Reading binding outside that window
     * throws.
     */
    private var _binding: FragmentOrderDetailsBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var analyticsEvents: AnalyticsManager
    /**
     * Holds the status of the latest order details that arrived.
     */
    private var orderStatus=""
    private var firebaseNode=""

    private var userDestinationStr :String=""
    private lateinit var mAdapter: OrderDetailsProductsAdapter
    private val viewModel: OrderDetailsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderDetailsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        analyticsEvents.screenName("orderDetails")

        // The arguments come from parentFragment, so it must exist and carry "orderId", or the !!
        // throws. A missing "entityCode" key reads as 0.
        val arg=parentFragment?.arguments
        viewModel.orderId = arg?.getString("orderId")!!
        viewModel.entityCode = arg?.getInt("entityCode")!!
        LogInConsole("tracking"," details viewmodel ${viewModel.orderId}")
        // The adapter has to exist before observeProductsList runs, because that observer calls
        // mAdapter.updateDate.
        mAdapter = OrderDetailsProductsAdapter()
        binding.recycler.also {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        observeProductsList()
        setHasOptionsMenu(true)
        // An id of 0 means there is no error and clears the message to an empty string. Any other
        // id is resolved into text here, because a string resource needs the fragment's context.
        viewModel.errorMsgID.observe(viewLifecycleOwner, Observer { stringId ->
            if (stringId != 0) {
                viewModel._errorMsg.value = getString(stringId)
            } else {
                viewModel._errorMsg.value = ""
            }
        })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view from being held. Observers are tied
        // to viewLifecycleOwner, so they stop at the same point.
        _binding = null
    }

    private fun observeProductsList() {
        // The request is sent before observing. LiveData still delivers the latest value to the
        // observer once it is attached.
        viewModel.ordersDetailsRequest()
        viewModel.orderDetails.observe(viewLifecycleOwner, Observer { productsList ->
            binding.orderStatus.text = getString(OrderStatus.setOrderStatus(productsList.status).title)
            orderStatus=productsList.status
            binding.orderStatus.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    OrderStatus.setOrderStatus(productsList.status).backgroundColor
                )
            binding.orderStatus.setTextColor(ContextCompat.getColor(requireContext(), OrderStatus.setOrderStatus(productsList.status).textColor))
            // This replaces the list shown with the order's items on each update.
            mAdapter.updateDate(productsList.items)
        })
    }
}
