/*
 * Shows a paged list of products in a RecyclerView and turns each row action (open, wishlist, add
 * to cart, quantity step, prescription) into navigation, view-model requests and analytics events.
 * onCreateView inflates the binding, wires a new adapter to this fragment as its click listener,
 * and observes the add-to-cart result and the host activity's cart count. onActivityCreated then
 * starts paging through observeProducts, which pull-to-refresh runs again. State is shared through
 * ProductsListViewModel's LiveData: loading and error flags, the error message, the add-to-cart
 * response and the wishlist response. The host activity is cast to HomeActivity2, whose cart count
 * drives the menu's cart icon and whose login dialog stops guests.
 */
package com.kr.aldawaa.screen.productsList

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
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentProductsListBinding
import com.kr.aldawaa.models.FilterByCategoryResponseModel
import com.kr.aldawaa.models.PerfectCategoriesResponseModel
import com.kr.aldawaa.models.ProductResponseModel
import com.kr.aldawaa.models.WishListToggelRequest
import com.kr.aldawaa.util.Converter
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.kr.aldawaa.util.analytics.FirebaseAnalyticsEvents
import com.kr.aldawaa.view.HomeActivity2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ProductsListFragment : Hilt_ProductsListFragment(), ProductsActionsClickListener {
    /**
     * Holds the view binding only while the view exists; the fragment can stay on the back stack
     * after its view is destroyed.
     */
    private var _binding: FragmentProductsListBinding? = null
    /**
     * Valid only after onCreateView has set _binding and before onDestroyView clears it; any access
     * outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so paging and flags survive view re-creation but not removal of the
     * fragment.
     */
    private val viewModel: ProductsListViewModel by viewModels()

    /**
     * Replaced in onCreateView by an adapter built with this fragment as its listener, so row
     * clicks reach the overrides below.
     */
    @Inject
    lateinit var mAdapter: ProductsAdapter

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentProductsListBinding.inflate(inflater, container, false)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)
        // Lets LiveData bound in the layout update the views and stop updating when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        analyticsEvents.screenName("ProductList")

        // Passing this as the last argument routes every row callback to the
        // ProductsActionsClickListener methods of this fragment.
        mAdapter = ProductsAdapter(null, null, null, false, this)
        binding.recycler.adapter = mAdapter

        // No list has been submitted yet, so currentList is still null here.
        LogInConsole("products", "activity init: its size: ${mAdapter.currentList?.size}  ")

        // shows the add-to-cart result message, then resets the state
        viewModel.isAddToCartSuccess.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess != 0) {
                // The cart id is stored only for the success message and only when the response
                // carries a non-empty newQuoteId.
                if (isSuccess == R.string.theProductAddedToCartSuccessful) {
                    if (viewModel.responseAddToCart.value?.newQuoteId?.isNotEmpty() == true)
                        userSharedPreferences.saveCartId(viewModel.responseAddToCart.value?.newQuoteId)
                }

                // A non-empty cancellation message from the response takes priority over the
                // string resource in isSuccess.
                if (viewModel.responseAddToCart.value?.qitafCancelationMsg.isNullOrEmpty()
                        .not()
                )
                    Toast.makeText(
                        requireContext(),
                        viewModel.responseAddToCart.value?.qitafCancelationMsg,
                        Toast.LENGTH_SHORT
                    ).show()
                else
                    Toast.makeText(
                        requireActivity(),
                        getString(isSuccess),
                        Toast.LENGTH_SHORT
                    )
                        .show()

                // Resetting to 0 keeps the toast from showing again when a new view observes the
                // same LiveData and gets its last value.
                viewModel._isAddTocartSuccess.value = 0
            }
        }
        // to observe Cart Count
        (activity as HomeActivity2).cartCount.observe(viewLifecycleOwner) {
            LogInConsole("theCounter", "is ${it}")
            // Any non-null count invalidates the menu, which calls onCreateOptionsMenu again and
            // redraws the badge.
            if (it != null)
                requireActivity().invalidateOptionsMenu()
        }

        LogInConsole("categoryId", " product fragment its id is : ${viewModel.categoryId.value}")
        return binding.root
    }

    /**
     * Runs after onCreateView, so binding and viewLifecycleOwner are ready for the observers added
     * here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeProducts()
        binding.refresh.setOnRefreshListener {
            // Invalidating the current data source makes the factory create a new one, which loads
            // again from the first page.
            viewModel.productsDataSourceFactory.newsDataSourceLiveData.value
                ?.invalidate() // refresh  Pagination Adapter and its DataSource
            // Runs buildThePaging again and adds fresh observers on the view lifecycle owner.
            observeProducts()   // refresh  livedata of filtered data
            // The spinner is stopped at once rather than when the reload finishes.
            viewModel.isRefreshing.value = false
        }

        LogInConsole("product", "onActivityCreated")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes any items already in the menu, so only products_menu items
        // appear.
        menu.clear()

        inflater.inflate(R.menu.products_menu, menu)
        // set cart icon that have cart items count dynamically

        val itemCart: MenuItem = menu.findItem(R.id.product_cart)
        // The icon is drawn from a layout that shows the cart count; a null count shows as 0.
        itemCart.icon = Converter.convertLayoutToImage(
            requireActivity(),
            (activity as HomeActivity2).cartCount.value ?: 0, R.drawable.ic_basket_new
        )

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.product_cart -> {
                // Only an exact 0 shows the empty-cart toast; a null count is not 0, so it opens
                // the cart.
                if ((activity as HomeActivity2).cartCount.value != 0)
                    findNavController().navigate(R.id.action_global_cartFragment)
                else
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.No_items_founded),
                        Toast.LENGTH_LONG
                    ).show()

            }
            R.id.product_search -> findNavController().navigate(R.id.action_global_searchFragment)
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observeProducts() {
        // Called before getState and getItems are observed below, so these observers see the
        // paging set up by this call.
        viewModel.buildThePaging(5)

        viewModel.getState().observe(viewLifecycleOwner, { state ->
            viewModel._requestLoading.value = state == State.LOADING
            // Each paging state is turned into two flags: LOADING sets only the loading flag,
            // ERROR sets only the error flag, and any other state clears both.
            viewModel._requestError.value = state == State.ERROR
            LogInConsole(
                "updateState",
                "ctivity  updateState ${state}, error value live: ${viewModel.requestError.value}" +
                        ", loading value live: ${viewModel.requestLoading.value}"
            )
        })
        viewModel.getItems().observe(viewLifecycleOwner, {
            // Each new paged list from the view model is handed to the adapter, which shows pages
            // as they load.
            mAdapter.submitList(it)
        })
        viewModel.errorMsgID.observe(viewLifecycleOwner) {
            // An id of 0 means no error; any other value is a string resource resolved with
            // getString, and the error image and text then replace the list.
            if (it == 0) {
                viewModel._errorMsg.value = ""
                binding.errorMsgTv.visibility = View.GONE
                binding.errorImg.visibility = View.GONE
                binding.recycler.visibility = View.VISIBLE
            } else {
                viewModel._errorMsg.value = getString(it)
                binding.errorMsgTv.visibility = View.VISIBLE
                binding.errorImg.visibility = View.VISIBLE
                binding.recycler.visibility = View.GONE
            }
            LogInConsole("error", " msg is : ${viewModel._errorMsg.value}")
        }

    }


    override fun onItemClick(
        selectedCategory: PerfectCategoriesResponseModel.PerfectCategory.PerfectSubCategories?,
        selectedFilterId: FilterByCategoryResponseModel.Colors?,
        v: View,
        product: ProductResponseModel.Item?
    ) {
        // A null product throws here; the adapter is expected to always pass a row item.
        val product = product!!
        // The promotion event is logged only for products with non-empty offer text.
        if (product.extensionAttributes?.offerText.isNullOrEmpty().not()) {
            analyticsEvents.viewPromotion()
        }
        // The same payload goes to two events: a product-details view and a selection from the
        // category list.
        analyticsEvents.viewProductDetails(
            "${product.extensionAttributes?.urlBase}${product.extensionAttributes?.thumbnail}",
            product.sku,
            "${product.name}",
            "${product.extensionAttributes?.priceAfter}",
            "${product.typeId}",
            "${product.extensionAttributes?.categoriesNames}",
            ""
        )
        analyticsEvents.selectProductFromCategory(
            "${product.extensionAttributes?.urlBase}${product.extensionAttributes?.thumbnail}",
            product.sku,
            "${product.name}",
            "${product.extensionAttributes?.priceAfter}",
            "${product.typeId}",
            "${product.extensionAttributes?.categoriesNames}",
            ""
        )
        // Gift cards open their own details screen; every other type opens the usual one with the
        // same arguments.
        if (product.typeId == "giftcard") {
            val bundle = bundleOf(
                "productSKU" to product.sku,
                "productID" to product.id,
                "productName" to product.name,
                "loyaltyPoints" to product.extensionAttributes?.loyaltyPoints
            )
            // If the view is already gone, the safe calls skip navigation without an error.
            view?.findNavController()?.navigate(R.id.productDetailsGift, bundle)
        } else {
            val bundle = bundleOf(
                "productSKU" to product.sku,
                "productID" to product.id,
                "productName" to product.name,
                "loyaltyPoints" to product.extensionAttributes?.loyaltyPoints
            )
            view?.findNavController()?.navigate(R.id.productDetails, bundle)
        }
    }


    /**
     * Flips the wishlist flag in the UI first, then sends the toggle request and checks the
     * response.
     */
    override fun onFavouriteClick(v: View, product: ProductResponseModel.Item) {
        // if user not  login it will display alert msg cont. ,cancel
        if (viewModel.userSharedPreferences.isGuest)
            (activity as HomeActivity2).dialogMustLogin()
        else {
            // Finds the row by equality in the current paged list; the !! throws if no list has
            // been loaded yet.
            val indexOfProduct = viewModel.getItems().value!!.indexOf(product)
            // edit in UI
            product.extensionAttributes?.isWishlistProduct =
                !product.extensionAttributes?.isWishlistProduct!!
            // Redraws the row right away with the flipped flag, before the server answers.
            mAdapter.notifyItemChanged(indexOfProduct)

            // request wishlist API to toggle
            val theWishList = WishListToggelRequest(product.sku)
            // Removing old observers and clearing the value keeps a response from an earlier click
            // from reaching this click's observer.
            viewModel.wishListResponse.removeObservers(viewLifecycleOwner)
            viewModel.wishListResponse.value = null
            viewModel.wishListToggle(theWishList)
            viewModel.wishListResponse.observe(viewLifecycleOwner) { it1 ->

                if (it1 != null) {
                    // A false status flips the flag back to its value before the click.
                    if (it1.status) {
                        // Cleared so this observer does not handle the same response twice.
                        viewModel.wishListResponse.value = null
                        LogInConsole(
                            "product",
                            " FavouriteClick: ${product.sku} , responseMsg: ${it1.msg}"
                        )
                        // When the list entry at indexOfProduct is product itself, this line sets
                        // it to the inverse and the next line flips it back, so the optimistic
                        // value stays.
                        viewModel.getItems().value?.get(indexOfProduct)?.extensionAttributes?.isWishlistProduct =
                            !product.extensionAttributes?.isWishlistProduct!!
                        product.extensionAttributes!!.isWishlistProduct =
                            !product.extensionAttributes!!.isWishlistProduct!!

                        mAdapter.notifyItemChanged(
                            indexOfProduct,
                        )

                        // The toast follows the final flag: true reports an add, false a removal.
                        if (product.extensionAttributes?.isWishlistProduct!!)
                            Toast.makeText(
                                activity,
                                getString(R.string.addedToWishListSuccessful),
                                Toast.LENGTH_SHORT
                            ).show()
                        else Toast.makeText(
                            activity,
                            getString(R.string.removeFromWishListSuccessful),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else
                        product.extensionAttributes?.isWishlistProduct =
                            !product.extensionAttributes?.isWishlistProduct!!
                }

            }
        }


    }

    override fun onCartClick(v: View, product: ProductResponseModel.Item) {
        LogInConsole("product", " CartClick: ${product.sku} , with qty: ${product.quantity}")
        // Configurable products need an option chosen, so the cart button opens the details screen
        // instead of adding.
        if (product.typeId == "configurable") {
            val bundle = bundleOf(
                "productSKU" to product.sku,
                "productID" to product.id,
                "productName" to product.name,
                "loyaltyPoints" to product.extensionAttributes?.loyaltyPoints
            )
            view?.findNavController()?.navigate(R.id.productDetails, bundle)
        } else {
            // Sends the quantity set by the plus and minus buttons; a null quantity throws here.
            viewModel.addItemToCart(product.sku, product.quantity!!)
            if (product.extensionAttributes?.offerText.isNullOrEmpty().not()) {
                // The promotion event is logged only when the product has offer text.
                analyticsEvents.selectPromotion(
                    "${product.extensionAttributes?.urlBase}${product.extensionAttributes?.thumbnail}", product.sku, "${product.name}", "${product.extensionAttributes?.priceAfter}",
                    "${product.extensionAttributes?.productBrand}", "", "", "${product.extensionAttributes?.offerText}"
                )
            }
            // Records the add to cart with List as its origin.
            analyticsEvents.addToCart(
                "${product.extensionAttributes?.urlBase}${product.extensionAttributes?.thumbnail}",
                product.sku,
                "${product.name}",
                "${product.extensionAttributes?.priceAfter}",
                "${product.extensionAttributes?.productBrand}",
                "${product.extensionAttributes?.categoriesNames}",
                "",
                product.quantity ?: 1f,
                FirebaseAnalyticsEvents.AddToCartFrom.List,
                null
            )
        }


    }

    override fun cartCountPlus(v: View, product: ProductResponseModel.Item) {
        // Steps by minAmountInc, e.g. a quantity of 2 with a step of 2 becomes 4; a null quantity
        // stays null.
        product.quantity = product.quantity?.plus(product.extensionAttributes?.minAmountInc!!)
        // Every row is redrawn, not only the changed one.
        mAdapter.notifyDataSetChanged()
        LogInConsole("qty", " product list cartPlus: ${product.quantity}")

    }

    override fun cartCountMinus(v: View, product: ProductResponseModel.Item) {
        // Decreases only while the quantity is above one step: 4 with a step of 2 becomes 2, and
        // at 2 nothing changes, so it never drops below one step.
        if (product.quantity!! > product.extensionAttributes?.minAmountInc!!) {
            product.quantity = product.quantity?.minus(product.extensionAttributes?.minAmountInc!!)
            LogInConsole("qty", " product list cartPlus: ${product.quantity}")

            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onPrescriptionClick(v: View, product: ProductResponseModel.Item) {

        // Products without a prescription flag do nothing.
        if (product.extensionAttributes?.isPrescription!!) {
            // if user not  login it will display alert msg cont. ,cancel
            if (viewModel.userSharedPreferences.isGuest)
                (activity as HomeActivity2).dialogMustLogin()
            else {
                val bundle = bundleOf(
                    "comming_from" to "not",
                    "title" to getString(R.string.newPrescription)
                )
                // Guests are stopped above, so only signed-in users reach the prescription screen.
                findNavController().navigate(R.id.to_prescription, bundle)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding once the view is destroyed.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
