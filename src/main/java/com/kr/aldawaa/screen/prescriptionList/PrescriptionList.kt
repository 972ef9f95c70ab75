/*
 * Shows a swipe-to-refresh list of prescriptions whose layout is bound to
 * PrescriptionListViewModel through data binding. The list is requested when the view is created
 * and again on each swipe. The loading-state observer reacts to the result: it stops the refresh
 * spinner, shows a toast on failure, and calls emptyStatus. Error ids from the view model are
 * turned into strings here because resources need a Context. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.kr.aldawaa.screen.prescriptionList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.kr.aldawaa.databinding.PrescriptionListFragmentBinding
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class PrescriptionList : Hilt_PrescriptionList() {

    /**
     * Nullable holder that backs binding; binding throws if it is read before onCreateView or
     * after onDestroyView.
     */
    private var _binding: PrescriptionListFragmentBinding? = null
    private val binding get() = _binding!!

    private val viewModel by viewModels<PrescriptionListViewModel>()

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    companion object {
        /**
         * Stores param1 in the arguments Bundle under "statesType", because arguments survive
         * fragment recreation and constructor parameters do not.
         */
        fun newInstance(param1: String): PrescriptionList {
            val fragment = PrescriptionList()
            val args = Bundle()
            args.putString("statesType", param1)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = PrescriptionListFragmentBinding.inflate(inflater, container, false)
        // Runs on every view creation, including when the fragment comes back from the back stack.
        viewModel.getPrescriptionList()
        analyticsEvents.screenName("PrescriptionList")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.refresh.setOnRefreshListener {
            viewModel.getPrescriptionList()
        }

        binding.categoryRecyclerView.adapter =
            PrescriptionListAdapter()

        observes()
    }

    private fun observes() {
        /**
         * set error message
         * */
        viewModel.errorMsgID.observe(viewLifecycleOwner) {
            // Zero means no error and maps to an empty string; any other value is loaded as a
            // string resource id.
            if (it == 0) {
                viewModel.errorMessage.value = ""
            } else {
                viewModel.errorMessage.value = getString(it)
            }
        }
        /**
         * check if isRefreshing from swipe to update The status of the swipe arrow
         * */

        viewModel.loadingState.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.status) {
                    LoadingState.Status.FAILED -> {
                        // Uses the server's message when it has text, and otherwise uses the
                        // state's own msg.
                        val msg = if (it.errorResponse?.message.isNullOrEmpty()) {
                            it.msg
                        } else it.errorResponse?.message

                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                        // Both finished outcomes clear isRefreshing so the swipe spinner stops;
                        // any other status leaves it running.
                        viewModel.isRefreshing.value = false
                        viewModel.emptyStatus()
                        LogInConsole("Error List", msg.toString())
                    }
                    LoadingState.Status.SUCCESS -> {
                        viewModel.emptyStatus()
                        viewModel.isRefreshing.value = false
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment can outlive its view.
        _binding = null
    }
}
