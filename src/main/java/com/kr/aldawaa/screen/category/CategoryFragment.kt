/*
 * Shows the category list, refreshes it on pull, and navigates to a category's product list or to
 * cart and search from the menu. onCreateView inflates the binding and ties the menu's cart badge
 * to the host activity's cart count. onViewCreated wires the binding, refresh listener and
 * adapter, then starts the observers. The view model comes from activityViewModels, so its lists
 * and LiveData are shared with the activity. Loading, error and refresh state are kept in step
 * through that view model.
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
import com.kr.aldawaa.databinding.FragmentCategoryBinding
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.util.Converter
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.kr.aldawaa.view.HomeActivity2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Injection runs through the Hilt base class, so analyticsEvents is set before onCreateView uses
 * it.
 */
@AndroidEntryPoint(Fragment::class)
class CategoryFragment : Hilt_CategoryFragment() {
    private var _binding: FragmentCategoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws on the null
     * _binding.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the category data outlives this fragment's view.
     */
    private val viewModel: CategoryViewModel by activityViewModels()

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentCategoryBinding.inflate(inflater, container, false)
        // The host must be HomeActivity2 or the cast throws. Each non-null cart count rebuilds the
        // menu, which redraws the badge in onCreateOptionsMenu.
        setHasOptionsMenu(true)
        (activity as HomeActivity2).cartCount.observe(viewLifecycleOwner) {
            LogInConsole("theCounter", "is $it")
            if (it != null) {
                requireActivity().invalidateOptionsMenu()
            }
        }
        analyticsEvents.screenName("subCategory")
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items the activity or earlier fragments added, so the cart and search items are
        // not doubled.
        menu.clear()
        inflater.inflate(R.menu.cart_search_menu, menu)
        val item = menu.findItem(R.id.product_cart)
        // The cart icon is drawn from a layout with the current count. A count of null is shown as
        // 0.
        item.icon =
            Converter.convertLayoutToImage(
                requireActivity(),
                (activity as HomeActivity2).cartCount.value ?: 0,
                R.drawable.ic_basket_new,
            )
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.product_cart -> {
                findNavController().navigate(R.id.action_global_cartFragment)
            }

            R.id.search -> {
                findNavController().navigate(R.id.action_global_searchFragment)
            }
        }
        // Returns the superclass result even after navigating; unknown ids fall through with no
        // navigation.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        with(binding) {
            // Pull-to-refresh reloads categories; the spinner is turned off by the loading-state
            // observer.
            refresh.setOnRefreshListener { this@CategoryFragment.viewModel.getCategories() }
            with(categoryRecyclerView) {
                // No adapter is set if the fragment has no context. Both click callbacks navigate
                // the same way, and a null category id throws.
                adapter =
                    this@CategoryFragment.context?.let {
                        CategoryAdapter(
                            it,
                            CategoryAdapter.OnClickListener(
                                clickListener = { data ->
                                    navigateToProductList(data.id!!, data.name)
                                },
                                { data ->
                                    navigateToProductList(data.id!!, data.name)
                                },
                            ),
                        )
                    }
            }
        }
        observes()
    }

    // when user clicks on categories in this fragment (Category) page will navigate to product list
    fun navigateToProductList(
        id: Int,
        name: String?,
    ) {
        // A null name is sent as the text "null".
        analyticsEvents.viewCategory(name.toString(), "", id.toString())
        analyticsEvents.viewProductList(name.toString(), "", id.toString())
        // The query filters by category_id and sorts by quantity_and_stock_status descending; for
        // id 12 the value part reads "value]=12".
        findNavController().navigate(
            R.id.action_productsListFragment_self4,
            bundleOf(
                "searchQuery" to "searchCriteria[filterGroups][2][filters][0][field]=category_id&searchCriteria[filterGroups][2][filters][0][value]=$id&searchCriteria[filterGroups][2][filters][0][condition_type]=in&searchCriteria[sortOrders][0][field]=quantity_and_stock_status&searchCriteria[sortOrders][0][direction]=DESC",
                "title" to name,
                "categoryId" to id,
            ),
        )
    }

    /**
     * Must run after the binding is set up, because the observers feed the view model that the
     * layout reads.
     */
    private fun observes() {
        viewModel.categoryModel.observe(viewLifecycleOwner) {
            if (it != null) {
                // The list keeps at most one element, the latest non-null model.
                viewModel.categoryArrayList.clear()
                viewModel.categoryArrayList.add(it)
            }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                when (state.status) {
                    // Success and failure both reset the status and stop the refresh spinner;
                    // other statuses are ignored.
                    LoadingState.Status.SUCCESS -> {
                        viewModel.emptyStatus()
                        viewModel.isRefreshing.value = false
                    }

                    LoadingState.Status.FAILED -> {
                        Toast.makeText(
                            activity,
                            if (state.errorResponse?.message.isNullOrEmpty()) {
                                state.msg
                            } else {
                                state.errorResponse?.message
                            },
                            Toast.LENGTH_SHORT,
                        ).show()
                        viewModel.isRefreshing.value=false
                        viewModel.emptyStatus()
                    }
                    else -> {}
                }
            }
        }

        viewModel.errorMsgID.observe(viewLifecycleOwner) {
            // Zero counts as no error; any other value is resolved as a string resource.
            if (it != null && it != 0) viewModel.errorMessage.value = getString(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
