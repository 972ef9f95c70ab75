/*
 * Supplies NavDirections factories for navigating away from the my-money screen. Four of them wrap
 * a local action id in ActionOnlyNavDirections and carry no arguments. The remaining ones forward
 * their arguments unchanged, in the same order, to HomeNavigationXmlDirections, so the global
 * actions defined there can also be reached through this class. The private constructor leaves the
 * companion object as the only way in, and callers hand the returned NavDirections to a
 * NavController to navigate.
 */
package com.kr.aldawaa.screen.mymoney

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * No instance can be created, so each factory is called on the class itself.
 */
class MyMoneyFragmentDirections private constructor() {
  companion object {
    /**
     * Action-only directions hold an empty argument bundle, so the wallet destination gets nothing
     * from this call.
     */
    fun actionMyMoneyFragmentToWalletFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myMoneyFragment_to_WalletFragment)

    fun actionMyMoneyFragmentToSavedCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myMoneyFragment_to_SavedCardFragment)

    fun actionMyMoneyFragmentToArbahi(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myMoneyFragment_to_arbahi)

    fun actionMyMoneyFragmentToGiftFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myMoneyFragment_to_giftFragment)

    /**
     * The defaults are the literal text "null", not a Kotlin null. Omitting a filter therefore
     * still sends that string. Arguments are passed by position, so this parameter order must stay
     * matched to the delegate's signature.
     */
    fun actionProductsListFragmentSelf4(
      title: String,
      categoryId: Int,
      searchQuery: String = "null",
      filterCategoryId: String = "null",
      filterBrandId: String = "null",
      filterPriceFrom: String = "null",
      filterPriceTo: String = "null"
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title,
        categoryId, searchQuery, filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

    /**
     * Only productID is required. The defaults, such as "0" for productSKU and "Product name" for
     * productName, are sent as real argument values when the caller leaves them out.
     */
    fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(
        productID, productSKU, productName, loyaltyPoints, isFromNotification)

    fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

    fun actionGlobalCartFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartFragment()

    fun actionGlobalShippingWayFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    /**
     * containGiftCardOnly is false unless the caller sets it.
     */
    fun actionGlobalSignupVerificationFragment2(commingfrom: String,
        containGiftCardOnly: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
        containGiftCardOnly)

    fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    /**
     * An omitted entityCode is sent as 0.
     */
    fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0):
        NavDirections = HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId,
        entityCode)

    fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * commingFrom falls back to the text "not" when not given.
     */
    fun fromSearchtoPrescription(title: String, commingFrom: String = "not"): NavDirections =
        HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

    fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

    /**
     * showShare and isEmbedded both default to false, so a bare call sends only title and url.
     */
    fun actionGlobalWebViewFragment(
      title: String,
      url: String,
      showShare: Boolean = false,
      isEmbedded: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url,
        showShare, isEmbedded)

    fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()

    fun actionGlobalAllBranches(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalAllBranches()

    fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * isGiftCardOnly has no default and must always be supplied, while isFromCart defaults to
     * false.
     */
    fun actionGlobalCartTotalSygmentFragment(data: Array<CartTotalResponse.TotalSegment>,
        isGiftCardOnly: Boolean, isFromCart: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly,
        isFromCart)

    fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    fun actionGlobalCuraEntryFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * The four strings are required and entityCode defaults to 0. All five are forwarded by
     * position, so their order must match the delegate's.
     */
    fun actionGlobalDetailsAndDetailsViewPagerFragment(
      orderId: String,
      orderStatus: String,
      type: String,
      method: String,
      entityCode: Int = 0
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(
        orderId, orderStatus, type, method, entityCode)
  }
}
