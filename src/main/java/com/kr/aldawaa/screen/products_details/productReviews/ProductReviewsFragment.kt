/*
 * Shows a product's reviews in a paged list with pull-to-refresh. It inflates the bound layout,
 * wires the injected adapter, and then observes three streams from the view model: the paging
 * state, which drives the loading and error flags; the paged items, which go to the adapter; and
 * error message ids, which are shown as a toast. A refresh invalidates the current data source,
 * removes all of those observers, and rebuilds the paging before observing again, so observers do
 * not pile up across refreshes.
 */
package com.kr.aldawaa.screen.products_details.productReviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.kr.aldawaa.databinding.FragmentProductReviewsBinding
import com.kr.aldawaa.screen.productsList.State
import com.kr.aldawaa.util.LogInConsole
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ProductReviewsFragment : Hilt_ProductReviewsFragment() {
    private var _binding: FragmentProductReviewsBinding? = null

    @Inject
    lateinit var mAdapter: ProductsReviewsAdapter
    private val viewModel by viewModels<ProductsReviewsViewModel>()
    /**
     * Kept so that a refresh can remove the observers from the state LiveData built for the
     * previous paging run.
     */
    private var stateLiveData: LiveData<State>? = null

    /**
     * This throws if read before onCreateView or after onDestroyView clears _binding.
     */
    private val binding: FragmentProductReviewsBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductReviewsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        binding.viewModel = viewModel
        with(binding) {
            reviewsRecycler.layoutManager = LinearLayoutManager(reviewsRecycler.context)
            reviewsRecycler.adapter = mAdapter
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeReviews()
        binding.refresh.setOnRefreshListener {
            // Invalidating makes the factory create a new source; if no source has been posted
            // yet, the value is null and nothing is invalidated.
            viewModel.productReviewsDataSourceFactory.newsDataSourceLiveData.value?.invalidate()
            // Removing the old observers before calling observeReviews again prevents duplicate
            // list submissions and toasts from earlier LiveData instances.
            stateLiveData?.removeObservers(viewLifecycleOwner)
            viewModel.getItems().removeObservers(viewLifecycleOwner)
            viewModel.errorMsgID.removeObservers(viewLifecycleOwner)
            observeReviews()
            // Clears the refresh flag right after the reload starts, not when the new data
            // arrives.
            viewModel.isRefreshing.value = false
        }
    }

    /**
     * Calls buildThePaging first so that getState and getItems refer to the freshly built paging
     * run.
     */
    fun observeReviews() {
        viewModel.buildThePaging()
        stateLiveData = viewModel.getState()
        stateLiveData?.observe(viewLifecycleOwner) {
            viewModel._requestLoading.value = it == State.LOADING
            viewModel._requestError.value = it == State.ERROR
            LogInConsole(
                "updateState",
                "ctivity  updateState $it, error value live: ${viewModel.requestError.value}," +
                        " loading value live: ${viewModel.requestLoading.value}"
            )
        }
        viewModel.getItems().observe(viewLifecycleOwner) {
            mAdapter.submitList(it)
        }
        viewModel.errorMsgID.observe(viewLifecycleOwner) {
            // An id of zero means there is no error, so no message is set and no toast is shown.
            if (it == null || it != 0) {
                viewModel._errorMsg.value = getString(it)
                Toast.makeText(requireContext(), requireActivity().getString(it), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
