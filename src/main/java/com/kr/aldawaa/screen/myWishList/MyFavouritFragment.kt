/*
 * Shows the wish list in a RecyclerView and lets the user remove items or move them to the cart,
 * with a cart badge in the toolbar. Adapter callbacks do not act directly. They write the chosen
 * item into view-model LiveData, and the observers set up in observes() act on it and then clear
 * it. Three loading-state LiveData drive one shared loader view, and a successful cart move or
 * like toggle reloads the list. The host must be HomeActivity2, whose cartCount both triggers a
 * menu rebuild and supplies the badge number.
 */
package com.kr.aldawaa.screen.myWishList

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentMyFavouritBinding
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.WishListResponseModel
import com.kr.aldawaa.util.Converter
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.kr.aldawaa.util.analytics.FirebaseAnalyticsEvents
import com.kr.aldawaa.view.HomeActivity2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_MyFavouritFragment as the base class, and that base injects analyticsEvents
 * before onCreateView uses it.
 */
@AndroidEntryPoint(Fragment::class)
class MyFavouritFragment : Hilt_MyFavouritFragment()
{

    /**
     * Holds a value only between onCreateView and onDestroyView, so reading binding outside that
     * window throws.
     */
    private var _binding: FragmentMyFavouritBinding? = null
    private val binding get() = _binding!!
    /**
     * The view model is scoped to the activity, so its LiveData outlive this view and replay their
     * last value to new observers. This is why each handler below resets the value it has
     * consumed.
     */
    private val viewModel by activityViewModels<MyFavouritFragmentViewModel>()

    @Inject
    lateinit var analyticsEvents: AnalyticsManager
    /**
     * Assigned in onViewCreated; observes() submits lists to it, so it must be set before
     * observes() runs.
     */
    lateinit var mAdapter: WishlistAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentMyFavouritBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData on viewModel.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setHasOptionsMenu(true)
        analyticsEvents.screenName("wishList")
        (activity as HomeActivity2).cartCount.observe(viewLifecycleOwner) {
            LogInConsole(
                "theCounter", "is $it"
            )
            if (it != null) {
                requireActivity().invalidateOptionsMenu()
            }
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isRefreshing is set back to false by the list loading-state observer on success or
        // failure.
        binding.refresh.setOnRefreshListener { viewModel.getWishList() }


        // The lambdas are, in order: item click (shows the product name), remove request and
        // add-to-cart request.
        mAdapter = WishlistAdapter(WishlistAdapter.OnClickListener({
            Toast.makeText(requireContext(), it.product?.name, Toast.LENGTH_SHORT).show()
        }, {
            viewModel.itemDelete.value = it
        }, {
            // The !! throws if product, extensionAttributes or isPrescription is null.
            // Prescription items go to the prescription screen instead of the cart.
            if (it.product?.extensionAttributes?.isPrescription!!) {
                Toast.makeText(
                    activity,
                    getString(R.string.thisItemNeedPrescription),
                    Toast.LENGTH_SHORT
                ).show()
                findNavController().navigate(
                    MyFavouritFragmentDirections.fromWishtoPrescription(
                        "not", getString(R.string.newPrescription)
                    )
                )
            } else {
                // The itemMoveToCart observer sends the request and clears this value.
                viewModel.itemMoveToCart.value = it

                // Logged when the request is made, before the server answers. A null quantity is
                // reported as 1.0f.
                analyticsEvents.addToCart(
                    "",
                    it.product?.sku.toString(),
                    it.product?.name.toString(),
                    it.product?.extensionAttributes?.priceAfter.toString(),
                    "",
                    "",
                    "",
                    it.product?.quantity?.toFloat() ?: 1.0f,
                    FirebaseAnalyticsEvents.AddToCartFrom.List,
                    null
                )


            }

        }))

        binding.wishListRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }


        // Observers are attached before the first load, while mAdapter is already set.
        observes()
        viewModel.getWishList()

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Drops items added by the activity or by earlier calls, so only the cart item stays.
        menu.clear()

        inflater.inflate(R.menu.cart_menu, menu)
        val item = menu.findItem(R.id.product_cart)

        // The !! throws if cartCount has not been set yet. The count is drawn into the basket
        // icon.
        item.icon = Converter.convertLayoutToImage(
            requireActivity(),
            (activity as HomeActivity2).cartCount.value!!,
            R.drawable.ic_basket_new
        )
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.product_cart -> {
                findNavController().navigate(R.id.action_global_cartFragment)
            }
        }
        // Navigation happens, but the result still comes from the superclass, not true.
        return super.onOptionsItemSelected(item)
    }


    /**
     * The item is deleted only on Yes. No just closes the dialog.
     */
    private fun dialogremoveItem(it: WishListResponseModel.WishlistItems) {
        val builder = AlertDialog.Builder(requireActivity())
        //set message for alert dialog
        builder.setMessage(getString(R.string.areyouSureThatYouWantToREmoveItemFromWishList))

        //performing positive action
        builder.setPositiveButton(R.string.yes) { _, _ ->
            viewModel.deleteFromWishlist(it)
        }

        builder.setNegativeButton(R.string.no) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }

        builder.show()

    }


    private fun observes() {
        viewModel.response.observe(viewLifecycleOwner) {
            // The !! throws if the response LiveData holds null.
            mAdapter.submitList(it!!.wishlistItems)
        }

        // Zero means no error. Any other value is treated as a string resource id and resolved
        // into errorMessage.
        viewModel._errorMsgID.observe(viewLifecycleOwner) {
            if (it != 0)
                viewModel.errorMessage.value = getString(it)
        }


        viewModel.itemDelete.observe(viewLifecycleOwner) {
            if (it != null) {
                // The value is cleared right after the dialog opens, so a replayed value does not
                // open the dialog a second time.
                dialogremoveItem(it)
                viewModel.emptyItemDelete()
            }
        }
        viewModel.itemMoveToCart.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.moveToCart(it)
                viewModel.emptyItemToCart()
            }
        }



        // This observer tracks the wish-list load. Each end state resets the status and hides the
        // loader. A failure is only logged, with no toast.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            if (it != null)
                when (it.status) {
                    LoadingState.Status.RUNNING -> {
                        binding.loader.visibility = View.VISIBLE

                    }
                    LoadingState.Status.SUCCESS -> {
                        viewModel.emptyStatus()
                        viewModel.isRefreshing.value = false
                        binding.loader.visibility = View.GONE
                    }
                    LoadingState.Status.FAILED -> {

                        // Prefers the server message. For example, with errorResponse.message null
                        // or "", it uses msg instead.
                        val errorMsg =
                            if (it?.errorResponse?.message.isNullOrEmpty()) it?.msg else it?.errorResponse?.message
                        viewModel.isRefreshing.value = false
                        binding.loader.visibility = View.GONE
                        viewModel.emptyStatus()
                        LogInConsole("Error List", "$errorMsg")
                    }
                }

        }
        // This observer tracks the move-to-cart request. On success it reloads the list. On
        // failure it shows the error in a toast.
        viewModel.loadingStateMoveToCart.observe(viewLifecycleOwner) {
            if (it != null)
                when (it.status) {
                    LoadingState.Status.RUNNING -> {
                        binding.loader.visibility = View.VISIBLE

                    }
                    LoadingState.Status.SUCCESS -> {
                        viewModel.emptyCartStatus()
                        binding.loader.visibility = View.GONE
                        viewModel.getWishList()
                    }
                    LoadingState.Status.FAILED -> {

                        val errorMsg =
                            if (it?.errorResponse?.message.isNullOrEmpty()) it?.msg else it?.errorResponse?.message
                        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()

                        viewModel.emptyCartStatus()
                        LogInConsole("Error Move 2Cart", "$errorMsg")
                        binding.loader.visibility = View.GONE
                    }
                }
        }
        // This observer tracks the like-toggle request and handles it the same way as
        // move-to-cart: success reloads the list, and failure shows a toast.
        viewModel.loadingStateToggleLike.observe(viewLifecycleOwner) {
            if (it != null)
                when (it.status) {
                    LoadingState.Status.RUNNING -> {
                        binding.loader.visibility = View.VISIBLE

                    }
                    LoadingState.Status.SUCCESS -> {
                        viewModel.emptyLikeStatus()
                        binding.loader.visibility = View.GONE
                        viewModel.getWishList()
                    }
                    LoadingState.Status.FAILED -> {

                        val errorMsg =
                            if (it?.errorResponse?.message.isNullOrEmpty()) it?.msg else it?.errorResponse?.message
                        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()

                        viewModel.emptyLikeStatus()
                        LogInConsole("Error remove Like", "$errorMsg")
                        binding.loader.visibility = View.GONE
                    }
                }

        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, because the fragment can outlive its view.
        _binding = null

    }


}
