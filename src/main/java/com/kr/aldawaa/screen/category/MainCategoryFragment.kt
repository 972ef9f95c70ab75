/*
 * Shows the top-level category list from an activity-scoped CategoryViewModel, with
 * pull-to-refresh, and routes taps to the sub-category, cart and search screens. The host
 * activity's cartCount LiveData drives the options menu: each non-null count invalidates the menu,
 * and onCreateOptionsMenu redraws the basket icon from the current value. Load results arrive
 * through loadingState, which stops the refresh spinner and shows failures as a toast. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.kr.aldawaa.screen.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentMainCategoryBinding
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.util.Converter
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.kr.aldawaa.view.HomeActivity2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class MainCategoryFragment : Hilt_MainCategoryFragment() {
    /**
     * Set back to null in onDestroyView so the fragment does not keep the destroyed view tree
     * while it sits on the back stack.
     */
    private var _binding: FragmentMainCategoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks must not touch it
     * once the view is gone.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the category stored in categoryModel is still held by the same
     * instance after navigating to the sub-category screen.
     */
    private val viewModel: CategoryViewModel by activityViewModels()
    @Inject lateinit var analyticsEvents: AnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainCategoryBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        (activity as HomeActivity2).cartCount.observe(viewLifecycleOwner) {
            LogInConsole("theCounter", "is $it")
            it?.let {
                // Forces onCreateOptionsMenu to run again so the basket icon shows the new count.
                requireActivity().invalidateOptionsMenu()
            }
        }
        analyticsEvents.screenName("mainCategory")
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflating first makes product_cart available to findItem; a null count is drawn as 0.
        inflater.inflate(R.menu.cart_search_menu, menu)
        //update basket icon
        menu.findItem(R.id.product_cart)
            .setIcon(Converter.convertLayoutToImage(requireActivity(), (activity as HomeActivity2).cartCount.value ?: 0, R.drawable.ic_basket_new))
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both branches still fall through to the super call after navigating.
            R.id.product_cart -> findNavController().navigate(R.id.action_global_cartFragment)
            R.id.search -> findNavController().navigate(R.id.action_global_searchFragment)
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The spinner is turned off by the loadingState observer once the reload reports SUCCESS
        // or FAILED.
        binding.refresh.setOnRefreshListener {
            viewModel.getCategories()
        }

        binding.categoryRecyclerView.adapter =
            context?.let {
                MainCategoryAdapter(
                    it,
                    MainCategoryAdapter.OnClickListener {
                        // Stores the tapped category in the shared view model before navigating,
                        // so the destination can read it.
                        viewModel.categoryModel.value = it
                        findNavController().navigate(R.id.to_subCategory)
                    })
            }
        observes()
    }

    /**
     * Filters products by category_id and sorts them by quantity_and_stock_status in descending
     * order; for id 12 the filter segment reads value=12. A null name is passed to analytics as
     * the text "null".
     */
    fun navigateToProductList(id: Int, name: String?) {
        analyticsEvents.viewProductList(name.toString(), "", id.toString())
        val arg = bundleOf(
            "searchQuery" to "searchCriteria[filterGroups][2][filters][0][field]=category_id&searchCriteria[filterGroups][2][filters][0][value]=" + id + "&searchCriteria[filterGroups][2][filters][0][condition_type]=in&searchCriteria[sortOrders][0][field]=quantity_and_stock_status&searchCriteria[sortOrders][0][direction]=DESC",
            "title" to name,
            "categoryId" to id
        )
        findNavController().navigate(
            R.id.action_productsListFragment_self4,
            arg
        )
    }


    private fun observes() {
        viewModel.run {

            loadingState.observe(viewLifecycleOwner) {
                it?.let { state ->
                    when (state.status) {
                        LoadingState.Status.FAILED -> {
                            // Prefers the server's errorResponse message when it is non-empty,
                            // then state.msg, then R.string.err_msg; for example, an empty server
                            // message with a null msg shows the generic text.
                            val msg =
                                if (state.errorResponse?.message.isNullOrEmpty())
                                    state.msg else state.errorResponse?.message
                            Toast.makeText(activity, msg ?: getString(R.string.err_msg), Toast.LENGTH_SHORT).show()
                            isRefreshing.value = false
                            emptyStatus()
                        }

                        LoadingState.Status.SUCCESS -> {
                            emptyStatus()
                            isRefreshing.value = false
                        }

                        else -> {

                        }
                    }
                }

            }

            errorMsgID.observe(viewLifecycleOwner) {
                // 0 means no message; any other value is treated as a string resource id and
                // resolved into errorMessage.
                if (it != 0) {
                    errorMessage.value = getString(it)
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
