/*
 * Runs the product search screen. Text typed in the search view, or a scanned barcode, goes to
 * SearchViewModel.getSearch. The results list gets its click handling from this fragment: it opens
 * product or gift details, adds items to the cart, opens a gift card web page or starts the
 * prescription flow. The toolbar cart icon is redrawn whenever the host activity's cartCount emits
 * a non-null value. The binding exists only between onCreateView and onDestroyView, and every view
 * listener and observer is attached in onActivityCreated, which runs after the binding is
 * inflated.
 */
package com.kr.aldawaa.screen.search

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.zxing.integration.android.IntentIntegrator
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.SearchFragmentBinding
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.util.Converter
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.LogInConsoleD
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.kr.aldawaa.util.analytics.FirebaseAnalyticsEvents
import com.kr.aldawaa.view.HomeActivity2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class SearchFragment : Hilt_SearchFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but is cleared when the fragment is removed.
     */
    private val viewModel : SearchViewModel by viewModels()
    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    /**
     * Backing field for binding; it is set in onCreateView and nulled in onDestroyView, so binding
     * throws if it is read outside that window.
     */
    private var _binding: SearchFragmentBinding? = null
    private val binding get() = _binding!!
    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SearchFragmentBinding.inflate(inflater, container, false)

        binding.searchView.requestFocus()

        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked.
        setHasOptionsMenu(true)
        (activity as HomeActivity2).cartCount.observe(viewLifecycleOwner, Observer {
            LogInConsole("theCounter", "is $it")
            if (it != null)
                requireActivity().invalidateOptionsMenu()
        })
        // Reported each time the view is created, not once per fragment instance.
        analyticsEvents.screenName("searchProductList")


        return binding.root
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared before inflating, so rebuilding after invalidateOptionsMenu does not
        // leave stale or duplicate items.
        menu.clear()
        inflater.inflate(R.menu.cart_menu, menu)

        val menuItem: MenuItem = menu.findItem(R.id.product_cart)
        // The icon is rendered from the current count, and a null count is drawn as 0.
        menuItem.icon = Converter.convertLayoutToImage(
            requireActivity(),
            (activity as HomeActivity2).cartCount.value ?: 0, R.drawable.ic_basket_new
        )

        super.onCreateOptionsMenu(menu, inflater)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.product_cart ->{
                findNavController().navigate(R.id.action_global_cartFragment)


            }
            else -> {}
        }
        // Cart navigation falls through to the superclass result as well.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Needed so LiveData expressions in the layout observe and refresh with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Scanner results come back to this fragment's onActivityResult because the integrator is
        // created with forSupportFragment. It scans every format on camera 0, with no beep and no
        // saved image.
        binding.searchBarcode.setOnClickListener {
            val integrator =
                IntentIntegrator.forSupportFragment(this@SearchFragment)
            integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
            integrator.setBeepEnabled(false)
            integrator.setCameraId(0)
            integrator.setPrompt("SCAN")
            integrator.setBarcodeImageEnabled(false)
            integrator.initiateScan()
        }
        // A value of 0 means no error. After a toast the value is reset to 0, so a new observer
        // does not show the same message again. A non-empty Qitaf cancellation message from the
        // add-to-cart response takes priority over the resource string.
        viewModel.errorMsgID.observe(viewLifecycleOwner, Observer {
            if (it == 0) return@Observer
            if (!viewModel.repositoryAddToCart._responseAddToCart.value?.qitafCancelationMsg.isNullOrEmpty()){
                Toast.makeText(
                    requireContext(),
                    viewModel.repositoryAddToCart._responseAddToCart.value!!.qitafCancelationMsg,
                    Toast.LENGTH_SHORT
                ).show()
            }else{
                Toast.makeText(requireContext(), getString(it), Toast.LENGTH_LONG)
                    .show()

            }




            viewModel.errorMsgID.value = 0

        })
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Typing changes search only from two characters on. For example, "a" is ignored
                // and "ab" searches. Submitting searches whatever length was entered, and
                // returning false leaves the default SearchView handling in place.
                if (newText.length > 1) {
                    viewModel.getSearch(newText)
                }
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.getSearch(query)
                return false
            }
        })
        // Each time the query field gains focus, the soft keyboard is requested for the focused
        // view.
        binding.searchView.setOnQueryTextFocusChangeListener(
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View, hasFocus: Boolean) {
                    if (hasFocus) {
                        showInputMethod(v.findFocus())
                    }
                }
            })
        // The adapter receives four callbacks in order: item selection, a no-op, add or choose,
        // and gift card or prescription.
        binding.recycler.adapter = SearchProductsAdapter(
            SearchProductsAdapter.OnClickListener(

                {

                    // click on product inside the recycler
                    if (it.typeId == "giftcard"){
                        // Navigation happens only when a SKU exists, and the first SKU is the one
                        // sent. The objectID string is converted to an Int and stays null when
                        // absent.
                        if (!it.skuList.isNullOrEmpty()) {
                            val action =
                                bundleOf(
                                    "productSKU" to it.skuList?.get(0),
                                    "productID" to it.objectID?.toInt(),
                                    "productName" to it.name,
                                    "loyaltyPoints" to it.points.toString()
                                )

                            findNavController().navigate(R.id.productDetailsGift, action)
                        }
                    }else{
                        if (!it.skuList.isNullOrEmpty()) {
                            // show details
                            val action =
                                bundleOf(
                                    "productSKU" to it.skuList?.get(0),
                                    "productID" to it.objectID?.toInt(),
                                    "productName" to it.name,
                                    "loyaltyPoints" to it.points.toString()
                                )
                            // Logs the click with the current query, or an empty string when no
                            // query is set.
                            analyticsEvents.searchItemClickEvent(
                                it.skuList as ArrayList<String>,
                                viewModel.query.query?:""
                            )
                            findNavController().navigate(
                                R.id.action_productsListFragment_to_productsDetails,
                                action
                            )
                        }
                    }

                },{
                },{
                    // Configurable products open the details screen instead of being added
                    // directly to the cart.
                    if (it.typeId == "configurable") {
                        if (!it.skuList.isNullOrEmpty()) {
                            // show details
                            val action =
                                bundleOf(
                                    "productSKU" to it.skuList?.get(0),
                                    "productID" to it.objectID?.toInt(),
                                    "productName" to it.name,
                                    "loyaltyPoints" to it.points.toString()
                                )
                            findNavController().navigate(
                                R.id.action_productsListFragment_to_productsDetails,
                                action
                            )
                        }
                    } else {
                        if (!it.skuList.isNullOrEmpty()) {
                            // Only the first SKU is added, with quantity defaulting to 1 when
                            // unset.
                            it.skuList?.get(0)
                                ?.let { it1 -> viewModel.addItemToCart(it1,it.quantity ?: 1f) }
                            analyticsEvents.addToCart(it.imageUrl?:"", "", it.name.toString(), it.price.toString(), it.brand?:"", "", "", it.quantity?:1f, FirebaseAnalyticsEvents.AddToCartFrom.Search, it.skuList as ArrayList<String>?)

                        }
                    }
                },{
                    if (it.typeId == "giftcard"){
                        // With no URL on the item, the fallback gift card page is built with the
                        // current lang value in its path.
                        val url = it.url ?: "https://pharmacy.example/$lang/gift-cards"
                        val webpage: Uri = Uri.parse(url)
                        val intent =
                            Intent(Intent.ACTION_VIEW, webpage)
                        startActivity(intent)
                    }else{
                        // Only an in_stock value of exactly 1 continues. Logged-in users go to the
                        // new prescription screen, and guests get the activity's must-login
                        // dialog.
                        if (it.in_stock.toInt() == 1 ) {
                            if (!userSharedPreferences.getIsGuest())
                            {
                                val action =
                                    bundleOf("comming_from" to "not","title" to getString(R.string.newPrescription) )
                                findNavController().navigate(R.id.from_searchto_prescription, action)
                            }else
                            {
                               (activity as HomeActivity2).dialogMustLogin()
                            }

                        }

                    }
                }
            )
        )
    }

    companion object {
        /**
         * Returns a fragment with no arguments.
         */
        fun newInstance() = SearchFragment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogInConsole("her", "here on activity result")
        // parseActivityResult returns null for requests that did not come from the scanner, and
        // those are passed on to super.
        val result =
            IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // Null contents means the scan was cancelled.
            if (result.contents == null) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.cancelled),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                LogInConsoleD("MainActivity", "Scanned")
                // Passing true submits the query, so onQueryTextSubmit runs getSearch with the
                // scanned code.
                binding.searchView.setQuery(result.contents, true)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)

        }
    }

    /**
     * Hides any keyboard still open for the activity's focused view once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Hide the keyboard if a view still has focus
        val view: View? = activity?.currentFocus
        if (view != null) {
            val inputManager: InputMethodManager? =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputManager!!.hideSoftInputFromWindow(view.windowToken, 0)
        }

    }

    /**
     * Opens the soft keyboard for the given view; it is called from the search view's focus
     * listener.
     */
    private fun showInputMethod(view: View) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.showSoftInput(view, 0)
    }
}
