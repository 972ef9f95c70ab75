/*
 * Builds NavDirections that move navigation away from the stores-map-branches screen. One action,
 * to the branch details bottom sheet, is built here and puts a City.Pharmacy into a Bundle under
 * the key "data". Every other factory passes its arguments unchanged to
 * HomeNavigationXmlDirections, so those actions use that class's action ids and argument handling.
 * Callers use only the companion functions, because the constructor and the data class are
 * private.
 */
package com.kr.aldawaa.screen.storesMapsBranches

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.models.StoreBranchesResponseModel
import com.kr.aldawaa.screen.cart.CartTotalResponse
import com.kr.aldawaa.models.StoreBranchesResponseModel.City
import java.io.Serializable

class StoresMapBranchesDirections private constructor() {
  /**
   * Holds the chosen pharmacy. Because this is a data class, two instances built from equal
   * pharmacies compare equal.
   */
  private data class ActionStoresMapBranchesToBranchDetailsBottomSheet(
    val `data`: City.Pharmacy
  ) : NavDirections {
    override val actionId: Int = R.id.action_storesMapBranches_to_branchDetailsBottomSheet

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a class that implements both is stored with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(City.Pharmacy::class.java)) {
        result.putParcelable("data", this.data as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(City.Pharmacy::class.java)) {
        result.putSerializable("data", this.data as Serializable)
      } else {
        // Reached only when City.Pharmacy implements neither interface. The exception is thrown
        // when arguments is read, not when the directions object is created.
        throw UnsupportedOperationException(City.Pharmacy::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    public fun actionStoresMapBranchesToBranchDetailsBottomSheet(data: City.Pharmacy):
        NavDirections = ActionStoresMapBranchesToBranchDetailsBottomSheet(data)

    /**
     * Each filter parameter defaults to the four-character text "null", not a Kotlin null, so a
     * caller that leaves out a filter passes that text on.
     */
    public fun actionProductsListFragmentSelf4(
      title: String,
      categoryId: Int,
      searchQuery: String? = "null",
      filterCategoryId: String? = "null",
      filterBrandId: String? = "null",
      filterPriceFrom: String? = "null",
      filterPriceTo: String? = "null"
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title,
        categoryId, searchQuery, filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

    /**
     * Only productID is required. The other parameters fall back to fixed texts and false, so a
     * call with just an id still gives a full argument set.
     */
    public fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false
    ): NavDirections =
        HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID,
        productSKU, productName, loyaltyPoints, isFromNotification)

    public fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

    public fun actionGlobalCartFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartFragment()

    public fun actionGlobalShippingWayFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    public fun actionGlobalSignupVerificationFragment2(commingfrom: String,
        containGiftCardOnly: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
        containGiftCardOnly)

    public fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    public fun actionGlobalOrderDetailsFragment(orderId: String,
        entityCode: Int = 0): NavDirections =
        HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    public fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * title may be null. commingFrom defaults to "not" when it is left out.
     */
    public fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections
        = HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

    public fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

    public fun actionGlobalWebViewFragment(
      title: String,
      url: String,
      showShare: Boolean = false,
      isEmbedded: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url,
        showShare, isEmbedded)

    public fun actionGlobalArbahi(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalArbahi()

    public fun actionGlobalAllBranches(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalAllBranches()

    public fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    public
        /**
         * The segment array and isGiftCardOnly must be given. Only isFromCart has a default, which
         * is false.
         */
        fun actionGlobalCartTotalSygmentFragment(data: Array<CartTotalResponse.TotalSegment>,
        isGiftCardOnly: Boolean, isFromCart: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data,
        isGiftCardOnly, isFromCart)

    public fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    public fun actionGlobalCuraEntryFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * The four strings are required and entityCode defaults to 0; all five go on in the same
     * order.
     */
    public fun actionGlobalDetailsAndDetailsViewPagerFragment(
      orderId: String,
      orderStatus: String,
      type: String,
      method: String,
      entityCode: Int = 0
    ): NavDirections =
        HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId,
        orderStatus, type, method, entityCode)
  }
}
