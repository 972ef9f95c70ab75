/*
 * Shows the customer's upcoming orders in a pull-to-refresh list and opens an order's details or
 * tracking page. When the view is created, the fragment binds the view model, attaches an adapter
 * that reports clicks back here, asks the view model for orders with the "up_coming" type, and
 * observes the resulting list. Refresh, error-text taps and the initial load all issue the same
 * request. The details and track buttons build identical argument bundles that differ only in
 * "type", then navigate to one shared destination.
 */
package com.kr.aldawaa.screen.orderslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentUpcomingOrdersListBinding
import com.kr.aldawaa.models.OrdersListsModel
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.view.HomeActivity2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class UpcomingOrdersList : Hilt_UpcomingOrdersList(), OrdersListAdapter.OrdersListActionsClickListener {
    private lateinit var mAdapter: OrdersListAdapter
    private var _binding: FragmentUpcomingOrdersListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<OrdersListViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUpcomingOrdersListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel


        // Passing this fragment as the listener routes every row action to the overrides below.
        mAdapter = OrdersListAdapter(this)

        setHasOptionsMenu(true)

        binding.ordersRecycler.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }

        viewModel.ordersLogRequest("up_coming", "")
        observeOrdersLog()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.refresh.setOnRefreshListener {
            viewModel.ordersLogRequest("up_coming", "")
            // The refresh spinner is cleared as soon as the request is issued, without waiting for
            // the result.
            viewModel.isRefreshing.value = false
        }

        requireView().findViewById<TextView>(R.id.error_msg_tvr)!!.setOnClickListener {
            viewModel.ordersLogRequest("up_coming", "")
        }


        // An ID of 0 means no error and clears the message; any other value is treated as a string
        // resource ID.
        viewModel.errorMsgID.observe(viewLifecycleOwner) { resp ->
            if (resp == 0)
                viewModel._errorMsg.value = ""
            else
                viewModel._errorMsg.value = getString(resp)
        }
        // The cast requires the host activity to be HomeActivity2.
        requireView().findViewById<Button>(R.id.go_categories)!!.setOnClickListener {
            (activity as HomeActivity2).categorySelect()
        }



    }

    fun observeOrdersLog() {
        viewModel.upcomingOrdersLog.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the adapter keeps its previous rows.
            it?.let {
                mAdapter.updateDate((it))
                LogInConsole("orderList", " ${it.size}")

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held.
        _binding = null
    }


    /**
     * Row taps are only logged.
     */
    override fun onItemClicked(v: View, item: OrdersListsModel.Items) {
        LogInConsole("ordersList", "item entity_Id: ${item.entityId}")
    }

    override fun onShowDetailsClicked(v: View, item: OrdersListsModel.Items) {
        LogInConsole("ordersList", "item entity_Id: ${item.entityId}")
        // "method" reads the first shipping assignment, so the item must have at least one.
        val bundle = bundleOf(
            "orderId" to item.incrementalId,
            "entityCode" to item.entityId,
            "orderStatus" to item.status,
            "type" to "details",
            "method" to item.extensionAttributes.shippingAssignments[0].shipping.method

        )
        LogInConsole(
            "order",
            "itemorderId: ${item.incrementalId} , entityCode ${item.entityId}"
        )
        view?.findNavController()
            ?.navigate(R.id.detailsAndDetailsViewPagerFragment, bundle)


    }

    override fun onShowTrackClicked(v: View, item: OrdersListsModel.Items) {
        LogInConsole("order", binding.orderIdTest.text.toString().trim())

        // Same keys and destination as details; only "type" differs.
        val bundle = bundleOf(
            "orderId" to item.incrementalId,
            "entityCode" to item.entityId,
            "orderStatus" to item.status,
            "type" to "track",
            "method" to item.extensionAttributes.shippingAssignments[0].shipping.method

        )
        LogInConsole(
            "order",
            "itemorderId: ${item.incrementalId} , entityCode ${item.entityId}"
        )
        view?.findNavController()
            ?.navigate(R.id.detailsAndDetailsViewPagerFragment, bundle)
    }

    override fun onRateClicked(v: View, item: OrdersListsModel.Items) {
        // Rating is only logged.
        LogInConsole("ordersList", "item entity_Id: ${item.entityId}")
    }

}
