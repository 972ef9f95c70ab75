/*
 * Shows a pull-to-refresh list of past clinic visits. On view creation it binds the layout to
 * ClinicViewModel and attaches an AppointmentsListListAdapter. It then requests the history list
 * and starts observing the results. Each emitted result list is marked as history before it
 * reaches the adapter. Tapping an item opens visit details by its id.
 */
package com.kr.aldawaa.screen.clinic.cliniclist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.kr.aldawaa.databinding.FragmentHistoryBinding
import com.kr.aldawaa.models.ClinicListResponseModle
import com.kr.aldawaa.util.LogInConsole
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class HistoryFragment : Hilt_HistoryFragment(), AppointmentsListListAdapter.OnClinicClickListener {

    private val viewModel: ClinicViewModel by viewModels()
    private var _binding: FragmentHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is cleared; any other
     * access throws.
     */
    private val binding get() = _binding!!

    private lateinit var mAdapter: AppointmentsListListAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        // Lets bindings in the layout observe the view model's LiveData for as long as the view
        // lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel


        // Must be created before observeVisitsLog, because its observer calls mAdapter.updateDate.
        mAdapter = AppointmentsListListAdapter(this)
        binding.historyClinicRecycler.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }


        viewModel.getHistoryList()
        observeVisitsLog()


        binding.refresh.setOnRefreshListener {
            viewModel.getHistoryList()
            // The spinner stops as soon as the request is started, not when new data arrives.
            binding.refresh.isRefreshing = false
        }

        return binding.root
    }


    fun observeVisitsLog() {
        // Tied to viewLifecycleOwner, so updates stop once the view and its binding are gone.
        viewModel._historyResponseModel.observe(viewLifecycleOwner) { it ->

            it?.let {
                LogInConsole("clinic", "history fragment observer value ${it.resultList}")
                // Everything shown in this list is a past visit
                it.resultList.forEach {
                    it.history = true
                    it.upcoming = false
                }

                mAdapter.updateDate(it.resultList)
            }
        }

        viewModel.errorMsgID.observe(viewLifecycleOwner) {
            // Zero means no error; any other value is used as a string resource id.
            if (it != 0)
                binding.errorMsg.text = getString(it)

        }
    }

    override fun onClicked(
        view: View,
        item: ClinicListResponseModle.Result,
    ) {

        findNavController().navigate(
            ClinicsFragmentDirections.actionClinicsFragmentToVisitDetailsFragment(
                item.id
            )
        )
        LogInConsole("clinic", " interface visit details id is ${item.id}")
    }

    override fun onEditClicked(
        view: View,
        item: ClinicListResponseModle.Result,
    ) {

    }

    override fun onDeleteClicked(
        view: View,
        item: ClinicListResponseModle.Result,
    ) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold the destroyed layout.
        _binding = null
    }

}
