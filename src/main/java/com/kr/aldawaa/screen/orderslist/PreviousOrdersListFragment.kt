/*
 * Shows the previous-orders list: when the view is built it asks the view model for "previous"
 * orders, passing "second_time" if a "check_for_db" preference says the view was built before. The
 * adapter is filled from the view model's previousOrdersLog LiveData. The flag is written when the
 * view is destroyed and wiped when instance state is saved. Swipe-to-refresh and tapping the error
 * text re-request with an empty second argument, and the details action navigates to a details
 * pager with the order's data.
 */
package com.kr.aldawaa.screen.orderslist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentPreviousOrdersListBinding
import com.kr.aldawaa.models.OrdersListsModel
import com.kr.aldawaa.util.LogInConsole
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class PreviousOrdersListFragment : Hilt_PreviousOrdersListFragment() , OrdersListAdapter.OrdersListActionsClickListener {

    private val viewModel: OrdersListViewModel by viewModels()

    private var _binding: FragmentPreviousOrdersListBinding? = null
    /**
     * Throws between onDestroyView, which nulls _binding, and the next onCreateView, so only use
     * it while the view exists.
     */
    private val binding get() = _binding!!

    private lateinit var mAdapter: OrdersListAdapter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding =
            FragmentPreviousOrdersListBinding.inflate(inflater !!, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setHasOptionsMenu(true)

        val sharedPreferences = requireActivity().getSharedPreferences("check_for_db", Context.MODE_PRIVATE)
        // here we check if this screen has been opened before or not
        val isFisherTime = sharedPreferences.getString("open", "")?.equals("second_time")!!
        // A missing "open" key reads as "" and takes the first-time branch, as after the clear in
        // onSaveInstanceState.
        if(isFisherTime){
            LogInConsole("fragment", " preF 2nd time")
            viewModel.ordersLogRequest("previous", "second_time")
        }
        else{
            LogInConsole("fragment", " preF 1st time")
            viewModel.ordersLogRequest("previous", "")

        }

        // The adapter must be set before observeOrdersLog, because its observer calls
        // mAdapter.updateDate and an unset lateinit would throw.
        mAdapter = OrdersListAdapter(this)
        binding.ordersRecycler.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }

        observeOrdersLog()
        LogInConsole(
            "state",
            " from onCreateView : " + savedInstanceState?.getString("state")
        )

        return binding.root
    }


    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        LogInConsole(
            "state",
            " from onRestoreInstanceState : " + savedInstanceState?.getString("state")
        )
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("state", "2nd_time")
        val sharedPreferences = requireActivity().getSharedPreferences("check_for_db", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // Clears every key in "check_for_db", not just "open", until onDestroyView writes
        // "second_time" again.
        editor.clear()
        editor.apply()

        LogInConsole("state", " from onSaveInstanceState : called")
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()

        val fragmentManager = activity?.supportFragmentManager

        val currentFragment = fragmentManager?.findFragmentByTag("previous")
        currentFragment?.retainInstance = true

    }

    override fun onResume() {
        super.onResume()

        LogInConsole("fragment", " ${activity?.supportFragmentManager?.findFragmentByTag("previous")?.retainInstance}")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.refresh.setOnRefreshListener {
            viewModel.ordersLogRequest("previous", "")
            // The refresh indicator is reset right after the request is issued, not when the data
            // arrives.
            viewModel.isRefreshing.value = false
        }

        // Both non-null assertions throw if the layout lacks error_msg_tvr; the view exists here
        // because onCreateView has already returned it.
        view!!.findViewById<TextView>(R.id.error_msg_tvr)!!
            .setOnClickListener {
                viewModel.ordersLogRequest("previous", "")
            }



        // Turns a string resource id into the shown error text; an id of 0 means no error and
        // gives "".
        viewModel.errorMsgID.observe(viewLifecycleOwner) { id ->
            if (id != 0) {
                viewModel._errorMsg.value = getString(id!!)
            } else
                viewModel._errorMsg.value = ""
        }

    }

    fun observeOrdersLog() {
        viewModel.previousOrdersLog.observe(viewLifecycleOwner) {
            // Null emissions are skipped, so the list keeps its last data.
            it?.run { mAdapter.updateDate(it)}
        }
    }

    override fun onItemClicked(v: View, item: OrdersListsModel.Items) {
        TODO("Not yet implemented")
    }

    override fun onShowDetailsClicked(v: View, item: OrdersListsModel.Items) {
        // The details page (OrderDetailsFragment) reads its order from the pager that holds it, as the upcoming list opens it.
        val bundle = bundleOf("orderId" to item.incrementalId.toString(), "entityCode" to item.entityId, "orderStatus" to item.status,
            "type" to "details", "method" to item.extensionAttributes.shippingAssignments[0].shipping.method)
        view?.findNavController()?.navigate(R.id.detailsAndDetailsViewPagerFragment, bundle)


    }

    override fun onShowTrackClicked(v: View, item: OrdersListsModel.Items) {
        TODO("Not yet implemented")
    }

    override fun onRateClicked(v: View, item: OrdersListsModel.Items) {
        TODO("Not yet implemented")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

        // Uses activity?. so the flag write is skipped when the fragment is no longer attached.
        val sharedPreferences = activity?.getSharedPreferences("check_for_db", Context.MODE_PRIVATE)
        val editor = sharedPreferences?.edit()
        editor?.putString("open", "second_time")
        editor?.apply()
    }


}
