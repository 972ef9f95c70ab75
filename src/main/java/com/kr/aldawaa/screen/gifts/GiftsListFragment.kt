/*
 * Shows a list of gift products and lets the user open a product's details, add a product to the
 * cart, or submit gifts against the current cart. Adapter clicks either navigate with the
 * product's SKU and numeric ID, or call the view model's add-to-cart and then log an analytics
 * event. The submit button needs a cart item ID in the view model. Without one it shows a toast;
 * otherwise it sends one gift request per entry in giftsID and pops back. The view model's
 * xyResponse LiveData feeds the adapter, and non-zero error resource IDs become error strings.
 */
package com.kr.aldawaa.screen.gifts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentGiftsListBinding
import com.kr.aldawaa.models.GiftModels
import com.kr.aldawaa.models.ProductDetailsResponseModel
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.kr.aldawaa.util.analytics.FirebaseAnalyticsEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class GiftsListFragment : Hilt_GiftsListFragment() {
  /**
   * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws a
   * NullPointerException.
   */
  private var _binding: FragmentGiftsListBinding? = null

  lateinit var mAdapterXY: GiftProductsAdapter

  private val viewModel: GiftsViewModel by viewModels()

  private var selectedGifts = arrayListOf<ProductDetailsResponseModel.ExtensionAttributes.Gift>()
  /**
   * Each ID here yields exactly one gift request when submit is pressed; with an empty list,
   * submit only pops back.
   */
  private var giftsID = arrayListOf<String>()
  /**
   * The quantity sent with every gift request; it stays 0 unless changed elsewhere.
   */
  private var giftMaxQty = 0
  private val binding get() = _binding!!
  @Inject
  lateinit var analyticsEvents: AnalyticsManager

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentGiftsListBinding.inflate(inflater, container, false)
    setHasOptionsMenu(true)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewmodel = viewModel

    // Three callbacks in order: open details, an empty second action, and add to cart.
    val listener = GiftProductsAdapter.OnClickListener({
      // Type "giftcard" goes to the gift details destination, and every other type goes through
      // the products-list action. Both send the same bundle keys, and a null or non-numeric id
      // throws on toInt.
      if (it.productType == "giftcard") {
        val productSKU = it.sku
        val productID = it.id!!.toInt()

        val bundle = bundleOf(
          "productSKU" to productSKU,
          "productID" to productID
        )
        findNavController().navigate(R.id.productDetailsGift, bundle)
      } else {
        val productSKU = it.sku
        val productID = it.id!!.toInt()
        val bundle = bundleOf(
          "productSKU" to productSKU,
          "productID" to productID
        )
        findNavController().navigate(
          R.id.action_productsListFragment_to_productsDetails,
          bundle
        )
      }
    },
      {
      },
      {
        // The cart request is issued first, then the event is logged with empty strings and null
        // for values not available in this list.
        viewModel.addItemToCart(it.sku!!, it.quantity!!)
        analyticsEvents.addToCart(
          "${it.image}",
          "${it.sku}",
          "${it.name}",
          "${it.priceAfter}",
          it.productType,
          "",
          "",
          it.quantity ?: 1f,
          FirebaseAnalyticsEvents.AddToCartFrom.Normal,
          null
        )
      })

    mAdapterXY = GiftProductsAdapter(listener)
    binding.recyclerGifts.adapter = mAdapterXY

    binding.submitGiftBtn.setOnClickListener {
      // A null or empty cart item ID means nothing is in the cart yet, so the screen stays open.
      if (viewModel.cartItemID.isNullOrEmpty()) {
        Toast.makeText(
          requireContext(),
          requireActivity().getString(R.string.add_to_cart_first),
          Toast.LENGTH_LONG
        ).show()
      } else {
        // Every request carries the same giftMaxQty and the stored cart id. popBackStack runs in
        // the same click, right after the requests are issued.
        for (g in giftsID) {
          val body = GiftModels.CartItem(
            giftMaxQty,
            viewModel.cartRepo.userSharedPreferences.cartId,
            g
          )
          val giftRequestBody = GiftModels(body)
          viewModel.addGiftRequest(giftRequestBody)
        }
        findNavController().popBackStack()
      }
    }
    observXy()
    return binding.root
  }

  fun observXy() {
    // Each emission replaces the whole adapter list through submitList.
    viewModel.xyResponse.observe(viewLifecycleOwner) {
      mAdapterXY.submitList(it)
    }

    viewModel.errorMsgID.observe(viewLifecycleOwner) {
      // 0 means no error; any other value is resolved as a string resource and pushed into the
      // view model's error message.
      if (it != 0) viewModel._errorMsg.value = getString(it)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view reference so the destroyed view is not kept alive by the fragment.
    _binding = null
  }
}
