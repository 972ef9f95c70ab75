package com.kr.cart_domain.model

import com.kr.component_domain.model.product.ProductModel

/**
 * Keeps the cart total in a private property with no getter, so only code in this class can read
 * it. Entry lines are not stored here, and an Entry can hold further Entry lines in
 * bundleListItems, so walking them needs recursion.
 */
class CartDetailsModel(
	private val totalPrice: TotalPrice
) {
	// One cart line: its prices, product, quantities, bundle data and status.
	data class Entry(
		val basePrice: BasePrice?,
		val basePriceNoTaxWithDiscount: BasePriceNoTaxWithDiscount?,
		val basePriceWithTaxNoDiscount: BasePriceWithTaxNoDiscount?,
		val basePriceWithTaxWithDiscount: BasePriceWithTaxWithDiscount?,
		val configurationInfos: List<Any>?,
		val entryNumber: Int?,
		val product: ProductModel?,
		val quantity: Int?,
		val totalPrice: TotalPrice?,
		val totalPriceNoTaxNoDiscount: TotalPriceNoTaxNoDiscount?,
		val totalPriceWithTaxNoDiscount: TotalPriceWithTaxNoDiscount?,
		val totalPriceWithTaxWithDiscount: TotalPriceWithTaxWithDiscount?,
		val updateable: Boolean?,
		val shipmentNumber: Int?,
		val productType: String?,
		val giveAway: Boolean?,
		val chosenGift: Boolean?,
		val productSkuList: List<String>?,
		val consumedEntry:List<String>?,
		val cancellableQuantity: Int?,
		val returnableQuantity: Int?,
		val statusSummaryList: List<Any>?,
		val bundleItemCode: String?,
		val bundleItemTitle: String?,
		val bundleEntryNumber: String?,
		val bundleListItems: List<Entry>?,
		val bundleGroup: CartBundleGroup?,
		val discountedItem: Boolean?,
		val cartEntryArbahiPoints: Double?
	)
}
